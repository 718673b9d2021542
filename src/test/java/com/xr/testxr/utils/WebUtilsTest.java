/*
 * Builds a bare activity and points its stored API address at a path the server answers 404 for.
 * It then calls searchMember with a member code. The callback must never run, and the failure must
 * appear as an alert dialog message rather than an exception ending the test.
 */
package com.xr.testxr.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.xr.testxr.data.config.BaseConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WebUtilsTest {

    @Test
    public void aFailedMemberLookupShowsTheRefusalInsteadOfThrowing() {
        Activity till = Robolectric.buildActivity(Activity.class).setup().get();
        // an api address under which the server answers 404: the lookup fails with no data
        till.getSharedPreferences("ipconfigure", 0).edit().putString("url", BaseConfig.BASEAPP_URL + "/nowhere").commit();
        WebUtils web = new WebUtils(till);

        // The callback fails the test if it is ever handed a member.
        web.searchMember(web, "MC57100120230315000001836415", member -> fail("a failed lookup gave a member"));

        assertEquals("请出示本超市正确的会员二维码", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
