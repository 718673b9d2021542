/*
 * Wraps an UpdateData payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class GetUpdate {
    public int Code;
    public UpdateData Data;
    public String Message;

}
