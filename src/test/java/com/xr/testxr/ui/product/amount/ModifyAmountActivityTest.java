/*
 * Opens the amount editor with a product passed as a string array under "product" and checks that
 * its name, spec and amount are shown. It then uses StartPath's type and click helpers on the
 * confirm button twice. With a blank amount the screen must stay open. With a new amount it must
 * finish with result code 19, returning the product id and the new amount as extras.
 */
package com.xr.testxr.ui.product.amount;

import static com.xr.testxr.StartPath.click;
import static com.xr.testxr.StartPath.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.xr.testxr.R;
import com.xr.testxr.StartPath;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModifyAmountActivityTest {

    @Rule
    public final StartPath start = new StartPath();

    @Test
    public void theChangedAmountComesBackAsResult19AndAnEmptyOneIsIgnored() {
        // Array order as used here: id, name, spec, amount; the id is never shown but must come
        // back in the result.
        ModifyAmountActivity modify = start.start(new Intent(RuntimeEnvironment.getApplication(), ModifyAmountActivity.class)
                .putExtra("product", new String[]{"3004", "金龙鱼东北大米", "5kg", "39.90"}));
        assertEquals("金龙鱼东北大米", text(modify, R.id.goods_name));
        assertEquals("5kg", text(modify, R.id.spec_real));
        assertEquals("39.90", text(modify, R.id.amount));

        type(modify, R.id.amount, "");
        click(modify, R.id.sure);
        assertFalse(modify.isFinishing());

        type(modify, R.id.amount, "35.00");
        click(modify, R.id.sure);
        assertTrue(modify.isFinishing());
        assertEquals(19, shadowOf(modify).getResultCode());
        assertEquals("3004", shadowOf(modify).getResultIntent().getStringExtra("id"));
        assertEquals("35.00", shadowOf(modify).getResultIntent().getStringExtra("amount"));
    }

    /**
     * Reads the current text of an EditText; if the view under that id is not an EditText the cast
     * throws.
     */
    private static String text(ModifyAmountActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
