/*
 * Robolectric tests of the order history screen: paging through cashier orders, reading one
 * order's detail, and reprinting it on the USB or the built-in printer. Tests open the screen from
 * the main screen with openHistory and page through the SmartRefreshLayout's autoLoadMore and
 * autoRefresh. They find rows by order number with tap and orderSn, which read rows through
 * StartPath.row. A reprint is checked either on the text PosprinterService records or on the
 * receipts list of XrApp.selectPrinter.
 */
package com.xr.testxr.ui.historical_orders;

import static com.xr.testxr.StartPath.click;
import static com.xr.testxr.StartPath.row;
import static com.xr.testxr.StartPath.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xr.testxr.R;
import com.xr.testxr.StartPath;
import com.xr.testxr.XrApp;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.ui.main.PrintBaseActivity;
import com.xr.testxr.utils.ToolUtils;

import net.posprinter.service.PosprinterService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Order history from the main screen, against the stand-in's cashier orders (data.json seeds 25,
 * newest first, 20 a page; orders paid during the run come first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land") // a till's screen
public class HistoricalOrdersActivityTest {

    /** Seeded orders: the newest (member card) and the next (unpaid), on the first page; the oldest (cash), on a later one. */
    private static final String CARD_PAID = "XS2404241348870024", UNPAID = "XS2404231241870023", OLDEST = "XS2404011007870001";

    @Rule
    public final StartPath start = new StartPath();

    @Test
    public void pagesOfOrdersAndATappedOrdersDetail() {
        HistoricalOrdersActivity history = openHistory(start.toMainScreen());
        RecyclerView orders = history.findViewById(R.id.rcv_historical_order_sn);
        // The first page holds 20 of the 25 seeded orders, so the oldest is not yet listed.
        assertEquals(20, orders.getAdapter().getItemCount());
        // The first row's number is kept to tell pages apart, since paging replaces the list
        // rather than extending it.
        String newest = orderSn(orders, 0);

        // Tapping a row fills the detail fields for that order; the unpaid one shows 未支付 and 否 for
        // billed.
        tap(orders, UNPAID);
        assertEquals(UNPAID, text(history, R.id.editText_oneOrderSn));
        assertEquals("未支付", text(history, R.id.editText_payStatus));
        assertEquals("否", text(history, R.id.editText_billed));

        // pull up: the next page replaces the list
        loadMoreUntilListed(history, OLDEST);
        assertNotEquals(newest, orderSn(orders, 0));
        // The oldest order's detail holds a single line: 2.0 units of water for 4.0, paid in cash
        // and billed.
        tap(orders, OLDEST);
        assertEquals("870001", text(history, R.id.editText_orderId));
        assertEquals("2024-04-01 10:07:00", text(history, R.id.editText_createTime));
        assertEquals("4.0", text(history, R.id.editText_totalPayPrice));
        assertEquals("已支付", text(history, R.id.editText_payStatus));
        assertEquals("现金", text(history, R.id.editText_moneyType));
        assertEquals("是", text(history, R.id.editText_billed));
        assertEquals("4.0", text(history, R.id.editText_rmbPrice));
        RecyclerView lines = history.findViewById(R.id.rcv_historical_order_detail);
        assertEquals(1, lines.getAdapter().getItemCount());
        View line = row(lines, 0);
        assertEquals("农夫山泉饮用天然水", text(line, R.id.order_detail_editText_product));
        assertEquals("条码:6925303721039", text(line, R.id.order_detail_editText_barCode));
        assertEquals("2.0", text(line, R.id.order_detail_editText_sellNum));
        assertEquals("4.0", text(line, R.id.order_detail_editText_sellSubAmount));
        assertEquals("完成", text(line, R.id.order_detail_editText_subStatus));

        // pull down: back to the first page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((SmartRefreshLayout) history.findViewById(R.id.refreshView)).autoRefresh();
        assertEquals(20, orders.getAdapter().getItemCount());
        assertEquals(newest, orderSn(orders, 0));
    }

    @Test
    public void reprintOnTheUsbPrinter() {
        // The USB printer is chosen before the main screen starts, and the test waits for
        // PrintBaseActivity.ISCONNECT so the reprint is sent only once a connection exists.
        StartPath.useUsbPrinter();
        MainActivity main = start.toMainScreen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> PrintBaseActivity.ISCONNECT);
        HistoricalOrdersActivity history = openHistory(main);
        tap(history.findViewById(R.id.rcv_historical_order_sn), CARD_PAID);
        // Clearing recorded output first leaves only this reprint in printedText.
        PosprinterService.clearSent();

        click(history, R.id.his_button_print);

