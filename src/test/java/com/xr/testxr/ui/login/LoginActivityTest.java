/*
 * Robolectric tests of the login path: device setup on a fresh install, a login that reaches the
 * main screen, and a refused password. StartPath supplies the launch, setup and login steps and
 * the DEVICE, WORK_NO and PASSWORD values.
 */
package com.xr.testxr.ui.login;

import static com.xr.testxr.StartPath.DEVICE;
import static com.xr.testxr.StartPath.PASSWORD;
import static com.xr.testxr.StartPath.WORK_NO;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.xr.testxr.R;
import com.xr.testxr.StartPath;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.utils.DBUtils;
import com.xr.testxr.utils.SharedPrefUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final StartPath start = new StartPath();

    @Test
    public void freshInstallSetsUpTheDeviceFirst() {
        Activity login = start.launch();
        // Setup stores the device value under the empno preference and shows it in the user name
        // field, and the login screen stays open.
        start.setUpDevice(login, DEVICE);

        assertEquals(DEVICE, SharedPrefUtil.getCacheSharedPrf("empno", ""));
        assertEquals(DEVICE, ((TextView) login.findViewById(R.id.user_name)).getText().toString());
        assertFalse(login.isFinishing());
        // once the signature is stored, the launcher opens no setup
        start.launch();
        // After setup, the first login activity must have started no further activity.
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void loginAndReserveReachTheMainScreenOfTheCashiersShop() {
        MainActivity main = start.toMainScreen();

        // the title bar shows the work number; cashier and shop go to BaseConfig (receipts, handover)
        assertEquals(WORK_NO, ((TextView) main.findViewById(R.id.tv_main_num)).getText().toString());
        assertEquals("鑫润生活超市(滨江店)", BaseConfig.SHOP_NAME);
        assertEquals("王晓梅", BaseConfig.CASHIER_NAME);
        // The local store keeps the logged-in user under BaseConfig.EMP_NO as an id and name pair.
        assertArrayEquals(new String[]{"101", "王晓梅"}, new DBUtils(main).GetLoginUser(BaseConfig.EMP_NO));
        // The launcher stays open behind the main screen.
        assertFalse(start.launcher().isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersRefusal() {
        Activity login = start.launch();
        start.setUpDevice(login, DEVICE);
        // Appending 0 makes the password wrong; the server's refusal is shown as a toast and no
        // activity starts.
        StartPath.logIn(login, WORK_NO, PASSWORD + "0");

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }
}
