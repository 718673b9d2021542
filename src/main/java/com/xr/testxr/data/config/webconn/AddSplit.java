/*
 * Wraps a SplitInfo payload alongside a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class AddSplit {
    public int Code;
    public SplitInfo Data;
    public String Message;
}
