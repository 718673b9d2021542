/*
 * Holds a single int id field and has no methods.
 */
package com.xr.testxr.data.config;

class TypeInfo {
    public int id;
}
