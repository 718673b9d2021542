/*
 * Response holder pairing a numeric Code and Message with a MemberData payload.
 */
package com.xr.testxr.data.config;

class AddMember {
    public int Code;
    public String Message;
    public MemberData Data;
}
