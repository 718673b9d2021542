/*
 * Wraps a TypeScoreListSingle payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class GetTypeScoreSingle {
    public int Code;
    public TypeScoreListSingle Data;
    public String Message;
}
