/*
 * Wraps a LoginData payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class GetLogin {
    public int Code;
    public LoginData Data;
    public String Message;
}
