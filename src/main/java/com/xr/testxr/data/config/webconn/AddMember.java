/*
 * Groups a numeric Code, a MemberData payload and a Message string as plain public fields.
 */
package com.xr.testxr.data.config.webconn;

public class AddMember {
    public int Code;
    public MemberData Data;
    public String Message;
}
