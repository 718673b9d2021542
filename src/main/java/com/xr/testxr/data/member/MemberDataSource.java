/*
 * Returns the mobile array it receives as is; the activity is not read.
 */
package com.xr.testxr.data.member;

import android.app.Activity;

public class MemberDataSource {

    public String[] getMember(Activity activity, String[] mobile) {
        return mobile;
    }
}
