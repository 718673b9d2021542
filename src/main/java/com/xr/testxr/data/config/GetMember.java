/*
 * Response holder with Code and Message around a MemberList payload.
 */
package com.xr.testxr.data.config;

class GetMember {
    public int Code;
    public String Message;
    public MemberList Data;
}
