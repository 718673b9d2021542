/*
 * Wraps the list of MemberGetData records carried by GetMember.
 */
package com.xr.testxr.data.config;

import java.util.List;

class MemberList {
    public List<MemberGetData> List;
}
