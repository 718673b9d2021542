/*
 * Lists orders page by page, shows the tapped order's fields and detail lines, and prints a
 * receipt for it on one of two printers. initData loads page 0 and wires pull-to-refresh and
 * load-more. Every load goes through ShowOrders, which replaces orderRes with a page of 20 from
 * WebUtils.OrderSearch, rebuilds the list adapter and clears the selection. A row tap stores its
 * index in iCurrIndex and fills both panes from orderRes. The print button reads
 * BaseConfig.isOutPrint to choose between ESC/POS bytes sent through myBinder and the printerx
 * LineApi. Each path then marks the order through DBUtils.UpdateOneOrder.
 */
package com.xr.testxr.ui.historical_orders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.sunmi.printerx.SdkException;
import com.sunmi.printerx.api.LineApi;
import com.sunmi.printerx.enums.Align;
import com.sunmi.printerx.style.BaseStyle;
import com.sunmi.printerx.style.TextStyle;
import com.xr.testxr.R;
import com.xr.testxr.XrApp;
import com.xr.testxr.adapter.HistoricalOrdersAdapter;
import com.xr.testxr.adapter.HistoricalOrdersDetailAdapter;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.config.retparam.GetOrderRes;
import com.xr.testxr.data.config.webconn.OrderGetData;
import com.xr.testxr.data.config.webconn.OrderSubData;
import com.xr.testxr.databinding.ActivityHistoricalOrdersBinding;
import com.xr.testxr.ui.main.PrintBaseActivity;
import com.xr.testxr.utils.DBUtils;
import com.xr.testxr.utils.LogUtils;
import com.xr.testxr.utils.PrintOrderUtil;
import com.xr.testxr.utils.ToastUtil;
import com.xr.testxr.utils.ToolUtils;
import com.xr.testxr.utils.WebUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.utils.DataForSendToPrinterPos58;
import net.posprinter.utils.StringUtils;

public class HistoricalOrdersActivity extends PrintBaseActivity implements View.OnClickListener {

    private static final int DISCONNECT = -5;
    private static final int NOCONNECT = -6;
    private static final int TOAST_CODE = 10001;
    private static final int TOAST_SHOW_CODE = 10002;

    private ActivityHistoricalOrdersBinding binding;
    /**
     * Holds only the most recently loaded page. iCurrIndex, Set_Orders, Set_Sub_Orders and both
     * print paths index into its Data.List, so replacing it invalidates any earlier index.
     */
    private GetOrderRes orderRes = new GetOrderRes();
    private HistoricalOrdersAdapter historicalOrdersAdapter;
    private HistoricalOrdersDetailAdapter historicalOrdersDetailAdapter;
    /**
     * Index of the selected row in orderRes.Data.List, or -1 for none. onClick refuses to print
     * while it is negative. As a boxed Integer it is unboxed for that comparison and for List.get.
     */
    private Integer iCurrIndex = -1;

    /**
     * The context is cast to Activity, so callers must pass an Activity; any other Context throws
     * ClassCastException.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HistoricalOrdersActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected void initData() {
        // Uses binding, which getLayoutView assigns, so the layout must be inflated before
        // initData runs.
        ShowOrders(0);
        binding.hisButtonBack.setOnClickListener(this);
        binding.hisButtonPrint.setOnClickListener(this);
        binding.refreshView.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshView.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshView.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                super.onRefresh(refreshlayout);
                // Refresh returns to the first page and scrolls the list back to its top.
                current_page = 0;
                ShowOrders(current_page);
                binding.rcvHistoricalOrderSn.smoothScrollToPosition(0);
                // finishRefresh(2000) ends the header animation after 2000 ms. ShowOrders has
                // already replaced the data, since OrderSearch returns its result directly.
                binding.refreshView.finishRefresh(2000);
                // This is the new adapter ShowOrders just created, not the one shown before the
                // refresh.
                historicalOrdersAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                super.onLoadMore(refreshlayout);
                // Load-more replaces the list with the next page instead of appending to it. For
                // example, after two load-mores current_page is 2, only page 2's orders are on
                // screen, and the selection is cleared.
                current_page++;
                ShowOrders(current_page);
                binding.refreshView.finishLoadMore(2000);
                historicalOrdersAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityHistoricalOrdersBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Page number shared by refresh and load-more; ShowOrders itself never changes it.
     */
    private int current_page = 0;

