/*
 * Robolectric tests of the bank-card payment screen, started directly from an intent. One test
 * checks that a valid amount finishes the screen with result code 8, returns the amount as the
 * "bank" extra, and sets the payment fields in BaseConfig. The other checks that an empty amount
 * or a lone decimal point is refused and the screen stays open.
 */
package com.xr.testxr.ui.bank;

import static com.xr.testxr.StartPath.click;
import static com.xr.testxr.StartPath.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.xr.testxr.R;
import com.xr.testxr.StartPath;
import com.xr.testxr.data.config.BaseConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankActivityTest {

    /**
     * The rule closes every activity started through it after each test.
     */
    @Rule
    public final StartPath start = new StartPath();

    @Test
    public void theBankAmountComesBackAsResult8() {
        // The screen is started through the rule rather than directly, so that it is closed
        // afterwards.
        BankActivity bank = start.start(new Intent(RuntimeEnvironment.getApplication(), BankActivity.class));

        type(bank, R.id.bank_money, "36.80");
        click(bank, R.id.sure);

        assertTrue(bank.isFinishing());
        assertEquals(8, shadowOf(bank).getResultCode());
        assertEquals("36.80", shadowOf(bank).getResultIntent().getStringExtra("bank"));
        // The typed text is stored as a number: "36.80" becomes 36.8, compared with zero
        // tolerance.
        assertEquals(36.8, BaseConfig.ACTUAL_MONEY, 0);
        assertEquals(7, BaseConfig.MONEY_TYPE);
        assertFalse(BaseConfig.IS_CASH);
    }

    @Test
    public void anEmptyOrNonNumericAmountIsRefused() {
        BankActivity bank = start.start(new Intent(RuntimeEnvironment.getApplication(), BankActivity.class));
        String error = bank.getString(R.string.nocode_money_error);

        type(bank, R.id.bank_money, "");
        // An empty field both disables the confirm button and puts an error on the field itself.
        assertFalse(bank.findViewById(R.id.sure).isEnabled());
        assertEquals(error, ((EditText) bank.findViewById(R.id.bank_money)).getError().toString());

        // Enter is still handled while the button is disabled, and it answers with a toast instead
        // of finishing.
        bank.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertFalse(bank.isFinishing());

        // a lone decimal point is no amount either
        ShadowToast.reset();
        type(bank, R.id.bank_money, ".");
        // Unlike the empty case, "." leaves the button enabled, since click() asserts that it is
        // enabled, so the refusal comes from the click handler.
        click(bank, R.id.sure);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertFalse(bank.isFinishing());
    }
}
