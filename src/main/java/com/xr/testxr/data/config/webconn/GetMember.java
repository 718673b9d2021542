/*
 * Wraps a MemberList payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class GetMember {
    public int Code;
    public MemberList Data;
    public String Message;
}
