/*
 * Response holder with Code and Message around a TypeScoreListSingle payload.
 */
package com.xr.testxr.data.config;

class GetTypeScoreSingle {
    public int Code;
    public String Message;
    public TypeScoreListSingle Data;
}
