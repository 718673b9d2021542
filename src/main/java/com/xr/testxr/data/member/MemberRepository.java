/*
 * Singleton facade over a MemberDataSource, created lazily by getInstance. It passes member
 * lookups straight through and keeps no state besides the source.
 */
package com.xr.testxr.data.member;

import com.xr.testxr.data.model.LoggedInUser;
import com.xr.testxr.ui.member.MemberActivity;

public class MemberRepository {

    private static volatile MemberRepository instance;

    private MemberDataSource dataSource;

    private LoggedInUser user = null;

    // private constructor : singleton access
    private MemberRepository(MemberDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Only the dataSource passed on the first call is kept; the argument is ignored on every later
     * call.
     */
    public static MemberRepository getInstance(MemberDataSource dataSource) {
        if (instance == null) {
            instance = new MemberRepository(dataSource);
        }
        return instance;
    }

    public String[] getMember(MemberActivity activity, String[] mobile) {
        return dataSource.getMember(activity, mobile);
    }
}
