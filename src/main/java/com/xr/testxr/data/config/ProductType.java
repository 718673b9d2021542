/*
 * Pairs an integer code with a name.
 */
package com.xr.testxr.data.config;

class ProductType {
    public int Code;
    public String Name;
}
