/*
 * Covers the shift handover from the main screen's logout entry. The first test sells two bottles
 * in cash through MoneyTypeActivity and opens SuccessionActivity. It checks the shift figures and
 * the shift the office server holds open through DBUtils, then hands over three times. With an
 * unreachable API address an error dialog appears and the shift stays open. A normal handover
 * shows no dialog, returns to the launcher and closes the shift. The same shift again is refused.
 * The second test shows that goods in the cart block the handover with a toast.
 */
package com.xr.testxr.ui.succession;

import static com.xr.testxr.StartPath.WORK_NO;
import static com.xr.testxr.StartPath.click;
import static com.xr.testxr.StartPath.scan;
import static com.xr.testxr.StartPath.type;
import static com.xr.testxr.StartPath.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.xr.testxr.R;
import com.xr.testxr.StartPath;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.ui.pay.MoneyTypeActivity;
import com.xr.testxr.utils.DBUtils;
import com.xr.testxr.utils.ToolUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SuccessionActivityTest {

    @Rule
    public final StartPath start = new StartPath();

    @Test
    public void theTitleBarHandsTheShiftOverAndTheLoginScreenWaitsForTheNextCashier() throws Exception {
        MainActivity main = start.toMainScreen();
        // one sale in cash: two bottles of water, 4.00
        scan(main, "6925303721039");
        scan(main, "6925303721039");
        click(main, R.id.button_pay);
        MoneyTypeActivity pay = start.next(main, MoneyTypeActivity.class);
        ((ViewPager) pay.findViewById(R.id.viewpager)).setCurrentItem(2);
        type(pay, R.id.cash_input_money, "4");
        click(pay, R.id.cash_pay_sure);
        // The payment screen does not finish at once, so the test polls until it does before
        // passing its result back.
        waitUntil(pay::isFinishing);
        start.back(pay, main);

        click(main, R.id.tv_login_out);
        assertTrue(main.isFinishing());
        SuccessionActivity succession = start.next(main, SuccessionActivity.class);

        // the shift's figures from the office server: the cash is the reserve plus the sale
        assertEquals(WORK_NO, text(succession, R.id.work_no));
        assertEquals("王晓梅", text(succession, R.id.cashier));
        // 104.00 minus the 4.00 sale gives a reserve of 100.00 for this shift.
        assertEquals("104.00", text(succession, R.id.cash));
        assertEquals("4.0", text(succession, R.id.sell_amount));
        assertEquals("0.0", text(succession, R.id.member_recharge));
        assertEquals("1", text(succession, R.id.order_count));

        // Shift id recorded at login; the server's open shift must equal it before the handover
        // and after a failed one.
        String shift = String.valueOf(BaseConfig.LOCAL_CASHIER_LOG_ID);
        assertEquals(shift, openShift(succession));
        // the api server cannot be reached (it answers 404 under this address): the screen says so and stays
        SharedPreferences api = succession.getSharedPreferences("ipconfigure", 0);
        // Points the stored API address at a path the server answers 404 for; removing the key
        // afterwards lets the next handover reach the server again.
        api.edit().putString("url", BaseConfig.BASEAPP_URL + "/nowhere").commit();
        click(succession, R.id.logout);
        assertEquals("网络访问失败。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(succession.isFinishing());
        assertEquals(shift, openShift(succession));
        api.edit().remove("url").commit();
        // Clears recorded dialogs so the later null check sees only what the successful handover
        // shows.
        ShadowAlertDialog.reset();

        click(succession, R.id.logout);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A successful handover returns to the launcher, which must stay open for the next
        // cashier.
        start.back(succession, start.launcher());
        assertFalse(start.launcher().isFinishing());
        // the office server's copy of the shift is closed
        assertNotEquals(shift, openShift(start.launcher()));

        // the same shift handed over again: the server refuses and the screen stays
        SuccessionActivity again = start.start(new Intent(start.launcher(), SuccessionActivity.class));
        click(again, R.id.logout);
        assertEquals("该班次已交班", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(again.isFinishing());
    }

    @Test
    public void refusedWhileTheCartHoldsGoods() {
        MainActivity main = start.toMainScreen();
        scan(main, "6925303721039");

        click(main, R.id.tv_login_out);

        // The refusal is only a toast: the main screen neither finishes nor starts the handover
        // screen.
        assertEquals("请先处理未完成的订单商品", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The newest shift the office server holds open for this cashier and till. */
    private static String openShift(Activity activity) throws Exception {
        // Queries the office server with the provider, warehouse and user ids from BaseConfig and
        // this till's MAC address.
        return new DBUtils(activity).GetTodayCashierShiftLog(String.valueOf(BaseConfig.PROVIDER_ID),
                String.valueOf(BaseConfig.WAREHOUSE_ID), String.valueOf(BaseConfig.USER_ID), ToolUtils.GetMacAddress());
    }

    /**
     * Reads the shown text of a TextView by id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
