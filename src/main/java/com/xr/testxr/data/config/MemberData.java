/*
 * Wraps the MemberInfo carried inside the AddMember response.
 */
package com.xr.testxr.data.config;

class MemberData {
    public MemberInfo Member;
}
