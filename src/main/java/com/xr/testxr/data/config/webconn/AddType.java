/*
 * Wraps a TypeInfo payload alongside a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class AddType {
    public int Code;
    public TypeInfo Data;
    public String Message;
}
