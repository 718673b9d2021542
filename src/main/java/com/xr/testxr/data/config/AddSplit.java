/*
 * Response holder with Code and Message around a SplitInfo payload.
 */
package com.xr.testxr.data.config;

class AddSplit {
    public int Code;
    public String Message;
    public SplitInfo Data;
}