    /**
     * Fetches page mCurrentPage of 20 orders and rebuilds the layout manager and adapter on every
     * call. The new page has no row selected, so printing waits for a row of it to be tapped.
     */
    private void ShowOrders(int mCurrentPage) {
        orderRes = new WebUtils(this).OrderSearch(20, mCurrentPage, "");
        // An index kept from the old page would point at a different order in the new list, so it
        // is cleared here.
        iCurrIndex = -1;
        Log.e("分页", "mCurrentPage-----------" + mCurrentPage);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.rcvHistoricalOrderSn.setLayoutManager(llm);
        // The adapter is given orderRes.Data.List directly. The click position is turned into a
        // String here and parsed back in Set_Orders.
        historicalOrdersAdapter = new HistoricalOrdersAdapter(orderRes.Data.List, new HistoricalOrdersAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                Set_Orders(String.valueOf(position));
            }
        });
        binding.rcvHistoricalOrderSn.setAdapter(historicalOrdersAdapter);
        historicalOrdersAdapter.notifyDataSetChanged();
    }

    private void Set_Orders(String iPosition) {
        // iPosition must be a decimal index inside the current page; any other value makes
        // Integer.valueOf or List.get throw.
        iCurrIndex = Integer.valueOf(iPosition);
        OrderGetData order_list = orderRes.Data.List.get(Integer.valueOf(iPosition));
        Date date = order_list.CreateTime;
        // One formatter serves both the creation time shown here and the PayTime test below.
        // SimpleDateFormat formats in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(date);

        binding.editTextOrderId.setText(String.valueOf(order_list.OrderId));
        binding.editTextOneOrderSn.setText(String.valueOf(order_list.OrderSn));
        binding.editTextCard.setText(String.valueOf(order_list.Card));
        // Discount is shown scaled by 100, so 0.5 appears as 50 (as 50.0 if the field is a
        // double).
        binding.editTextDiscount.setText(String.valueOf(order_list.Discount * 100));
        binding.editTextTotalPayPrice.setText(String.valueOf(order_list.TotalPayPrice));
        binding.editTextCreateTime.setText(dateString);
        binding.editTextTotalShopPrice.setText(String.valueOf(order_list.TotalShopPrice));

        String sPayStatus = "";
        // Status codes 0 to 3 get a label. Any other code is shown as its number, so 7 shows as
        // "7".
        switch (order_list.PayStatus) {
            case 0:
                sPayStatus = "未支付";
                break;
            case 1:
                sPayStatus = "已支付";
                break;
            case 2:
                sPayStatus = "已部分退款";
                break;
            case 3:
                sPayStatus = "已退款";
                break;
            default:
                sPayStatus = String.valueOf(order_list.PayStatus);
                break;
        }
        binding.editTextPayStatus.setText(sPayStatus);

        String sMonetType = "";
        // Methods 0 to 8 map to labels, with 0 reusing the unpaid label. Unknown codes show as the
        // raw number.
        switch (order_list.PayMethod) {
            case 0:
                sMonetType = "未支付";
                break;
            case 1:
                sMonetType = "支付宝";
                break;
            case 2:
                sMonetType = "微信";
                break;
            case 3:
                sMonetType = "现金";
                break;
            case 4:
                sMonetType = "会员卡";
                break;
            case 5:
                sMonetType = "组合支付";
                break;
            case 6:
                sMonetType = "就近送余额支付";
                break;
            case 7:
                sMonetType = "银行卡支付";
                break;
            case 8:
                sMonetType = "单位支付码支付";
                break;
            default:
                sMonetType = String.valueOf(order_list.PayMethod);
                break;
        }
        binding.editTextMoneyType.setText(sMonetType);
        String sBilled = "";

        // "否" is shown only while PayTime is the unpaid mark "0001-01-01 08:00:00".
        if ("0001-01-01 08:00:00".equals(formatter.format(order_list.PayTime))) {
            sBilled = "否";
        } else {
            sBilled = "是";
        }
        binding.editTextBilled.setText(sBilled);
        // The per-channel amounts are shown as stored, independent of the PayMethod label above.
        binding.editTextAlipayPrice.setText(String.valueOf(order_list.AlipayPrice));
        binding.editTextWxPrice.setText(String.valueOf(order_list.WxPrice));
        binding.editTextRmbPrice.setText(String.valueOf(order_list.RmbPrice));
        binding.editTextCardPrice.setText(String.valueOf(order_list.CardPrice));
        binding.editTextBankPrice.setText(String.valueOf(order_list.BankPrice));
        /** 订单详情展示 **/
        Set_Sub_Orders(iPosition);
    }

    private void Set_Sub_Orders(String iParentIndex) {
        // Each selection builds a new layout manager and detail adapter over the chosen order's
        // CashierOrderDetailVoList rather than updating the previous adapter.
        List<OrderSubData> order_sub_list = orderRes.Data.List.get(Integer.valueOf(iParentIndex)).CashierOrderDetailVoList;
        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.rcvHistoricalOrderDetail.setLayoutManager(llm);
        historicalOrdersDetailAdapter = new HistoricalOrdersDetailAdapter(order_sub_list);
        binding.rcvHistoricalOrderDetail.setAdapter(historicalOrdersDetailAdapter);
        historicalOrdersDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.his_button_back:
                finish();
                break;
            case R.id.his_button_print:
                // Without a selection, a toast asks for one and nothing is printed.
                if (iCurrIndex < 0) {
                    ToastUtil.staticToast("请选择打印的商品");
                    return;
                }
                // isOutPrint is dereferenced, so it must be set. Any value other than "out" or
                // "in" prints nothing, and "out" with ISCONNECT false also returns without a
                // message.
                if (BaseConfig.isOutPrint.equals("out")) {
                    if (ISCONNECT) {
                        printSample();
                    }
                } else if (BaseConfig.isOutPrint.equals("in")) {
                    sunminPrintInfo();
                }


                break;
            default:
                break;
        }
    }

    /**
     * 打印订单
     */
    private void printSample() {
        // ISCONNECT is checked again, so printSample does nothing if it is called while
        // disconnected.
        if (ISCONNECT) {
            // The order is the one selected when print is pressed.
            final OrderGetData order_list = orderRes.Data.List.get(iCurrIndex);
            // WriteSendData takes a result callback and a ProcessData whose processDataBeforeSend
            // builds the receipt as a list of byte commands.
            myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {
                    // The order is marked printed once the printer has the receipt; an update
                    // failure is only logged.
                    if (!new DBUtils(HistoricalOrdersActivity.this).UpdateOneOrder(String.valueOf(order_list.OrderId), "1", "1")) {
                        LogUtils.Write("更新订单状态失败！", HistoricalOrdersActivity.this);
                    }
                }

                @Override
                public void OnFailed() {
                }
            }, new ProcessData() {
                @Override

                public List<byte[]> processDataBeforeSend() {
                    // Each text entry is followed by printAndFeedLine to print it. Doubled feeds
                    // leave blank lines between sections.
                    List<byte[]> list = new ArrayList<>();
                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(50, 0));
                    list.add(StringUtils.strTobytes(BaseConfig.SHOP_NAME + " 收银小票"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(StringUtils.strTobytes("收银员：" + BaseConfig.WORK_NO));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(StringUtils.strTobytes("订单编号：" + order_list.OrderSn));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    // The member line appears only when Card is non-null and non-empty.
                    if (order_list.Card != null && !order_list.Card.equals("")) {
                        list.add(StringUtils.strTobytes("会员号：" + order_list.Card));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    }
                    list.add(StringUtils.strTobytes("--------------------------------"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(StringUtils.strTobytes(ToolUtils.GetPrintString("商品名称", 16) + "条码编号"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(StringUtils.strTobytes("价格/单位     数量   金额\n"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    // dNum sums Number over the detail lines, while dAmt is the order's
                    // TotalPayPrice, not a sum of the line totals. With quantities 2 and 1 the
                    // receipt reads 总件数：3.0, since a Double prints with a decimal.
                    Double dNum = 0.0;
                    Double dAmt = order_list.TotalPayPrice;
                    // Each detail line takes two receipt lines: the name with its barcode, then
                    // price/unit, quantity and line total followed by 元.
                    for (int i = 0; i < order_list.CashierOrderDetailVoList.size(); i++) {
                        String Name = order_list.CashierOrderDetailVoList.get(i).ProductName;
                        String Barcode = order_list.CashierOrderDetailVoList.get(i).Barcode;
                        String Unit = order_list.CashierOrderDetailVoList.get(i).Unit;
                        String BPrice = String.valueOf(order_list.CashierOrderDetailVoList.get(i).PayPrice);
                        String dGoodNum = String.valueOf(order_list.CashierOrderDetailVoList.get(i).Number);
                        String dGoodTotal = String.valueOf(order_list.CashierOrderDetailVoList.get(i).TotalPayPrice);

                        list.add(StringUtils.strTobytes(ToolUtils.GetPrintString(Name, 16) + Barcode));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(StringUtils.strTobytes(ToolUtils.GetPrintString(BPrice + "/" + Unit, 14) + ToolUtils.GetPrintString(dGoodNum, 7) + dGoodTotal + "元"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        dNum += order_list.CashierOrderDetailVoList.get(i).Number;
                    }
                    list.add(StringUtils.strTobytes("--------------------------------"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(StringUtils.strTobytes("总件数：" + dNum));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(StringUtils.strTobytes("总金额：" + dAmt + "元"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    // The closing tip line comes from PrintOrderUtil.getPrintTipInfo, given the
                    // pay method and the order total.
                    list.add(StringUtils.strTobytes(PrintOrderUtil.getPrintTipInfo(order_list.PayMethod,dAmt)));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The timestamp is the time of printing, not the order's CreateTime.
                    String output = format.format(System.currentTimeMillis());
                    list.add(StringUtils.strTobytes("\n" + output + "\n\n\n\n"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    return list;
                }
            });
        }
    }

    /**
     * Prints the same receipt layout through the printerx LineApi inside the click handler, then
     * cuts the paper, marks the order and calls autoOut.
     */
    private void sunminPrintInfo() {
        OrderGetData order_list = orderRes.Data.List.get(iCurrIndex);
        DBUtils db = new DBUtils(HistoricalOrdersActivity.this);

        try {
            LineApi lineApi = XrApp.selectPrinter.lineApi();

            // Each initLine resets the line style to left alignment. The title's own TextStyle
            // centres it, and the second initLine returns the body to left.
            lineApi.initLine(BaseStyle.getStyle().setAlign(Align.LEFT));
            lineApi.printText(BaseConfig.SHOP_NAME + " 收银小票", TextStyle.getStyle().setAlign(Align.CENTER).setTextSize(15).enableBold(true).setTextWidthRatio(1).setTextHeightRatio(1));
            lineApi.initLine(BaseStyle.getStyle().setAlign(Align.LEFT));
            lineApi.printText("收银员：" + BaseConfig.WORK_NO, TextStyle.getStyle());
            lineApi.printText("订单编号：" + order_list.OrderSn, TextStyle.getStyle());
            if (order_list.Card != null && !order_list.Card.equals("")) {
                lineApi.printText("会员号：" + order_list.Card, TextStyle.getStyle());
            }
            lineApi.printText("--------------------------------", TextStyle.getStyle());
            lineApi.printText(ToolUtils.GetPrintString("商品名称", 16) + "条码编号", TextStyle.getStyle());
            lineApi.printText("价格/单位     数量   金额\n", TextStyle.getStyle());
            // Totals as in printSample: dNum from the line quantities, dAmt from TotalPayPrice.
            Double dNum = 0.0;
            Double dAmt = order_list.TotalPayPrice;
            for (int i = 0; i < order_list.CashierOrderDetailVoList.size(); i++) {
                String Name = order_list.CashierOrderDetailVoList.get(i).ProductName;
                String Barcode = order_list.CashierOrderDetailVoList.get(i).Barcode;
                String Unit = order_list.CashierOrderDetailVoList.get(i).Unit;
                String BPrice = String.valueOf(order_list.CashierOrderDetailVoList.get(i).PayPrice);
                String dGoodNum = String.valueOf(order_list.CashierOrderDetailVoList.get(i).Number);
                String dGoodTotal = String.valueOf(order_list.CashierOrderDetailVoList.get(i).TotalPayPrice);
                lineApi.printText(ToolUtils.GetPrintString(Name, 16) + Barcode, TextStyle.getStyle());
                lineApi.printText(ToolUtils.GetPrintString(BPrice + "/" + Unit, 14) + ToolUtils.GetPrintString(dGoodNum, 7) + dGoodTotal + "元", TextStyle.getStyle());

                dNum += order_list.CashierOrderDetailVoList.get(i).Number;
            }

            lineApi.printText("--------------------------------", TextStyle.getStyle());
            lineApi.printText("总件数：" + dNum, TextStyle.getStyle());
            lineApi.printText("总金额：" + dAmt + "元", TextStyle.getStyle());
            lineApi.printText(PrintOrderUtil.getPrintTipInfo(order_list.PayMethod,dAmt), TextStyle.getStyle());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String output = format.format(System.currentTimeMillis());
            lineApi.printText("\n" + output + "\n\n", TextStyle.getStyle());
            // A non-zero cutPaper result is reported as a failed print, but execution continues,
            // so the order is still marked below.
            int cutResult = XrApp.getPrinterApi().cutPaper(66, 0);
            if (cutResult != 0) {
                LogUtils.Write("打印失败！", this);
                Toast.makeText(getBaseContext(), "打印失败", Toast.LENGTH_SHORT).show();
            }
            if (!db.UpdateOneOrder(String.valueOf(order_list.OrderId), "1", "1")) {
                LogUtils.Write("更新订单状态失败！", HistoricalOrdersActivity.this);
            }
            // If autoOut throws, the order is already marked, yet the catch still reports a failed
            // print.
            lineApi.autoOut();
        } catch (SdkException e) {
            // A printer error, such as no paper, is reported as a failed print.
            LogUtils.Write("打印失败！", this);
            // An SdkException thrown before the update skips db.UpdateOneOrder, leaving the order
            // unmarked.
            Toast.makeText(getBaseContext(), "打印失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Only writes productPriceGetData as JSON to the error log; nothing is printed.
     */
    protected void printHisSamplely() {
        /**
         * 测试数据--productPriceGetData
         */
        Log.e("productPriceGetData", "productPriceGetData------------------>" + new Gson().toJson(productPriceGetData));
    }

}
