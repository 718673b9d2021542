/*
 * Response holder with Code and Message around a TypeList payload.
 */
package com.xr.testxr.data.config;

class GetClass {
    public int Code;
    public String Message;
    public TypeList Data;
}
