/*
 * Wraps a TypeList payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class GetClass {
    public int Code;
    public TypeList Data;
    public String Message;
}