        // The print does not finish within the click, so the test waits until the totals line has
        // arrived before reading the whole text.
        waitUntil(() -> PosprinterService.printedText().contains("总金额"));
        String receipt = PosprinterService.printedText();
        // The receipt is passed as the assertion message so a mismatch shows what was printed.
        assertTrue(receipt, receipt.startsWith("鑫润生活超市(滨江店) 收银小票\n\n收银员：1001\n订单编号：" + CARD_PAID
                + "\n会员号：MC57100120230315000001\n"));
        // Goods lines are built with GetPrintString at widths 16, 14 and 7, so the check follows
        // whatever layout that method gives; the cola line is 2.0 × 3.0 = 6.0元.
        assertTrue(receipt, receipt.contains(ToolUtils.GetPrintString("可口可乐", 16) + "6903571820463\n"
                + ToolUtils.GetPrintString("3.0/罐", 14) + ToolUtils.GetPrintString("2.0", 7) + "6.0元\n"
                + ToolUtils.GetPrintString("农夫山泉饮用天然水", 16) + "6925303721039\n"
                + ToolUtils.GetPrintString("2.0/瓶", 14) + ToolUtils.GetPrintString("1.0", 7) + "2.0元\n"));
        // 3.0 items = 2.0 cola + 1.0 water, and 8.0元 = 6.0 + 2.0, all paid by member card.
        assertTrue(receipt, receipt.contains("总件数：3.0\n总金额：8.0元\n会员卡支付：8.00元\n"));
    }

    @Test
    public void printingIsRefusedUntilARowOfTheShownPageIsChosen() {
        // The value "in" selects the built-in printer, whose receipts XrApp.selectPrinter keeps as
        // a list.
        BaseConfig.isOutPrint = "in";
        HistoricalOrdersActivity history = openHistory(start.toMainScreen());
        RecyclerView orders = history.findViewById(R.id.rcv_historical_order_sn);
        // Receipts are counted first so only those added by this test are compared.
        int printed = XrApp.selectPrinter.receipts().size();

        click(history, R.id.his_button_print);
        assertEquals("请选择打印的商品", ShadowToast.getTextOfLatestToast());

        // a row chosen on the first page does not carry over to the next page
        tap(orders, CARD_PAID);
        loadMoreUntilListed(history, OLDEST);
        // The toast is reset so the second check cannot pass on the first refusal.
        ShadowToast.reset();
        click(history, R.id.his_button_print);
        assertEquals("请选择打印的商品", ShadowToast.getTextOfLatestToast());
        // The refused prints added no receipt.
        assertEquals(printed, XrApp.selectPrinter.receipts().size());

        // out of paper, the reprint is reported as failed
        tap(orders, OLDEST);
        XrApp.selectPrinter.setPaperOut(true);
        click(history, R.id.his_button_print);
        // The failed print adds no receipt either, which is why the later count is exactly printed
        // + 1.
        assertEquals("打印失败", ShadowToast.getTextOfLatestToast());
        XrApp.selectPrinter.setPaperOut(false);

        // the built-in printer prints the row chosen on this page
        click(history, R.id.his_button_print);
        List<String> receipts = XrApp.selectPrinter.receipts();
        assertEquals(printed + 1, receipts.size());
        String receipt = receipts.get(printed);
        // The built-in receipt has one line break after the title where the USB receipt has two,
        // and a cash order carries no member line.
        assertTrue(receipt, receipt.startsWith("鑫润生活超市(滨江店) 收银小票\n收银员：1001\n订单编号：" + OLDEST + "\n"));
        assertFalse(receipt, receipt.contains("会员号"));
        assertTrue(receipt, receipt.contains("总件数：2.0\n总金额：4.0元\n现金支付：4.00元\n"));
    }

    /** Taps the main screen's order history button and comes to the order history. */
    private HistoricalOrdersActivity openHistory(MainActivity main) {
        click(main, R.id.ll_button_history);
        return start.next(main, HistoricalOrdersActivity.class);
    }

    /** Pulls up for the next page until the order shows (later pages hold the older orders). */
    private static void loadMoreUntilListed(HistoricalOrdersActivity history, String orderSn) {
        RecyclerView orders = history.findViewById(R.id.rcv_historical_order_sn);
        // At most four pulls are made before the order counts as missing; with 20 a page the
        // seeded 25 need only one.
        for (int page = 1; page < 5; page++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            ((SmartRefreshLayout) history.findViewById(R.id.refreshView)).autoLoadMore();
            // Each pull replaces the list, so only the page now shown is searched.
            for (int i = 0; i < orders.getAdapter().getItemCount(); i++) {
                if (orderSn.equals(orderSn(orders, i))) {
                    return;
                }
            }
        }
        throw new AssertionError("not listed: " + orderSn);
    }

    /** Taps the row of an order number, scrolling the list to it. */
    private static void tap(RecyclerView orders, String orderSn) {
        // An order not on the shown page fails the test with its number in the message.
        for (int i = 0; i < orders.getAdapter().getItemCount(); i++) {
            if (orderSn.equals(orderSn(orders, i))) {
                row(orders, i).performClick();
                return;
            }
        }
        throw new AssertionError("not listed: " + orderSn);
    }

    private static String orderSn(RecyclerView orders, int position) {
        return text(row(orders, position), R.id.order_sn_id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
