/*
 * Robolectric tests of holding the main screen's cart as a numbered order and recalling it through
 * DelayOrderActivity, checked both on the screen and in the local DBUtils store. Each test reaches
 * the main screen through the StartPath rule and holds carts with hold(). It then opens the
 * held-order list with the delay button and start.next, and start.back follows a recalled cart
 * back to the main screen. Screen checks read texts gathered by collect(), which walks only shown
 * views after laidOut() has run the main looper. The static BaseConfig.DELAY_NUM is reset before
 * and after every test because it outlives the activities.
 */
package com.xr.testxr.ui.delay_order;

import static com.xr.testxr.StartPath.click;
import static com.xr.testxr.StartPath.scan;
import static com.xr.testxr.StartPath.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.R;
import com.xr.testxr.StartPath;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.ui.dialog.DelaynumDialog;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.utils.DBUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Holding the cart on the main screen (挂单), and finding and bringing back a held order here (取单). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class DelayOrderActivityTest {

    /**
     * Scanned, these give the lines the tests assert: APPLES_1250G comes in as one weighed line of
     * 1.250 for 17.45, and COLA keeps a promotion price of 2.50 against its retail 3.0.
     */
    private static final String WATER = "6925303721039", NOODLES = "6904215508174", APPLES_1250G = "9610001012509",
            COLA = "6903571820463";
    /** 陈志强's scan code and the card the stand-in knows him by. */
    private static final String MEMBER_CODE = "MC57100120230622000002274903", MEMBER_CARD = "MC57100120230622000002";

    /**
     * The rule starts the app and walks it to the main screen; its next and back methods follow
     * the activity a tap starts and the return to the one before.
     */
    @Rule
    public final StartPath start = new StartPath();

    /** A recalled cart's number stays in BaseConfig after its screen closes; no test starts or ends with one. */
    @Before
    @After
    public void noRecalledCart() {
        BaseConfig.DELAY_NUM = "0";
    }

    @Test
    public void holdingTheCartStoresItWithItsMemberUnderTheNextNumber() {
        MainActivity main = start.toMainScreen();
        DBUtils db = new DBUtils(main);
        int held = db.GetAllDelayedOrder().size();
        // The expected number is taken before holding, as the highest held number plus one, so
        // with orders up to 7 already held the dialog must show 8号.
        String number = String.valueOf(Integer.parseInt(db.GetMaxDelayNum()) + 1);
        scan(main, WATER);
        scan(main, WATER);
        scan(main, NOODLES);
        scan(main, MEMBER_CODE);

        click(main, R.id.ll_button_delay);

        assertEquals(number + "号", ((DelaynumDialog) ShadowDialog.getLatestDialog()).tvDelayNum.getText().toString());
        // The delay button's counter counts every held order, so one more hold raises it from held
        // to held + 1, while the cart and member card text are emptied.
        assertEquals("挂单/取单( " + (held + 1) + " )", text(main, R.id.main_show_delay_num));
        assertEquals(Arrays.asList("共0件", ""), Arrays.asList(text(main, R.id.tv_total_count), text(main, R.id.textView_card)));
        // Stored lines come back as rows of string columns in scan order; the two water scans were
        // merged into one line of count 2, giving 2 × 1.80 = 3.60 at the member price.
        List<List<String>> lines = db.GetDelayedOrder(number);
        // 2 barcode, 8 number, 11 amount at the member's prices, 20 the member's card
        assertEquals(Arrays.asList(WATER, "2", "3.60"), columns(lines.get(0), 2, 8, 11));
        assertEquals(Arrays.asList(NOODLES, "1", "4.20", MEMBER_CARD), columns(lines.get(1), 2, 8, 11, 20));
    }

    @Test
    public void aHeldOrderChosenFromTheListComesBackWithItsLinesAndPrices() {
        MainActivity main = start.toMainScreen();
        // hold returns the number the dialog showed, which is then the highest held number, so the
        // new order sits in the list's last row.
        String number = hold(main, WATER, WATER, APPLES_1250G, COLA);
        click(main, R.id.ll_button_delay);
        DelayOrderActivity list = start.next(main, DelayOrderActivity.class);
        // The header must agree with the store's count, whatever orders are already held.
        assertEquals("共有" + new DBUtils(main).GetAllDelayedOrder().size() + "单", text(list, R.id.delay_order_num));

        tapLastRow(list, number + "号");
        // Per line, the detail pane shows name, spec, retail price, member price, count, weight,
        // amount and barcode; the apples keep their 1.250 weight and 17.45 amount.
        assertEquals(Arrays.asList("农夫山泉饮用天然水", "550ml", "2.0", "1.8", "2", "0.000", "4.00", WATER,
                "红富士苹果", "散装", "6.98", "6.5", "1", "1.250", "17.45", APPLES_1250G,
                "可口可乐", "330ml", "3.0", "0.0", "1", "0.000", "2.50", COLA), texts(list, R.id.rel_delay_order_detail));
        click(list, R.id.delay_sure);
        // Confirming closes the list, and start.back hands control back to the main screen, which
        // must now show the recalled lines.
        start.back(list, main);

        // Each main-screen row adds the barcode, a second price and a delete button; the cola's
        // second price is its promotion price 2.5, so retail totals 4.00 + 17.45 + 3.0 = 24.45
        // while the pay total is 4.00 + 17.45 + 2.50 = 23.95.
        assertEquals(Arrays.asList("农夫山泉饮用天然水", "条码:" + WATER, "550ml", "2.0", "2.0", "1.8", "2", "0.000", "4.00", "删除",
                "红富士苹果", "条码:" + APPLES_1250G, "散装", "6.98/斤", "6.98/斤", "6.5/斤", "1", "1.250", "17.45", "删除",
                "可口可乐", "条码:" + COLA, "330ml", "3.0", "2.5", "3.0", "1", "0.000", "2.50", "删除"),
                texts(main, R.id.recyview_good_list));
        // the cola keeps its promotion price
        assertEquals(Arrays.asList("共4件", "共计 ¥24.45", "¥23.95"),
                Arrays.asList(text(main, R.id.tv_total_count), text(main, R.id.tv_total_money), text(main, R.id.tv_total_realmoney)));
        // a member then gets the member price on the lines on no promotion: 3.60 + 16.25 + 2.50
        scan(main, MEMBER_CODE);
        assertEquals("¥22.35", text(main, R.id.tv_total_realmoney));
    }

    @Test
    public void enterAfterFindingAnOrderByNumberBringsItBack() {
        MainActivity main = start.toMainScreen();
        // Two noodle scans merge into one line of count 2, so the search result reports 2件 and an
        // amount of 2 × 4.5 = 9.00.
        String number = hold(main, NOODLES, NOODLES);
        click(main, R.id.ll_button_delay);
        DelayOrderActivity list = start.next(main, DelayOrderActivity.class);

        type(list, R.id.editText_delay_num, number);
        // Enter in the number field runs the same search as the search button.
        enter(list);
        assertEquals(Arrays.asList(number + "号", "商品数量：2件"),
                Arrays.asList(text(list, R.id.search_delay_order_nonum_order), text(list, R.id.search_delay_order_nonum_num)));
        // Only the prefix is compared because the rest is the moment the order was held.
        assertTrue(text(list, R.id.search_delay_order_nonum_time).startsWith("挂单时间："));
        assertEquals(Arrays.asList("康师傅红烧牛肉面", "105g", "4.5", "4.2", "2", "0.000", "9.00", NOODLES), texts(list, R.id.rel_delay_order_detail));
        // A second Enter, with the found order shown, confirms it and closes the list.
        enter(list);
        start.back(list, main);

        assertEquals(Arrays.asList("康师傅红烧牛肉面", "条码:" + NOODLES, "105g", "4.5", "4.5", "4.2", "2", "0.000", "9.00", "删除"),
                texts(main, R.id.recyview_good_list));
    }

    @Test
    public void aNumberNotHeldShowsNoResultAndAnEmptySearchTheWholeListAgain() {
        MainActivity main = start.toMainScreen();
        hold(main, WATER);
        click(main, R.id.ll_button_delay);
        DelayOrderActivity list = start.next(main, DelayOrderActivity.class);
        // The unfiltered header is kept to compare after the empty search.
        String all = text(list, R.id.delay_order_num);

        type(list, R.id.editText_delay_num, "99999");
        click(list, R.id.delay_search);
        // texts() walks the whole container, and EditTexts and buttons count as TextViews, so the
        // typed 99999 appears and the only result text left shown is the not-found message.
        assertEquals(Arrays.asList("返回", "挂单/取单", "99999", "搜索", "没有找到该挂单"), texts(list, R.id.container));

        // An empty number with Enter brings the full list back: the header equals the saved one,
        // the list is shown again and the not-found text is hidden.
        type(list, R.id.editText_delay_num, "");
        enter(list);
        assertEquals(all, text(list, R.id.delay_order_num));
        assertTrue(list.findViewById(R.id.delay_search_nonum_order).isShown());
        assertFalse(list.findViewById(R.id.tv_search_no_order).isShown());
    }

    @Test
    public void anOrderNoLongerHeldIsNotBroughtBack() {
        MainActivity main = start.toMainScreen();
        String number = hold(main, WATER);
        click(main, R.id.ll_button_delay);
        DelayOrderActivity list = start.next(main, DelayOrderActivity.class);
        // The order is deleted from the store behind the open list, so its row is still displayed
        // while its data are gone.
        assertTrue(new DBUtils(main).DeleteOneDelayedOrder(number));

        tapLastRow(list, number + "号");
        click(list, R.id.delay_sure);

        // Confirming a row whose order no longer exists shows a toast and keeps the list open
        // instead of bringing back an empty cart.
        assertEquals("请选择拉取的订单", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
    }

    @Test
    public void aRecalledCartHeldAgainReplacesItsHeldOrder() {
        MainActivity main = start.toMainScreen();
        DBUtils db = new DBUtils(main);
        // The apples are scanned first so the weighed line is the first stored line.
        String number = hold(main, APPLES_1250G, WATER);
        click(main, R.id.ll_button_delay);
        DelayOrderActivity list = start.next(main, DelayOrderActivity.class);
        type(list, R.id.editText_delay_num, number);
        click(list, R.id.delay_search);
        // Searching by number and confirming recalls the order, which leaves its number in
        // BaseConfig.DELAY_NUM until the reset.
        click(list, R.id.delay_sure);
        start.back(list, main);
        // The counter is read after the recall, while the recalled order is still stored.
        String count = text(main, R.id.main_show_delay_num);

        // Holding with nothing new scanned holds the recalled cart again as it stands.
        String again = hold(main);

        // The old order is still the highest held when the new number is taken, so recalling 12
        // and holding again yields 13; 12 is then removed, leaving the counter unchanged.
        assertEquals(String.valueOf(Integer.parseInt(number) + 1), again);
        assertTrue(db.GetDelayedOrder(number).isEmpty());
        assertEquals(count, text(main, R.id.main_show_delay_num));
        List<List<String>> lines = db.GetDelayedOrder(again);
        // 2 barcode, 8 number, 9 weight, 11 amount, 14 is_bulk: the weighed line stays weighed
        assertEquals(Arrays.asList(APPLES_1250G, "1", "1.250", "17.45", "1"), columns(lines.get(0), 2, 8, 9, 11, 14));
        assertEquals(Arrays.asList(WATER, "1", "0.000", "2.00", "0"), columns(lines.get(1), 2, 8, 9, 11, 14));
    }

    /**
     * Picks the given column indexes of a stored row in the order asked, so several fields compare
     * as one list.
     */
    private static List<String> columns(List<String> row, int... indexes) {
        List<String> out = new ArrayList<>();
        for (int i : indexes) {
            out.add(row.get(i));
        }
        return out;
    }

    /** Scans each code into the cart, holds it (挂单), closes the number dialog and returns the number it showed. */
    private static String hold(MainActivity main, String... codes) {
        for (String code : codes) {
            scan(main, code);
        }
        click(main, R.id.ll_button_delay);
        // The number dialog is the latest dialog shown; the trailing 号 is stripped so callers get
        // the bare number for DBUtils lookups and searches.
        DelaynumDialog dialog = (DelaynumDialog) ShadowDialog.getLatestDialog();
        String shown = dialog.tvDelayNum.getText().toString();
        dialog.btnSure.performClick();
        return shown.replace("号", "");
    }

    private static void enter(Activity activity) {
        // A down and an up event are both sent, as a hardware Enter key does, so a handler
        // listening on either action fires.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Taps the list's last row (the highest number), which must show {@code label}. */
    private static void tapLastRow(Activity activity, String label) {
        RecyclerView rows = activity.findViewById(R.id.delay_search_nonum_order);
        int last = rows.getAdapter().getItemCount() - 1;
        // scrollToPosition only requests layout; laidOut runs the looper so the last row has a
        // view holder before findViewHolderForAdapterPosition reads it.
        rows.scrollToPosition(last);
        View row = laidOut(rows).findViewHolderForAdapterPosition(last).itemView;
        // The label check fails the test when the last row is not the order just held, instead of
        // tapping a different one.
        assertEquals(label, ((TextView) row.findViewById(R.id.item_delay_order_nonum_order)).getText().toString());
        row.performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts a cashier sees under a view, in layout order. */
    private static List<String> texts(Activity activity, int id) {
        List<String> out = new ArrayList<>();
        // Buttons and edit fields are TextViews too, so their texts appear among the labels.
        collect(laidOut(activity.findViewById(id)), out);
        return out;
    }

    private static <V extends View> V laidOut(V view) {
        // Running the main looper for 100 ms lets posted layout and adapter updates finish before
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return view;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view ends the walk for its whole subtree; otherwise a view's text comes before
        // its children's, giving depth-first layout order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
