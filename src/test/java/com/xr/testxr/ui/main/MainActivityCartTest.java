/*
 * Robolectric tests of the main screen's cart: adding lines by scan, by typed code and as an
 * amount without a code, choosing between matching goods, editing counts, deleting, clearing, and
 * member pricing. Each test drives the screen through StartPath's scan and click and reads lines
 * through rowViews, which waits for the goods list to finish layout and then takes its attached
 * rows. rows and memberPrices turn each row into one string of chosen texts, and totals joins the
 * count, total and pay texts, so most assertions compare whole lines. Dialogs are reached as the
 * latest one ShadowDialog or ShadowAlertDialog saw.
 */
package com.xr.testxr.ui.main;

import static com.xr.testxr.StartPath.scan;
import static com.xr.testxr.StartPath.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xr.testxr.R;
import com.xr.testxr.StartPath;
import com.xr.testxr.ui.product.money.MoneyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The cart of the main screen, driven as a cashier does: scanner key events, taps and dialog input;
 * lines and totals read back from the screen. Goods and members: stubs/server/data.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class MainActivityCartTest {

    /**
     * Scanned, these give fixed lines: water at 2.0, noodles at 4.5, cola at 3.0 retail with a
     * 2.50 promotion price.
     */
    private static final String WATER = "6925303721039", NOODLES = "6904215508174", COLA = "6903571820463";
    /**
     * The apples code gives a line weighed 1.250 at 6.98/斤, the pork code one of 0.450 priced per
     * 千克.
     */
    private static final String APPLES_1250G = "9610001012509", PORK_450G = "9610002004505";
    private static final String MEMBER = "MC57100120230315000001836415";

    @Rule
    public final StartPath start = new StartPath();

    @Test
    public void scannedCodesAddLinesMergeRepeatsWeighAndLetTheCashierChoose() {
        MainActivity main = start.toMainScreen();
        scan(main, WATER);
        scan(main, WATER);
        scan(main, APPLES_1250G);
        // Two water scans merge into one line of count 2 rather than two lines.
        assertEquals(Arrays.asList("农夫山泉饮用天然水 2.0 ×2 0.000 = 4.00", "红富士苹果 6.98/斤 ×1 1.250 = 17.45"), rows(main));

        // the product number matches both price rows of 可口可乐: the cashier picks the 6-pack
        scan(main, "SP2002");
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals("选择购买的商品", text(choose.findViewById(R.id.tv_title)));
        // choices waits until both matching rows are in the dialog's list; row 1 is the 6-pack.
        RecyclerView choices = choices(choose);
        assertEquals("330ml 3.00 2.50", texts(choices.getChildAt(0), R.id.tv_item_spec, R.id.tv_item_price, R.id.tv_item_coupprice));
        choices.getChildAt(1).findViewById(R.id.item_view).performClick();

        assertFalse(choose.isShowing());
        // Picking a row closes the dialog and adds the chosen price row: 16.8 for one 6-pack.
        assertEquals("可口可乐 16.8 ×1 0.000 = 16.80", rows(main).get(2));

        // a scale code whose PLU matches two cuts: the picked one is weighed
        scan(main, PORK_450G);
        choices = choices(ShadowDialog.getLatestDialog());
        // a cut's 小计 is for the weight scanned
        assertEquals("精修 16.20", texts(choices.getChildAt(1), R.id.tv_item_spec, R.id.tv_item_totalprice));
        choices.getChildAt(1).findViewById(R.id.item_view).performClick();
        // 36.0 per 千克 × 0.450 = 16.20.
        assertEquals("精品五花肉 36.0/千克 ×1 0.450 = 16.20", rows(main).get(3));
        // 5 items = 2 + 1 + 1 + 1, and 4.00 + 17.45 + 16.80 + 16.20 = 54.45, with no member or
        // promotion price to lower the pay figure.
        assertEquals("共5件 共计 ¥54.45 ¥54.45", totals(main));
    }

    @Test
    public void anUnknownOrEmptyCodeIsRefusedAndLeavesTheCart() {
        MainActivity main = start.toMainScreen();
        scan(main, WATER);
        scan(main, NOODLES);

        // An unknown code and an empty one each raise an alert, with different messages, and
        // neither changes the cart, which stays at 2.00 + 4.50 = 6.50.
        scan(main, "6900000000000");
        assertEquals("没有找到该商品", alertMessage());
        scan(main, "");
        assertEquals("条码不能为空", alertMessage());

        assertEquals(2, rows(main).size());
        assertEquals("共2件 共计 ¥6.50 ¥6.50", totals(main));
    }

    @Test
    public void aCodeTypedByHandIsAddedAndAnEmptyOneRefused() {
        MainActivity main = start.toMainScreen();
        scan(main, WATER);

        StartPath.click(main, R.id.main_add_order);
        Dialog input = ShadowDialog.getLatestDialog();
        assertEquals("添加商品", text(input.findViewById(R.id.tv_title)));
        // Sure with an empty field shows a toast and keeps the dialog open.
        input.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入正确的商品码", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.ed_messages)).setText(NOODLES);
        input.findViewById(R.id.tv_sure).performClick();

        assertFalse(input.isShowing());
        assertEquals(Arrays.asList("农夫山泉饮用天然水 2.0 ×1 0.000 = 2.00", "康师傅红烧牛肉面 4.5 ×1 0.000 = 4.50"), rows(main));
        assertEquals("共2件 共计 ¥6.50 ¥6.50", totals(main));
    }

    @Test
    public void goodsWithNoCodeComeBackAsAnAmountLine() {
        MainActivity main = start.toMainScreen();
        scan(main, WATER);

        StartPath.click(main, R.id.line_button_money);
        MoneyActivity money = start.next(main, MoneyActivity.class);
        // Button 1 then delete leaves the field empty, which sets an error on it and disables the
        // sure button.
        keys(money, R.id.button_1, R.id.button_mydelete);
        assertEquals("请输入金额", ((EditText) money.findViewById(R.id.et_num)).getError().toString());
        assertFalse(money.findViewById(R.id.nobarcode_sure).isEnabled());
        // The keys build 12., refused as not a valid amount; then . and 5 give 12..5, also
        // refused.
        keys(money, R.id.button_1, R.id.button_2, R.id.button_dian);
        StartPath.click(money, R.id.nobarcode_sure);
        assertEquals("请输入有效的金额", ShadowToast.getTextOfLatestToast());
        keys(money, R.id.button_dian, R.id.button_5);
        ShadowToast.reset();
        StartPath.click(money, R.id.nobarcode_sure);
        assertEquals("请输入有效的金额", ShadowToast.getTextOfLatestToast());
        assertFalse(money.isFinishing());
        // Two deletes take 12..5 back to 12., and 5 makes 12.5, which is accepted and returns a
        // no-code line of 12.50, so 2.00 + 12.50 = 14.50.
        keys(money, R.id.button_mydelete, R.id.button_mydelete, R.id.button_5);
        StartPath.click(money, R.id.nobarcode_sure);
        start.back(money, main);

        assertEquals(Arrays.asList("农夫山泉饮用天然水 2.0 ×1 0.000 = 2.00", "无码商品 12.5 ×1 0.00 = 12.50"), rows(main));
        assertEquals("共2件 共计 ¥14.50 ¥14.50", totals(main));
    }

    @Test
    public void underACommaDecimalLocaleAChoiceAndANoCodeAmountAreStillAdded() {
        Locale before = Locale.getDefault();
        // Under the German default locale numbers format with a decimal comma; the finally block
        // restores the previous default so later tests keep theirs.
        Locale.setDefault(Locale.GERMANY);
        try {
            MainActivity main = start.toMainScreen();
            scan(main, "SP2002");
            choices(ShadowDialog.getLatestDialog()).getChildAt(1).findViewById(R.id.item_view).performClick();

            StartPath.click(main, R.id.line_button_money);
            MoneyActivity money = start.next(main, MoneyActivity.class);
            keys(money, R.id.button_1, R.id.button_2, R.id.button_dian, R.id.button_5);
            StartPath.click(money, R.id.nobarcode_sure);
            start.back(money, main);

            assertEquals(2, rows(main).size());
            // 16.80 + 12.50 = 29.30, so both amounts were parsed and added despite the comma
            // locale.
            assertEquals("¥29.30", text(main.findViewById(R.id.tv_total_realmoney)));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aLinesCountChangesByItsButtonsAndTheEditDialog() {
        MainActivity main = start.toMainScreen();
        scan(main, WATER);
        scan(main, NOODLES);

        // Two taps of add take the water from 1 to 3: 3 × 2.0 = 6.00, so 6.00 + 4.50 = 10.50 over
        // 4 items.
        rowView(main, 0, R.id.tv_item_num_add).performClick();
        rowView(main, 0, R.id.tv_item_num_add).performClick();
        assertEquals("农夫山泉饮用天然水 2.0 ×3 0.000 = 6.00", rows(main).get(0));
        assertEquals("共4件 共计 ¥10.50 ¥10.50", totals(main));
        rowView(main, 0, R.id.tv_item_num_reduce).performClick();
        assertEquals("农夫山泉饮用天然水 2.0 ×2 0.000 = 4.00", rows(main).get(0));

        // Tapping the count opens the edit dialog prefilled with the current count; an empty count
        // is refused with a toast.
        rowView(main, 1, R.id.tv_good_num).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("编辑商品", text(edit.findViewById(R.id.tv_title)));
        EditText count = edit.findViewById(R.id.ed_messages);
        assertEquals("1", count.getText().toString());
        count.setText("");
        edit.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入正确的商品数量", ShadowToast.getTextOfLatestToast());
        count.setText("5");
        edit.findViewById(R.id.tv_sure).performClick();

        // 5 × 4.5 = 22.50; with the water back at 2, 4.00 + 22.50 = 26.50 over 7 items.
        assertEquals("康师傅红烧牛肉面 4.5 ×5 0.000 = 22.50", rows(main).get(1));
        assertEquals("共7件 共计 ¥26.50 ¥26.50", totals(main));
    }

    @Test
    public void aWeighedLineRefusesCountEdits() {
        MainActivity main = start.toMainScreen();
        scan(main, WATER);
        scan(main, APPLES_1250G);
        // The latest dialog is saved so the test can show that none of the three taps opens a new
        // one.
        Dialog before = ShadowDialog.getLatestDialog();

        for (int button : new int[]{R.id.tv_item_num_add, R.id.tv_item_num_reduce, R.id.tv_good_num}) {
            // The toast is reset before each tap, so each tap must show the refusal itself.
            ShadowToast.reset();
            rowView(main, 1, button).performClick();
            assertEquals("秤重商品数量不可编辑", ShadowToast.getTextOfLatestToast());
        }

        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals("红富士苹果 6.98/斤 ×1 1.250 = 17.45", rows(main).get(1));
        assertEquals("共2件 共计 ¥19.45 ¥19.45", totals(main));
    }

    @Test
    public void aLineIsDeletedOnlyAfterConfirming() {
        MainActivity main = start.toMainScreen();
        scan(main, WATER);
        scan(main, NOODLES);
        scan(main, COLA);

        // lowering a count of 1 asks to delete the line, as the delete button does
        rowView(main, 0, R.id.tv_item_num_reduce).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("你确定需要删除这条记录", text(confirm.findViewById(R.id.tv_messages)));
        confirm.findViewById(R.id.tv_cancel).performClick();
        // Cancel leaves all three lines.
        assertEquals(3, rows(main).size());

        // Row 1 is the noodles; its delete button asks the same confirmation, and sure removes the
        // line.
        rowView(main, 1, R.id.tv_item_detele).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();

        assertEquals(Arrays.asList("农夫山泉饮用天然水 2.0 ×1 0.000 = 2.00", "可口可乐 3.0 ×1 0.000 = 2.50"), rows(main));
        // Retail 2.0 + 3.0 = 5.00; to pay 2.00 + 2.50 = 4.50 because of the cola's promotion
        // price.
        assertEquals("共2件 共计 ¥5.00 ¥4.50", totals(main));
    }

    @Test
    public void aScannedMemberCardRepricesEveryLineUntilRemoved() {
        MainActivity main = start.toMainScreen();
        scan(main, WATER);
        scan(main, NOODLES);
        scan(main, COLA);
        StartPath.click(main, R.id.button_member);
        // With no member added, the member button only asks for a scan.
        assertEquals("请用户扫码添加会员信息", ShadowToast.getTextOfLatestToast());

        scan(main, MEMBER);

        // Once a member is added, the button turns to 清除会员 and the name and card number are shown.
        assertEquals("张丽华 MC57100120230315000001 清除会员",
                texts(main.getWindow().getDecorView(), R.id.textView_name, R.id.textView_card, R.id.button_member));
        // member prices where there are any; the promotion price of the cola stays
        assertEquals(Arrays.asList("1.8 = 1.80", "4.2 = 4.20", "3.0 = 2.50"), memberPrices(main));
        // To pay 1.80 + 4.20 + 2.50 = 8.50 against a retail total of 9.50.
        assertEquals("共3件 共计 ¥9.50 ¥8.50", totals(main));

        // Tapping the button again removes the member, and amounts return to retail or promotion
        // prices: 2.00 + 4.50 + 2.50 = 9.00.
        StartPath.click(main, R.id.button_member);

        assertEquals("请添加会员", text(main.findViewById(R.id.textView_name)));
        assertEquals(Arrays.asList("1.8 = 2.00", "4.2 = 4.50", "3.0 = 2.50"), memberPrices(main));
        assertEquals("共3件 共计 ¥9.50 ¥9.00", totals(main));
    }

    @Test
    public void anUnknownMemberCodeIsRefused() {
        MainActivity main = start.toMainScreen();
        scan(main, WATER);
        scan(main, NOODLES);

        scan(main, "MC57100120991231000009000000");

        // An unknown member code raises an alert, and no member is added, so the totals stay at
        // retail.
        assertEquals("请出示本超市正确的会员二维码", alertMessage());
        assertEquals("请添加会员", text(main.findViewById(R.id.textView_name)));
        assertEquals("共2件 共计 ¥6.50 ¥6.50", totals(main));
    }

    @Test
    public void clearingEmptiesTheCartAndDropsTheMemberAfterConfirming() {
        MainActivity main = start.toMainScreen();
        scan(main, WATER);
        scan(main, NOODLES);
        scan(main, MEMBER);

        StartPath.click(main, R.id.button_clear);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("你确定需要清空商品数据？", text(confirm.findViewById(R.id.tv_messages)));
        // Cancel keeps both lines; only sure clears.
        confirm.findViewById(R.id.tv_cancel).performClick();
        assertEquals(2, rows(main).size());
        StartPath.click(main, R.id.button_clear);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();

        assertEquals(0, rows(main).size());
        // An empty cart shows the placeholder totals 共计:0 and ¥:0 rather than formatted amounts,
        // and the member is dropped as well.
        assertEquals("共0件 共计:0 ¥:0", totals(main));
        assertEquals("请添加会员 请用户扫码添加会员", texts(main.getWindow().getDecorView(), R.id.textView_name, R.id.button_member));
    }

    /** The two goods the choice dialog offers. */
    private static RecyclerView choices(Dialog choose) {
        RecyclerView choices = choose.findViewById(R.id.recyview_list);
        // The rows are read by child index, so the wait lasts until both are attached.
        StartPath.waitUntil(() -> choices.getChildCount() == 2);
        return choices;
    }

    private static void keys(MoneyActivity money, int... buttons) {
        for (int button : buttons) {
            StartPath.click(money, button);
        }
    }

    /** The cart lines as shown: name, retail price, count, weight and amount of each row. */
    private static List<String> rows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        for (View row : rowViews(main)) {
            // Each row becomes name and price, then ×, count and weight, then =, and the amount.
            rows.add(texts(row, R.id.tv_item_name, R.id.tv_item_price) + " ×" + texts(row, R.id.tv_good_num, R.id.tv_item_weight)
                    + " = " + texts(row, R.id.tv_item_money));
        }
        return rows;
    }

    /** Member price column and amount of each row. */
    private static List<String> memberPrices(MainActivity main) {
        List<String> rows = new ArrayList<>();
        for (View row : rowViews(main)) {
            rows.add(texts(row, R.id.tv_item_member_price) + " = " + texts(row, R.id.tv_item_money));
        }
        return rows;
    }

    private static View rowView(MainActivity main, int position, int id) {
        return rowViews(main).get(position).findViewById(id);
    }

    private static List<View> rowViews(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recyview_good_list);
        // Rows are read only once the list has no pending layout, so a just-changed cart is seen
        // as it now is; only attached children are taken, so just the rows laid out on screen are
        // covered.
        StartPath.waitUntil(() -> !list.isLayoutRequested());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String totals(MainActivity main) {
        return texts(main.getWindow().getDecorView(), R.id.tv_total_count, R.id.tv_total_money, R.id.tv_total_realmoney);
    }

    private static String alertMessage() {
        // The message of the latest alert dialog, where scan refusals are shown.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
