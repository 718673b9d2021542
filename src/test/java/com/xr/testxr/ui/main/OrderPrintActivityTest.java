/*
 * Drives the online-order screen opened from the main screen's order button, on a landscape
 * till-sized screen, against server data of twelve orders served ten a page. Each test reaches the
 * screen through openOnlineOrders, which uses the shared StartPath rule to open the main screen,
 * clicks the order button and takes the activity that click starts. Pages arrive asynchronously,
 * so the tests wait on the order list's adapter count instead of asserting at once. Receipts are
 * checked in two places: those recorded by XrApp.selectPrinter for the built-in printer, and the
 * text captured by PosprinterService for the USB one. Tests that switch to the USB printer or
 * change the api address put the static value back in a finally block, so it does not carry into
 * later tests.
 */
package com.xr.testxr.ui.main;

import static com.xr.testxr.StartPath.click;
import static com.xr.testxr.StartPath.row;
import static com.xr.testxr.StartPath.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.xr.testxr.R;
import com.xr.testxr.StartPath;
import com.xr.testxr.XrApp;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.service.InterentTools;
import com.xr.testxr.utils.ToolUtils;

import net.posprinter.service.PosprinterService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Online orders from the main screen's title bar, against the stand-in's 12 (data.json, newest
 * first, 10 a page): 5001/5002 new (status 0), 5003 accepted (7), 5004–5012 waiting to be accepted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land") // a till's screen
public class OrderPrintActivityTest {

    /** The oldest, on the second page; no other test accepts it. */
    private static final String PICKUP = "JJ2404211744565012";

    /**
     * Brings each test to the main screen and hands back the screens started from it;
     * openOnlineOrders depends on it.
     */
    @Rule
    public final StartPath start = new StartPath();

    /**
     * Runs before each test so receipts go to XrApp.selectPrinter, whose receipts() list the print
     * assertions count.
     */
    @Before
    public void builtInPrinter() {
        BaseConfig.isOutPrint = "in";
    }

