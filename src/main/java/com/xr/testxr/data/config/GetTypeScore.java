/*
 * Response holder with Code and Message around a TypeScoreList payload.
 */
package com.xr.testxr.data.config;

class GetTypeScore {
    public int Code;
    public String Message;
    public TypeScoreList Data;
}
