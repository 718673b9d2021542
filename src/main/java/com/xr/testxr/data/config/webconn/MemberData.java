/*
 * Nests one MemberInfo under the field Member and serves as AddMember's Data payload.
 */
package com.xr.testxr.data.config.webconn;

public class MemberData {
    public MemberInfo Member;
}
