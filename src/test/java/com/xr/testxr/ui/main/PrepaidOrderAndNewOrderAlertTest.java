/*
 * Checks two main-screen features against the server data: scanning a prepaid order code, then
 * verifying it from the pay button; and the timer's new-order announcement. Both results are read
 * from SpeechSynthesizer's spoken list, which each test clears first so that a phrase spoken by an
 * earlier test cannot satisfy it.
 */
package com.xr.testxr.ui.main;

import static com.xr.testxr.StartPath.click;
import static com.xr.testxr.StartPath.scan;
import static com.xr.testxr.StartPath.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.iflytek.cloud.SpeechSynthesizer;
import com.xr.testxr.R;
import com.xr.testxr.StartPath;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PrepaidOrderAndNewOrderAlertTest {

    /** A prepaid order of two lines (4.50 + 6.80) that only this test verifies (stubs/server/data.json). */
    private static final String PREPAID = "66012403011530860001";

    @Rule
    public final StartPath start = new StartPath();

    @Test
    public void aPrepaidOrderCodeFillsTheCartAndTheVerifyButtonConfirmsIt() {
        MainActivity main = start.toMainScreen();
        SpeechSynthesizer.clearSpoken();

        scan(main, PREPAID);
        // Scanning loads the order's two lines (4.50 + 6.80 = 11.30) and turns the pay button into
        // 核销. The wait is needed because the order comes from the server.
        waitUntil(() -> "核销".equals(text(main, R.id.button_pay)));
        assertEquals("共2件", text(main, R.id.tv_total_count));
        assertEquals("¥11.30", text(main, R.id.tv_total_realmoney));
        click(main, R.id.button_pay);
        // Once verified, the button goes back to 結账 and the cart is emptied.
        waitUntil(() -> "结账".equals(text(main, R.id.button_pay)));

        assertTrue(SpeechSynthesizer.spoken().contains("核销成功"));
        assertEquals("共0件", text(main, R.id.tv_total_count));
        // Scanning the same code again is refused with a dialog saying the order is already
        // verified, and the cart stays empty.
        scan(main, PREPAID);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "该订单已核销".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertEquals("共0件", text(main, R.id.tv_total_count));
    }

    /**
     * The check runs on the main screen's java.util.Timer thread, which keeps wall-clock time (Robolectric's
     * looper clock does not reach it): its first run comes 3 s after the screen starts, as on a till.
     */
    @Test
    public void theMainScreensTimerAsksForNewOrdersAndSpeaksTheAnswer() {
        SpeechSynthesizer.clearSpoken();
        start.toMainScreen();
        // The pattern needs a count of at least one with no leading zero, so 您有0个新的订单 does not
        // pass.
        waitUntil(() -> SpeechSynthesizer.spoken().stream().anyMatch(s -> s.matches("您有[1-9]\\d*个新的订单")));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
