/*
 * Holds Code and Message with a TypeScoreListSingle payload in Data, which is null until set.
 */
package com.xr.testxr.data.config.retparam;

import com.xr.testxr.data.config.webconn.TypeScoreListSingle;

/**
 * @Description: get type score info.
 */
public class GetTypeScoreSingleRes {
    public int Code;
    public String Message;
    public TypeScoreListSingle Data;
}
