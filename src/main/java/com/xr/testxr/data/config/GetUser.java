/*
 * Response holder with Code and Message around a UserList payload.
 */
package com.xr.testxr.data.config;

class GetUser {
    public int Code;
    public String Message;
    public UserList Data;
}
