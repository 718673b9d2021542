/*
 * Holds a single typeName string and has no other fields.
 */
package com.xr.testxr.data.config;

class TypeImportInfo {
    public String typeName;
}
