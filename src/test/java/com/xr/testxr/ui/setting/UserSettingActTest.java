/*
 * Reaches the settings screen from the main screen's settings entry. Clicking each of three switch
 * rows must flip a BaseConfig field, store the same value through SharedPrefUtil under a matching
 * key and swap the row's image between the open and closed switch. The check interval picked from
 * a dialog must be shown, stored as text and, after going back, taken up by MainActivity as its
 * timer period. Starting values are read rather than assumed, so the switch checks hold whichever
 * way they were saved before.
 */
package com.xr.testxr.ui.setting;

import static com.xr.testxr.StartPath.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.R;
import com.xr.testxr.StartPath;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.utils.SharedPrefUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActTest {

    @Rule
    public final StartPath start = new StartPath();

    @Test
    public void eachSwitchIsSavedAndShownByItsImageAndTheVersionIsShown() {
        MainActivity main = start.toMainScreen();
        click(main, R.id.tv_user_setting);
        UserSettingAct setting = start.next(main, UserSettingAct.class);
        assertEquals("v1.1.2", ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());

        boolean print = BaseConfig.isPrintOrder;
        click(setting, R.id.line_open_order);
        assertEquals(!print, BaseConfig.isPrintOrder);
        assertEquals(!print, SharedPrefUtil.getCacheSharedPrfBoolean("isPrintOrder", print));
        assertEquals(icon(!print), shownIcon(setting, R.id.img_print_swich));

        // This switch is a string, not a boolean: any value other than "out", including "in",
        // counts as off and flips to "out".
        boolean out = "out".equals(BaseConfig.isOutPrint);
        click(setting, R.id.line_out_print);
        assertEquals(out ? "in" : "out", BaseConfig.isOutPrint);
        // The "" default only comes back if nothing was stored, which would fail the comparison.
        assertEquals(out ? "in" : "out", SharedPrefUtil.getCacheSharedPrf("isOutPrint", ""));
        assertEquals(icon(!out), shownIcon(setting, R.id.img_outprint_swich));

        boolean speak = BaseConfig.isSpeckPay;
        click(setting, R.id.line_speck_text);
        assertEquals(!speak, BaseConfig.isSpeckPay);
        assertEquals(!speak, SharedPrefUtil.getCacheSharedPrfBoolean("isSpeckPay", speak));
        assertEquals(icon(!speak), shownIcon(setting, R.id.img_speck_swich));
        // A second click must restore the starting image, so the toggle is shown to work both
        // ways.
        click(setting, R.id.line_speck_text);
        assertEquals(icon(speak), shownIcon(setting, R.id.img_speck_swich));
    }

    @Test
    public void theChosenCheckIntervalIsSavedAndTheMainScreensTimerTakesItUp() throws Exception {
        MainActivity main = start.toMainScreen();
        // 30000 ms is the period before any choice, matching the "30秒" label checked next.
        assertEquals(30000, checkInterval(main));
        click(main, R.id.tv_user_setting);
        UserSettingAct setting = start.next(main, UserSettingAct.class);
        assertEquals("30秒", ((TextView) setting.findViewById(R.id.tv_select_time)).getText().toString());

        click(setting, R.id.rela_select_time);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyview_list);
        // A RecyclerView in the dialog has no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would then give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // Position 0 is the first interval offered, the 5-second one checked below.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_select_item).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("5秒", ((TextView) setting.findViewById(R.id.tv_select_time)).getText().toString());
        assertEquals("5秒", SharedPrefUtil.getCacheSharedPrf("timeTaskUnit", ""));
        // Closing the settings and passing its end to main lets MainActivity read the saved "5秒",
        // which becomes a period of 5000 ms.
        click(setting, R.id.his_button_back);
        start.back(setting, main);
        assertEquals(5000, checkInterval(main));
    }

    /**
     * Image resource expected for a switch in the given state.
     */
    private static int icon(boolean on) {
        return on ? R.mipmap.fra_swith_print_open : R.mipmap.fra_swith_print;
    }

    private static int shownIcon(Activity activity, int id) {
        // Resource id that Robolectric records as the source of the ImageView's drawable.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The period MainActivity's new-order timer runs at (ms). */
    private static int checkInterval(MainActivity main) throws Exception {
        // The field is private, so it is read by reflection; renaming it in MainActivity makes
        // this throw NoSuchFieldException.
        Field unit = MainActivity.class.getDeclaredField("timeOrderGetUnit");
        unit.setAccessible(true);
        return unit.getInt(main);
    }
}
