/*
 * Wraps a PayMethodData payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class GetPayMethod {

    public int Code;
    public PayMethodData Data;
    public String Message;
}
