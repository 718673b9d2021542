/*
 * Response holder with Code and Message around a LoginData payload.
 */
package com.xr.testxr.data.config;

class GetLogin {
    public int Code;
    public String Message;
    public LoginData Data;
}
