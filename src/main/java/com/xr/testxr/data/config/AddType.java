/*
 * Response holder with Code and Message around a TypeInfo payload.
 */
package com.xr.testxr.data.config;

class AddType {
    public int Code;
    public String Message;
    public TypeInfo Data;
}
