/*
 * Pairs an int providerId with an int id.
 */
package com.xr.testxr.data.config;

class SupplierInfo {
    public int providerId;
    public int id;
}
