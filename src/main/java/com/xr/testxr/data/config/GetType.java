/*
 * Response holder with Code and Message around a TypeGetList payload.
 */
package com.xr.testxr.data.config;

class GetType {
    public int Code;
    public String Message;
    public TypeGetList Data;
}
