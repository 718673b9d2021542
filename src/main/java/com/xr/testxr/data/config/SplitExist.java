/*
 * Holds Code and Message plus a SplitExistInfo payload in Data, which is null until set.
 */
package com.xr.testxr.data.config;

class SplitExist {
    public int Code;
    public String Message;
    public SplitExistInfo Data;
}
