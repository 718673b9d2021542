/*
 * Walks checkout from the main screen's cart to the pay screen and its three tabs (scan code,
 * member card, cash), then checks what each payment leaves behind. The helpers act as the cashier
 * does: pay scans codes and taps 结账, while tab and keys tap the pay screen. Results are read back
 * from the till's database through DBUtils and from the server through WebUtils. Receipts come
 * from XrApp.selectPrinter or PosprinterService, and announcements from SpeechSynthesizer's spoken
 * list. Several tests take a value before paying and compare against it afterwards, because server
 * and database state carry over between tests.
 */
package com.xr.testxr.ui.pay;

import static com.xr.testxr.StartPath.click;
import static com.xr.testxr.StartPath.scan;
import static com.xr.testxr.StartPath.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.iflytek.cloud.SpeechSynthesizer;
import com.sunmi.printerx.PrinterSdk;
import com.xr.testxr.R;
import com.xr.testxr.StartPath;
import com.xr.testxr.XrApp;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.config.webconn.OrderGetData;
import com.xr.testxr.ui.delay_order.DelayOrderActivity;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.utils.DBUtils;
import com.xr.testxr.utils.WebUtils;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.service.PosprinterService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoneyTypeActivityTest {

    /**
     * Barcodes for the cart. stock() reads water as product 2001, cola as 2002 and noodles as
     * 2003.
     */
    private static final String WATER = "6925303721039", COLA = "6903571820463", NOODLES = "6904215508174", COLA_6 = "6903571820470";
    /**
     * A scanned member code. Its first 22 characters are the card number printed on the receipt.
     */
    private static final String MEMBER = "MC57100120230315000001836415";

    @Rule
    public final StartPath start = new StartPath();

    @Test
    public void thePayScreenShowsTheCartsCountTotalAndDueOnItsThreeTabs() {
        MainActivity main = start.toMainScreen();
        MoneyTypeActivity pay = pay(main, WATER, WATER, COLA);

        // Two waters at 2.00 and one cola at 3.00 make 7.00 at retail. The 6.50 due reflects the
        // cola's special price of 2.50.
        assertEquals("共 3 件", text(pay, R.id.scan_order_num));
        assertEquals("￥7.00", text(pay, R.id.scan_order_money));
        assertEquals("6.50", text(pay, R.id.scan_pay_allmoney));
        TabLayout tabs = pay.findViewById(R.id.tablayout);
        String[] titles = {"扫码支付", "会员支付", "现金支付"};
        int[] icons = {R.mipmap.icon_code, R.mipmap.icon_member, R.mipmap.icon_pay};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            assertEquals(titles[i], ((TextView) tab.findViewById(R.id.tv_tab_title)).getText().toString());
            // Each icon is identified by the resource id its drawable was created from, as
            // recorded by Robolectric's shadow.
            assertEquals(icons[i], shadowOf(((ImageView) tab.findViewById(R.id.img_tab)).getDrawable()).getCreatedFromResId());
        }
        ViewPager pages = pay.findViewById(R.id.viewpager);
        assertTrue(((FrgViewPagerAdapter) pages.getAdapter()).getItem(0) instanceof ScanPayFragment);
        // Selecting the cash tab moves the pager to the page that holds CashPayFragment.
        tab(pay, "现金支付");
        assertTrue(((FrgViewPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()) instanceof CashPayFragment);
    }

    @Test
    public void anEmptyCartIsRefused() {
        MainActivity main = start.toMainScreen();
        click(main, R.id.button_pay);
        assertEquals("没有可收款的商品", ShadowToast.getTextOfLatestToast());
        // No activity is started, so the pay screen never opens for an empty cart.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cashTypedOnTheKeyboardShowsTheChangeAndThePaymentIsRecordedPrintedAndCleared() {
        MainActivity main = start.toMainScreen();
        WebUtils web = new WebUtils(main);
        DBUtils office = new DBUtils(main);
        // The day's totals are kept per shift, keyed by the cashier log id as a string.
        String shift = String.valueOf(BaseConfig.CASHIER_LOG_ID);
        int ordersBefore = office.GetTodayOrderCount(shift);
        double cashBefore = office.GetTodayCash(shift);
        double waterBefore = stock(web, "2001"), colaBefore = stock(web, "2002");
        PrinterSdk.Printer printer = XrApp.selectPrinter;
        // Clearing the printer's records makes this sale's receipt index 0.
        printer.clearRecords();
        int drawerBefore = printer.getCashDrawerOpenCount();
        SpeechSynthesizer.clearSpoken();
        MoneyTypeActivity pay = pay(main, WATER, WATER, COLA);
        tab(pay, "现金支付");

        keys(pay, R.id.button_1);
        // After 1 the change stays empty because 1 is below the 6.50 due. After 10 it shows 10 −
        // 6.50 = 3.50.
        assertEquals("", text(pay, R.id.cash_money_change));
        keys(pay, R.id.button_0);
        assertEquals("10", text(pay, R.id.cash_input_money));
        assertEquals("3.50", text(pay, R.id.cash_money_change));
        // an amount over 7 characters gets its change when confirmed
        keys(pay, R.id.button_0, R.id.button_0, R.id.button_0, R.id.button_dian, R.id.button_0, R.id.button_5);
        assertEquals("10000.05", text(pay, R.id.cash_input_money));
        click(pay, R.id.cash_pay_sure);
        waitUntil(pay::isFinishing);
        // 10000.05 − 6.50 = 9993.55.
        assertEquals("9993.55", text(pay, R.id.cash_money_change));

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SpeechSynthesizer.spoken().contains("现金支付6.5元"));
        // A cash payment opens the drawer once. The member-card test below leaves the drawer count
        // unchanged.
        assertEquals(drawerBefore + 1, printer.getCashDrawerOpenCount());
        String receipt = printer.receipts().get(0);
        // The order number is cut from the receipt and looked up on the server. The cash sale is
        // recorded with PayMethod 3 and two lines, water and cola.
        OrderGetData order = serverOrder(web, receiptOrderSn(receipt));
        assertEquals(3, order.PayMethod);
        assertEquals(6.50, order.RmbPrice, 0.001);
        assertEquals(2, order.CashierOrderDetailVoList.size());
        // The cola line shows the retail 3.0 per can and the special 2.5 it was sold at.
        assertTrue(receipt, receipt.contains("可口可乐        6903571820463\n3.0/罐        1      2.50元\n特价：2.5元\n"));
        assertTrue(receipt, receipt.contains("总金额：6.50元\n现金支付：6.50元\n"));
        // The shift gains one order and 6.50 in cash. Stock falls by the quantities sold: 2 water
        // and 1 cola.
        assertEquals(ordersBefore + 1, (int) office.GetTodayOrderCount(shift));
        assertEquals(cashBefore + 6.50, office.GetTodayCash(shift), 0.001);
        assertEquals(waterBefore - 2, stock(web, "2001"), 0.001);
        assertEquals(colaBefore - 1, stock(web, "2002"), 0.001);
        assertCartCleared(main);
    }

    @Test
    public void aMemberCardPaysFromTheBalanceAndTheExternalPrinterPrintsTheReceipt() {
        StartPath.useUsbPrinter();
        try {
            MainActivity main = start.toMainScreen();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitUntil(PosprinterService::isConnected);
            scan(main, MEMBER);
            // Balance and score are read after scanning the member, so the payment's effect on
            // both can be compared later.
            double balanceBefore = Double.parseDouble(text(main, R.id.textView_balance));
            double scoreBefore = Double.parseDouble(text(main, R.id.textView_score));
            DBUtils office = new DBUtils(main);
            double cardBefore = office.GetTodayCardAmount(String.valueOf(BaseConfig.CASHIER_LOG_ID));
            int drawerBefore = XrApp.selectPrinter.getCashDrawerOpenCount();
            PosprinterService.clearSent();
            MoneyTypeActivity pay = pay(main, WATER, COLA_6, NOODLES, NOODLES, NOODLES);
            assertEquals("30.30", text(pay, R.id.scan_pay_allmoney));
            assertEquals("张丽华", text(pay, R.id.sacn_member_mane));
            // 会员优惠: the retail price 32.30 less the member price paid
            assertEquals("￥2", text(pay, R.id.scan_member_price));

            click(pay, R.id.member_pay_sure);
            waitUntil(pay::isFinishing);
            // The pay screen closing, the receipt arriving and the cart clearing are each awaited
            // separately because they finish asynchronously.
            waitUntil(() -> PosprinterService.printedText().contains("会员号："));
            waitUntil(() -> cartLines(main) == 0);

            String receipt = PosprinterService.printedText();
            assertTrue(receipt, receipt.contains("会员号：MC57100120230315000001\n"));
            assertTrue(receipt, receipt.contains("会员卡支付：30.30元"));
            // The card payment is recorded with PayMethod 4 and adds 30.30 to the shift's card
            // total, but it does not open the drawer.
            assertEquals(4, serverOrder(new WebUtils(main), receiptOrderSn(receipt)).PayMethod);
            assertEquals(cardBefore + 30.30, office.GetTodayCardAmount(String.valueOf(BaseConfig.CASHIER_LOG_ID)), 0.001);
            assertEquals(drawerBefore, XrApp.selectPrinter.getCashDrawerOpenCount());
            // Scanning the member again refreshes the shown balance, which falls by exactly 30.30
            // while the score rises.
            scan(main, MEMBER);
            assertEquals(balanceBefore - 30.30, Double.parseDouble(text(main, R.id.textView_balance)), 0.001);
            assertTrue(Double.parseDouble(text(main, R.id.textView_score)) > scoreBefore);
        } finally {
            BaseConfig.isOutPrint = "in";
        }
    }

    @Test
    public void aReceiptTheUsbPrinterDoesNotTakeIsReportedAndTheCartStillCleared() {
        StartPath.useUsbPrinter();
        try {
            MainActivity main = start.toMainScreen();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitUntil(PosprinterService::isConnected);
            // the printer's port drops while the till still counts it connected
            ((IMyBinder) Robolectric.setupService(PosprinterService.class).onBind(null)).DisconnectCurrentPort(null);
            MoneyTypeActivity pay = pay(main, WATER);
            tab(pay, "现金支付");
            // 5 covers the single water's 2.00.
            keys(pay, R.id.button_5);
            click(pay, R.id.cash_pay_sure);
            waitUntil(pay::isFinishing);

            // The receipt fails with 无效外置打印机, yet the cart is still cleared: a printer fault does
            // not undo the payment.
            assertCartCleared(main);
            assertTrue(ShadowToast.showedToast("无效外置打印机"));
        } finally {
            BaseConfig.isOutPrint = "in";
        }
    }

    @Test
    public void aScannedWeChatCodeIsPendingThenPolledEveryTwoAndAHalfSecondsUntilPaid() {
        MainActivity main = start.toMainScreen();
        DBUtils office = new DBUtils(main);
        double wxBefore = office.GetTodayWxAmount(String.valueOf(BaseConfig.CASHIER_LOG_ID));
        XrApp.selectPrinter.clearRecords();
        SpeechSynthesizer.clearSpoken();
        MoneyTypeActivity pay = pay(main, NOODLES, COLA);

        // The payment for this 18-digit code is confirmed on its first poll, while
        // 130000000000000000 in the next test never is. A payId starting with PAY shows the
        // payment was created.
        scan(pay, "134567890123456789");
        waitUntil(() -> main.payId != null && main.payId.startsWith("PAY"));
        assertTrue(pay.httpDialog.isShowing());
        // Idling 2499 ms leaves the pay screen open. One more millisecond reaches the 2500 ms
        // poll, which finds the payment paid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertFalse(pay.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        waitUntil(pay::isFinishing);

        assertTrue(SpeechSynthesizer.spoken().contains("微信支付7.0元"));
        OrderGetData order = serverOrder(new WebUtils(main), receiptOrderSn(XrApp.selectPrinter.receipts().get(0)));
        // Noodles plus cola come to 7.00 due, recorded with PayMethod 2 and PayStatus 1 and
        // matching what was spoken.
        assertEquals(2, order.PayMethod);
        assertEquals(1, order.PayStatus);
        assertEquals(7.00, order.WxPrice, 0.001);
        assertEquals(wxBefore + 7.00, office.GetTodayWxAmount(String.valueOf(BaseConfig.CASHIER_LOG_ID)), 0.001);
        assertTrue("the office copy carries the order's own id", office.UpdateOneOrder(String.valueOf(order.OrderId), "1", "1"));
        assertCartCleared(main);
    }

    @Test
    public void aPaymentTheCustomerNeverConfirmsIsGivenUpAfterFifteenPolls() {
        MainActivity main = start.toMainScreen();
        MoneyTypeActivity pay = pay(main, NOODLES, COLA);

        scan(pay, "130000000000000000");
        waitUntil(() -> main.payId != null && main.payId.startsWith("PAY"));
        // Each round advances the looper to the next 2.5 s poll. It then waits until either the
        // failure dialog appears or the next poll is scheduled, because the poll's answer arrives
        // asynchronously.
        for (int poll = 1; poll <= 15; poll++) {
            assertTrue(pay.httpDialog.isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
            waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    || !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero());
        }

        // After the fifteenth unconfirmed poll the pay screen shows 支付失败 and closes its waiting
        // dialog. It stays open with the cart untouched.
        assertEquals("支付失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(pay.httpDialog.isShowing());
        assertFalse(pay.isFinishing());
        assertEquals("共2件", text(main, R.id.tv_total_count));
    }

    @Test
    public void shortCashAnInvalidAmountNoMemberAndAnInvalidCodeAreRefused() {
        MainActivity main = start.toMainScreen();
        MoneyTypeActivity pay = pay(main, WATER, COLA);

        // A six-digit code is refused by toast, while an empty code is refused by dialog.
        scan(pay, "123456");
        assertEquals("无效的支付码", ShadowToast.getTextOfLatestToast());
        scan(pay, "");
        assertEquals("无效的支付码", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tab(pay, "会员支付");
        click(pay, R.id.member_pay_sure);
        assertEquals("请先添加会员", ShadowToast.getTextOfLatestToast());
        tab(pay, "现金支付");
        // 4 is below the 4.50 due for water (2.00) plus cola (2.50). Adding a point then gives an
        // amount refused as invalid.
        keys(pay, R.id.button_4);
        click(pay, R.id.cash_pay_sure);
        assertEquals("已收现金不能少于应收金额", ShadowToast.getTextOfLatestToast());
        keys(pay, R.id.button_dian);
        click(pay, R.id.cash_pay_sure);
        assertEquals("无效的支付金额", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertEquals("共2件", text(main, R.id.tv_total_count));
    }

    @Test
    public void aCartRecalledFromAHeldOrderIsPaidWithPrintingSwitchedOffAndItsHeldOrderDropped() {
        MainActivity main = start.toMainScreen();
        WebUtils web = new WebUtils(main);
        double noodlesBefore = stock(web, "2003");
        scan(main, WATER);
        scan(main, NOODLES);
        // Holding the cart shows a dialog with its number. 号 is stripped so the number can be
        // typed into the recall screen.
        click(main, R.id.ll_button_delay);
        Dialog held = ShadowDialog.getLatestDialog();
        String number = ((TextView) held.findViewById(R.id.tv_delay_num)).getText().toString().replace("号", "");
        held.findViewById(R.id.btn_sure).performClick();
        click(main, R.id.ll_button_delay);
        DelayOrderActivity recall = start.next(main, DelayOrderActivity.class);
        StartPath.type(recall, R.id.editText_delay_num, number);
        click(recall, R.id.delay_search);
        click(recall, R.id.delay_sure);
        start.back(recall, main);
        // Recalling the held order brings both of its lines back to the cart.
        assertEquals("共2件", text(main, R.id.tv_total_count));

        MoneyTypeActivity pay = pay(main);
        // Tapping this row switches receipt printing off, as the switch icon shows, so no receipt
        // is recorded for the payment.
        click(pay, R.id.line_open_order);
        assertEquals(R.mipmap.fra_swith_print, shadowOf(((ImageView) pay.findViewById(R.id.img_print_swich)).getDrawable()).getCreatedFromResId());
        XrApp.selectPrinter.clearRecords();
        tab(pay, "现金支付");
        keys(pay, R.id.button_1, R.id.button_0);
        click(pay, R.id.cash_pay_sure);
        waitUntil(pay::isFinishing);

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(XrApp.selectPrinter.receipts().isEmpty());
        assertCartCleared(main);
        // Paying a recalled cart deletes its held order from the database, and the noodles' stock
        // falls by one.
        assertTrue(new DBUtils(main).SearchDelayedOrder(number).isEmpty());
        assertEquals(noodlesBefore - 1, stock(web, "2003"), 0.001);
    }

    // ---- as the cashier does it ----

    /** Scans the codes on the main screen, taps 结账 and comes to the pay screen. */
    private MoneyTypeActivity pay(MainActivity main, String... codes) {
        // With no codes given, it pays whatever the cart already holds.
        for (String code : codes) {
            scan(main, code);
        }
        click(main, R.id.button_pay);
        return start.next(main, MoneyTypeActivity.class);
    }

    /** Taps the tab with this title. */
    private static void tab(MoneyTypeActivity pay, String title) {
        TabLayout tabs = pay.findViewById(R.id.tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (title.equals(((TextView) tab.getCustomView().findViewById(R.id.tv_tab_title)).getText().toString())) {
                // Clicks the tab's own view, then idles the main looper so the page change has
                // happened before returning.
                tab.view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test when no tab has this title, instead of acting on the current tab.
        throw new AssertionError("no tab " + title);
    }

    /** Taps keys of the pay screen's keyboard; the change is worked out 20 ms after each. */
    private static void keys(MoneyTypeActivity pay, int... ids) {
        for (int id : ids) {
            click(pay, id);
            // Idling 20 ms after each key lets that key's change appear before the next key or
            // assertion.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    // ---- reading what came back ----

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int cartLines(MainActivity main) {
        return ((RecyclerView) main.findViewById(R.id.recyview_good_list)).getAdapter().getItemCount();
    }

    private static void assertCartCleared(MainActivity main) {
        waitUntil(() -> cartLines(main) == 0);
        assertEquals("共0件", text(main, R.id.tv_total_count));
        // An empty cart shows its total as ¥:0, not in the two-decimal form used when goods are
        // present.
        assertEquals("¥:0", text(main, R.id.tv_total_realmoney));
    }

    private static String receiptOrderSn(String receipt) {
        // Takes the text from just after 订单编号： up to the end of that line.
        int at = receipt.indexOf("订单编号：") + "订单编号：".length();
        return receipt.substring(at, receipt.indexOf('\n', at));
    }

    /** The server's order with this number, found through the app's order search. */
    private static OrderGetData serverOrder(WebUtils web, String orderSn) {
        // The number must match exactly one server order; otherwise the test fails here with the
        // number in its message.
        List<OrderGetData> found = web.OrderSearch(10, 0, orderSn).Data.List;
        assertEquals("orders numbered " + orderSn, 1, found.size());
        return found.get(0);
    }

    private static double stock(WebUtils web, String productId) {
        // Reads the stock quantity Num from the product's detail as the server now holds it.
        return web.ProductGetOne(productId).Data.Detail.Num;
    }
}
