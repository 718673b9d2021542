/*
 * Logs in and follows the launcher to the reserve screen, then presses Enter with nothing typed.
 * The screen must show a toast asking for an amount and keep RESULT_OK as its result code. Once
 * that result reaches the login screen, the login screen must start no further activity, so no
 * shift is opened.
 */
package com.xr.testxr.ui.reserve;

import static com.xr.testxr.StartPath.DEVICE;
import static com.xr.testxr.StartPath.PASSWORD;
import static com.xr.testxr.StartPath.WORK_NO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import com.xr.testxr.StartPath;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReserveActivityTest {

    @Rule
    public final StartPath start = new StartPath();

    @Test
    public void aBlankReserveIsRefusedAndOpensNoShift() {
        Activity login = start.launch();
        start.setUpDevice(login, DEVICE);
        StartPath.logIn(login, WORK_NO, PASSWORD);
        ReserveActivity reserve = start.next(login, ReserveActivity.class);

        // The key goes to dispatchKeyEvent directly, so no view has to hold focus.
        reserve.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(reserve).getResultCode());
        start.back(reserve, login);
        assertNull(shadowOf(login).peekNextStartedActivity());
    }
}
