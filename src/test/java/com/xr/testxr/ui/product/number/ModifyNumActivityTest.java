/*
 * Opens the quantity editor with a product passed as a string array under "product" and checks
 * that its name, spec, price and quantity are shown. It then uses StartPath's type and click
 * helpers on the confirm button twice. With a blank quantity the screen must stay open. With a new
 * quantity it must finish with result code 18, returning the product id and the new quantity as
 * extras.
 */
package com.xr.testxr.ui.product.number;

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
public class ModifyNumActivityTest {

    @Rule
    public final StartPath start = new StartPath();

    @Test
    public void theChangedQuantityComesBackAsResult18AndAnEmptyOneIsIgnored() {
        // Array order as used here: id, name, spec, price, quantity; the id is not shown but comes
        // back in the result.
        ModifyNumActivity modify = start.start(new Intent(RuntimeEnvironment.getApplication(), ModifyNumActivity.class)
                .putExtra("product", new String[]{"3004", "金龙鱼东北大米", "5kg", "39.90", "1"}));
        assertEquals("金龙鱼东北大米", text(modify, R.id.goods_name));
        assertEquals("5kg", text(modify, R.id.spec_real));
        assertEquals("39.90", text(modify, R.id.price));
        assertEquals("1", text(modify, R.id.num));

        type(modify, R.id.num, "");
        click(modify, R.id.sure);
        assertFalse(modify.isFinishing());

        type(modify, R.id.num, "3");
        click(modify, R.id.sure);
        assertTrue(modify.isFinishing());
        assertEquals(18, shadowOf(modify).getResultCode());
        assertEquals("3004", shadowOf(modify).getResultIntent().getStringExtra("id"));
        assertEquals("3", shadowOf(modify).getResultIntent().getStringExtra("num"));
    }

    /**
     * Reads the current text of an EditText; if the view under that id is not an EditText the cast
     * throws.
     */
    private static String text(ModifyNumActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