    @Test
    public void pagesAcceptAnOrderAndPrintIt() {
        OrderPrintActivity screen = openOnlineOrders();
        RecyclerView orders = screen.findViewById(R.id.rcv_historical_order_sn);
        // The first page holds ten orders, newest first. Row 0 is a new order with its state line
        // hidden, and row 2 is the one already accepted.
        waitUntil(() -> orders.getAdapter().getItemCount() == 10);
        assertEquals("JJ2405011105480002", text(row(orders, 0), R.id.tv_order_num));
        assertEquals(View.GONE, row(orders, 0).findViewById(R.id.line_state).getVisibility());
        assertEquals("已接单", text(row(orders, 2), R.id.tv_order_state));

        // pull up: the next page is added below
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshView)).autoLoadMore();
        // Load more appends the two remaining orders below the first page, so the oldest order
        // sits at index 11 with its accept text showing.
        waitUntil(() -> orders.getAdapter().getItemCount() == 12);
        assertEquals("立即接单", text(row(orders, 11), R.id.tv_order_state));
        // Clicking the state text accepts the order. The toast is awaited rather than asserted
        // because the acceptance completes asynchronously.
        row(orders, 11).findViewById(R.id.tv_order_state).performClick();
        waitUntil(() -> "接单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已接单", text(row(orders, 11), R.id.tv_order_state));

        // pull down, then up again: the stand-in kept the acceptance
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshView)).autoRefresh();
        // Refresh replaces the list with page one again, so the count drops from 12 back to 10.
        waitUntil(() -> orders.getAdapter().getItemCount() == 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshView)).autoLoadMore();
        waitUntil(() -> orders.getAdapter().getItemCount() == 12);
        // The reloaded second page still shows the same order as accepted, which shows the
        // acceptance was kept by the server and not only in the list.
        assertEquals(PICKUP, text(row(orders, 11), R.id.tv_order_num));
        assertEquals("已接单", text(row(orders, 11), R.id.tv_order_state));

        // its goods, then its receipt on the built-in printer
        row(orders, 11).performClick();
        // Clicking the row on the line above selects the order and fills the detail list with its
        // single line of goods.
        RecyclerView goods = screen.findViewById(R.id.rcv_historical_order_detail);
        assertEquals(1, goods.getAdapter().getItemCount());
        assertEquals("农夫山泉饮用天然水", text(row(goods, 0), R.id.order_detail_editText_product));
        assertEquals("6.00", text(row(goods, 0), R.id.order_detail_editText_sellSubAmount));
        // Counting receipts before printing lets the new receipt be found at index printed,
        // whatever earlier tests left in the list.
        int printed = XrApp.selectPrinter.receipts().size();
        click(screen, R.id.his_button_print);
        List<String> receipts = XrApp.selectPrinter.receipts();
        assertEquals(printed + 1, receipts.size());
        String receipt = receipts.get(printed);
        // The header comes in a fixed order: shop line, order number, a 32-dash rule, then pickup
        // address, phone and contact.
        assertTrue(receipt, receipt.startsWith("鑫润生活超市(滨江店) 收银小票\n订单编号：" + PICKUP
                + "\n--------------------------------\n地址：到店自取\n手机号：15857150112\n联系人：蒋丽\n"));
        // Goods lines pad the name to 16 columns, price/unit to 14 and quantity to 7 with
        // ToolUtils.GetPrintString, so the expected text is built with the same padding.
        assertTrue(receipt, receipt.contains(ToolUtils.GetPrintString("农夫山泉饮用天然水", 16) + "6925303721039\n"
                + ToolUtils.GetPrintString("2/550ml", 14) + ToolUtils.GetPrintString("3", 7) + "6.00元\n"));
        // Three units at 2.00 each make the 6.00 total. The count is printed as 3.0 and the total
        // as 6元.
        assertTrue(receipt, receipt.contains("总件数：3.0\n总金额：6元\n"));
    }

    @Test
    public void anOrderPrintsOnTheUsbPrinterWithItsColumnHeadsOnTwoLines() {
        // Switches printing to the USB printer. The finally block sets isOutPrint back to "in"
        // because it is static.
        StartPath.useUsbPrinter();
        try {
            OrderPrintActivity screen = openOnlineOrders();
            // The USB printer connects two seconds after the screen starts, so the main looper is
            // advanced that far before waiting on the static ISCONNECT flag.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitUntil(() -> PrintBaseActivity.ISCONNECT);
            RecyclerView orders = screen.findViewById(R.id.rcv_historical_order_sn);
            waitUntil(() -> orders.getAdapter().getItemCount() == 10);
            row(orders, 2).performClick();
            // Clears what the printer service has recorded, so printedText holds only this order's
            // receipt.
            PosprinterService.clearSent();

            click(screen, R.id.his_button_print);

            // Printing is asynchronous, so the test waits until the total line has been sent
            // before reading the receipt.
            waitUntil(() -> PosprinterService.printedText().contains("总金额"));
            String receipt = PosprinterService.printedText();
            assertTrue(receipt, receipt.contains("订单编号：JJ2404301820330003\n"));
            // On this printer the column heads take two lines: the name head padded to 16 followed
            // by 条码编号, then price/unit, quantity and amount.
            assertTrue(receipt, receipt.contains(ToolUtils.GetPrintString("商品名称", 16) + "条码编号\n价格/单位     数量   金额\n"));
        } finally {
            BaseConfig.isOutPrint = "in";
        }
    }

    @Test
    public void printingNeedsAnOrderOfTheListShownAndPaper() {
        OrderPrintActivity screen = openOnlineOrders();
        RecyclerView orders = screen.findViewById(R.id.rcv_historical_order_sn);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshView);
        waitUntil(() -> orders.getAdapter().getItemCount() == 10);
        int printed = XrApp.selectPrinter.receipts().size();

        // With no order selected, print is refused with 请选择打印的商品.
        click(screen, R.id.his_button_print);
        assertEquals("请选择打印的商品", ShadowToast.getTextOfLatestToast());

        // an order chosen on the second page is gone once the list is pulled down
        refresh.autoLoadMore();
        waitUntil(() -> orders.getAdapter().getItemCount() == 12);
        // The order chosen here is on the second page, and the refresh below drops that page. The
        // selection must not survive the refresh, so print is refused again.
        row(orders, 11).performClick();
        refresh.autoRefresh();
        waitUntil(() -> orders.getAdapter().getItemCount() == 10);
        // Resetting toasts makes sure the next assertion reads a toast from this click and not the
        // identical earlier one.
        ShadowToast.reset();
        click(screen, R.id.his_button_print);
        assertEquals("请选择打印的商品", ShadowToast.getTextOfLatestToast());

        // out of paper, the print is reported as failed
        row(orders, 2).performClick();
        // With paper out the print fails with 打印失败, and the receipt count stays at its value from
        // before the first click.
        XrApp.selectPrinter.setPaperOut(true);
        click(screen, R.id.his_button_print);
        assertEquals("打印失败", ShadowToast.getTextOfLatestToast());
        assertEquals(printed, XrApp.selectPrinter.receipts().size());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        OrderPrintActivity screen = openOnlineOrders();
        RecyclerView orders = screen.findViewById(R.id.rcv_historical_order_sn);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshView);
        waitUntil(() -> orders.getAdapter().getItemCount() == 10);

        // an api address under which the server answers 404
        InterentTools.HTTPADDR = BaseConfig.BASEAPP_URL + "/nowhere/";
        try {
            refresh.autoLoadMore();
            // The layout returns to None once the failed load ends. The list still holds ten rows,
            // so the failed page was not added.
            waitUntil(() -> refresh.getState() == RefreshState.None);
        } finally {
            InterentTools.HTTPADDR = BaseConfig.BASEAPP_URL;
        }
        assertEquals(10, orders.getAdapter().getItemCount());

        // Loading more again asks for the same second page rather than a third one, so the count
        // reaches 12.
        refresh.autoLoadMore();
        waitUntil(() -> orders.getAdapter().getItemCount() == 12);
    }

    /**
     * start.next returns the activity the main screen started, so the click must come before it.
     */
    private OrderPrintActivity openOnlineOrders() {
        MainActivity main = start.toMainScreen();
        click(main, R.id.tv_order);
        return start.next(main, OrderPrintActivity.class);
    }

    /**
     * Reads the text of a TextView found under any view, such as a list row.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
