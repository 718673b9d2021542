/*
 * Tests the member search screen, started over a main screen whose cart holds one bottle of water,
 * and how the main screen takes the member handed back. Each test types into the card field, then
 * searches with the button or with Enter. On confirming, MemberActivity finishes with result code
 * 10 and a "member" string-array extra, which the main screen applies as member pricing and gift
 * balance. The main and member fields are set up fresh before each test.
 */
package com.xr.testxr.ui.member;

import static com.xr.testxr.StartPath.click;
import static com.xr.testxr.StartPath.texts;
import static com.xr.testxr.StartPath.type;
import static com.xr.testxr.StartPath.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.xr.testxr.R;
import com.xr.testxr.StartPath;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.ui.pay.MoneyTypeActivity;
import com.xr.testxr.utils.WebUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {

    @Rule
    public final StartPath start = new StartPath();

    private MainActivity main;
    private MemberActivity member;

    /** The main screen with a bottle of water in the cart; the screen is started over it by its intent (nothing in the app starts it). */
    @Before
    public void openTheScreen() {
        main = start.toMainScreen();
        StartPath.scan(main, "6925303721039");
        // The water must be in the cart before this screen opens, because later assertions compare
        // its member price of 1.80 with the retail 2.00.
        member = start.start(new Intent(main, MemberActivity.class));
    }

    @Test
    public void aTypedTextFindsTheMemberAndSureHandsItOnToPayByCard() {
        type(member, R.id.card, "13857120001");
        click(member, R.id.button_search);
        assertEquals(View.VISIBLE, member.findViewById(R.id.ll_search_member).getVisibility());
        assertEquals("MC57100120230315000001", text(R.id.member_card_id));
        assertEquals("张丽华", text(R.id.name));
        // The expected balance comes from the same search made through WebUtils, so the assertion
        // follows the server's data rather than a fixed number.
        assertEquals(String.valueOf(new WebUtils(member).MemberSearchAll("13857120001").Data.List.get(0).balance), text(R.id.balance));

        click(member, R.id.button_m_sure);
        assertTrue(member.isFinishing());
        // Sure finishes with result code 10 and puts the card id and then the name first in the
        // member array.
        assertEquals(10, shadowOf(member).getResultCode());
        String[] found = shadowOf(member).getResultIntent().getStringArrayExtra("member");
        assertEquals("MC57100120230315000001", found[0]);
        assertEquals("张丽华", found[1]);
        // the main screen takes the member as a scanned member code does: member price for the water, gift balance
        assertEquals("张丽华 MC57100120230315000001 清除会员 20.0 ¥1.80", texts(main.getWindow().getDecorView(), R.id.textView_name,
                R.id.textView_card, R.id.button_member, R.id.textView_datavalue, R.id.tv_total_realmoney));

        // With a member on the cart, paying from the member tab succeeds and the pay screen
        // finishes.
        click(main, R.id.button_pay);
        MoneyTypeActivity pay = start.next(main, MoneyTypeActivity.class);
        click(pay, R.id.member_pay_sure);
        waitUntil(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchThatFindsNobodyDropsTheMemberShownAndSureThenHandsNoneOn() {
        type(member, R.id.card, "13857120001");
        click(member, R.id.button_search);
        // A second search for an unknown number shows the no-member text in place of the earlier
        // result.
        type(member, R.id.card, "13999999999");
        click(member, R.id.button_search);
        assertEquals(View.VISIBLE, member.findViewById(R.id.tv_no_member).getVisibility());
        // a search the server cannot answer (404 under this api address) finds nobody too
        member.getSharedPreferences("ipconfigure", 0).edit().putString("url", BaseConfig.BASEAPP_URL + "/nowhere").commit();
        click(member, R.id.button_search);
        assertEquals(View.VISIBLE, member.findViewById(R.id.tv_no_member).getVisibility());

        // Enter searches again rather than confirming the member no longer shown
        enter();
        assertFalse(member.isFinishing());
        // Sure with no member found still finishes, and the main screen keeps no member: the name
        // field asks for one and the water stays at its retail 2.00.
        click(member, R.id.button_m_sure);
        assertTrue(member.isFinishing());
        assertEquals("请添加会员 ¥2.00", texts(main.getWindow().getDecorView(), R.id.textView_name, R.id.tv_total_realmoney));
    }

    @Test
    public void enterSearchesTheTypedTextThenConfirmsTheMemberShown() {
        type(member, R.id.card, "陈志强");
        // The first Enter searches by the typed name. The second, with a member now shown,
        // confirms that member.
        enter();
        assertEquals("MC57100120230622000002", text(R.id.member_card_id));

        enter();
        assertTrue(member.isFinishing());
        assertEquals(10, shadowOf(member).getResultCode());
        // Only the first six array entries are compared: card id, name, id number, phone and two
        // amounts. Anything after them is not checked.
        assertArrayEquals(new String[]{"MC57100120230622000002", "陈志强", "330106197911030417", "13957130002", "45.0", "5.0"},
                Arrays.copyOf(shadowOf(member).getResultIntent().getStringArrayExtra("member"), 6));
    }

    /**
     * Sends a full down and up pair, as one hardware key press does.
     */
    private void enter() {
        member.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        member.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    private String text(int id) {
        return ((TextView) member.findViewById(id)).getText().toString();
    }
}
