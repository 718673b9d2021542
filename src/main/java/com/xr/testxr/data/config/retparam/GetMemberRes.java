package com.xr.testxr.data.config.retparam;

import com.xr.testxr.data.config.webconn.MemberList;

/**
 * @Description: get member list info.
 */
public class GetMemberRes {
    /**
     * Code and Message report the outcome; Data stays null if unset.
     */
    public int Code;
    public String Message;
    public MemberList Data;
}
