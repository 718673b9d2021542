/*
 * Logs a cashier in before each test and then types codes into the goods search screen. A code
 * matching several goods opens SearchGoodsResActivity. The choice made there comes back with code
 * 171, and the search then finishes with result 17 and the chosen goods as the "oneGoods" string
 * list. A code matching one goods finishes at once with 17 and that goods. An unknown code also
 * ends with 17 but carries no list.
 */
package com.xr.testxr.ui.product.search_goods;

import static com.xr.testxr.StartPath.DEVICE;
import static com.xr.testxr.StartPath.PASSWORD;
import static com.xr.testxr.StartPath.WORK_NO;
import static com.xr.testxr.StartPath.click;
import static com.xr.testxr.StartPath.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TableLayout;

import com.xr.testxr.R;
import com.xr.testxr.StartPath;
import com.xr.testxr.ui.product.search_goods_res.SearchGoodsResActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchGoodsActivityTest {

    @Rule
    public final StartPath start = new StartPath();

    /**
     * Launcher activity from logIn; each test uses it as the context of the Intent that starts the
     * search.
     */
    private Activity login;

    /** A cashier is logged in: goods are looked up in the cashier's shop. */
    @Before
    public void logIn() {
        // Device setup comes first on the launched activity, then the login with StartPath's
        // shared work number and password.
        login = start.launch();
        start.setUpDevice(login, DEVICE);
        StartPath.logIn(login, WORK_NO, PASSWORD);
    }

    @Test
    public void aCodeOfSeveralGoodsOpensTheChoiceAndTheChosenOneComesBackAsResult17() {
        SearchGoodsActivity search = start.start(new Intent(login, SearchGoodsActivity.class));
        type(search, R.id.goods_barcode, "SP2002");
        click(search, R.id.sure);

        // SP2002 has to match more than one goods, otherwise the search would finish instead of
        // opening the choice screen.
        SearchGoodsResActivity choice = start.next(search, SearchGoodsResActivity.class);
        TableLayout table = choice.findViewById(R.id.layout_goods_res);
        table.findViewWithTag(1).performClick();
        assertEquals(171, shadowOf(choice).getResultCode());
        // Hands the choice's result back to the search; only after that may the search be
        // finishing.
        start.back(choice, search);

        assertTrue(search.isFinishing());
        assertEquals(17, shadowOf(search).getResultCode());
        // Ten fields of the chosen goods, in the same order the food choice test uses.
        assertEquals(Arrays.asList("可口可乐", "SP2002", "6903571820470", "330ml×6罐", "提", "16.8", "15.9", "-1.0", "2002", "3009"),
                shadowOf(search).getResultIntent().getStringArrayListExtra("oneGoods"));
    }

    @Test
    public void aCodeOfOneGoodsComesBackAtOnceAndAnUnknownCodeComesBackEmpty() {
        SearchGoodsActivity search = start.start(new Intent(login, SearchGoodsActivity.class));
        type(search, R.id.goods_barcode, "6925303721039");
        click(search, R.id.sure);
        assertTrue(search.isFinishing());
        assertEquals(17, shadowOf(search).getResultCode());
        assertEquals(Arrays.asList("农夫山泉饮用天然水", "SP2001", "6925303721039", "550ml", "瓶", "2.0", "1.8", "-1.0", "2001", "3001"),
                shadowOf(search).getResultIntent().getStringArrayListExtra("oneGoods"));

        // A fresh search activity is needed because the first one has already finished.
        SearchGoodsActivity unknown = start.start(new Intent(login, SearchGoodsActivity.class));
        type(unknown, R.id.goods_barcode, "6900000000000");
        click(unknown, R.id.sure);
        assertEquals(17, shadowOf(unknown).getResultCode());
        // Still result code 17, but the result intent holds no goods list at all.
        assertNull(shadowOf(unknown).getResultIntent().getStringArrayListExtra("oneGoods"));
    }
}
