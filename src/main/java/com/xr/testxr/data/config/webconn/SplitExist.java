/*
 * Wraps a SplitExistInfo in Data, alongside an integer Code and a text Message.
 */
package com.xr.testxr.data.config.webconn;

public class SplitExist {

    public SplitExistInfo Data;
    public int Code;
    public String Message;

}
