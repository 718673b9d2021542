/*
 * Lists orders page by page with pull-to-refresh and load-more, lets the user accept an order,
 * shows a tapped order's items in a second list, and prints a receipt for the tapped order.
 * POrderList makes the requests and answers through the IOrder callbacks showOrderHistoey,
 * updateState and showFailureView. Those callbacks share current_page, orderJiujinData and
 * selectIndex with the refresh listeners. Tapping a row sets selectIndex, and onClick prints only
 * once one is set. BaseConfig.isOutPrint picks the path: "out" sends a byte command list to the
 * connected printer in printSample, and "in" prints through the printerx LineApi in
 * sunminPrintInfo.
 */
package com.xr.testxr.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.xr.testxr.adapter.JiuOrderListAdapter;
import com.xr.testxr.adapter.base.JinjinOrdersDetailAdapter;
import com.xr.testxr.bean.BussnessOrderItem;
import com.xr.testxr.bean.OrderJiujinData;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.databinding.ActivityJiujinOrdersBinding;
import com.xr.testxr.impl.IOrder;
import com.xr.testxr.presenter.POrderList;
import com.xr.testxr.utils.ToastUtil;
import com.xr.testxr.utils.ToolUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.utils.DataForSendToPrinterPos58;
import net.posprinter.utils.StringUtils;

public class OrderPrintActivity extends PrintBaseActivity implements View.OnClickListener,
        IOrder {

    ActivityJiujinOrdersBinding binding;
    private List<OrderJiujinData> orderJiujinData;
    private POrderList pOrderList;
    /**
     * Zero-based page index: refresh resets it to 0, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    private int current_page = 0;
    /**
     * Position in orderJiujinData of the order chosen for printing; -1 means none, and onClick
     * then refuses to print.
     */
    private int selectIndex=-1;
    /**
     * The context is cast to Activity, so callers must pass an activity; any other context throws
     * ClassCastException here.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, OrderPrintActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected void initData() {
        // This list is only cleared and refilled in place, never reassigned, so the object given
        // to the adapter below stays the one that showOrderHistoey updates.
        orderJiujinData = new ArrayList<>();
        pOrderList = new POrderList(this, this);
        // This back-button listener does not last: BaseActivity.finishAct runs after initData and
        // sets its own listener on his_button_back, so back clicks never reach onClick.
        binding.hisButtonBack.setOnClickListener(this);
        binding.hisButtonPrint.setOnClickListener(this);
        binding.refreshView.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshView.setRefreshFooter(new ClassicsFooter(this));
        binding.rcvHistoricalOrderSn.setLayoutManager(new LinearLayoutManager(this));
        jiuOrderListAdapter = new JiuOrderListAdapter(this, false,
                orderJiujinData, new JiuOrderListAdapter.OnMainGoodListener() {
            @Override
            public void dealItemGood(int position) {
                //接单
                if (pOrderList != null) {
                    // The row position goes with the order id so that updateState can later mark
                    // that same row when the result comes back.
                    pOrderList.submitDealOrder(position, orderJiujinData.get(position).orderId);
                }
            }

            @Override
            public void updateNum(int index) {
            }
        });
        binding.rcvHistoricalOrderSn.setAdapter(jiuOrderListAdapter);
        //下拉刷新、上滑加载更多监听
        binding.refreshView.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //下拉刷新
                current_page = 0;
                pOrderList.getOrderInfoList(current_page);
                // The header is closed after a 100 ms delay without waiting for the response; the
                // footer, by contrast, is closed by showOrderHistoey or showFailureView.
                binding.refreshView.finishRefresh(100);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                //上滑加载更多
                current_page++;
                pOrderList.getOrderInfoList(current_page);
            }
        });
        // The first page loads as soon as the screen opens.
        pOrderList.getOrderInfoList(current_page);
        //订单集合
        jiuOrderListAdapter.setOnItemClickListener((view, i) -> {
            // The tapped row becomes the one that the print button prints, and its items fill the
            // detail list.
            selectIndex=i;
            //填入子订单
            setSubOrders(orderJiujinData.get(i).orderItemList);
        });
    }

    /**
     * 设置子订单列表
     *
     * @param orderItemList
     */
    private void setSubOrders(List<BussnessOrderItem> orderItemList) {

        // Each tap builds a new adapter and layout manager for the detail list instead of updating
        // the old one.
        historicalOrdersDetailAdapter = new JinjinOrdersDetailAdapter(orderItemList);
        binding.rcvHistoricalOrderDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvHistoricalOrderDetail.setAdapter(historicalOrdersDetailAdapter);
    }

    private JinjinOrdersDetailAdapter historicalOrdersDetailAdapter;
    private JiuOrderListAdapter jiuOrderListAdapter;

    @Override
    public void showOrderHistoey(List<OrderJiujinData> orderHistoryListBeans) {
        // The footer is closed for every result, the first page included, because the same
        // callback serves refresh and load-more.
        binding.refreshView.finishLoadMore();
        if (current_page == 0) {
            // The rows are replaced, so no row stays selected for printing.
            orderJiujinData.clear();
            selectIndex = -1;
        }
        // An empty page adds no rows, but current_page stays advanced, so the next load-more asks
        // for the page after it.
        if (orderHistoryListBeans.size() > 0) {
            orderJiujinData.addAll(orderHistoryListBeans);
        }
        jiuOrderListAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateState(int position, boolean isSuccess) {
        // A failed accept shows nothing and changes no state.
        if (isSuccess) {
            ToastUtil.staticToast("接单成功");
            // Only the local row changes: its status is set to 7 and the list is redrawn without
            // reloading from the server.
            orderJiujinData.get(position).orderStatus=7;
            jiuOrderListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected View getLayoutView() {
        // The binding is made here because BaseActivity.onCreate calls getLayoutView before
        // initData, so binding is never null once initData runs.
        binding = ActivityJiujinOrdersBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.his_button_print) {
            if(selectIndex<0){
                ToastUtil.staticToast("请选择打印的商品");
                return;
            }
            // With "out", printing needs ISCONNECT and does nothing, without any message, while it
            // is false. "in" uses the line API, and any other value prints nothing.
            if(BaseConfig.isOutPrint.equals("out")){
                if (ISCONNECT) {
                    printSample();
                }
            }else if(BaseConfig.isOutPrint.equals("in")){
                sunminPrintInfo();
            }
        }
    }

    @Override
    public void showFailureView(int request_code) {
        // On failure the load-more footer is stopped and the list stays as it was. A failed
        // load-more (request 0 past the first page) takes its page back, so the next one asks
        // for it again.
        binding.refreshView.finishLoadMore();
        if (request_code == 0 && current_page > 0) {
            current_page--;
        }
    }

    private void printSample() {

        // The connection is checked again here even though onClick already checked it.
        if (ISCONNECT) {
            myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {

                }

                @Override
                public void OnFailed() {

                }
            }, new ProcessData() {
                @Override
                public List<byte[]> processDataBeforeSend() {
                    // The byte list is built from whatever order selectIndex points to at the
                    // moment this method runs.
                    OrderJiujinData orderJiuData=orderJiujinData.get(selectIndex);
                    List<byte[]> list = new ArrayList<>();
                    //初始化打印机
                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(DataForSendToPrinterPos58.initializePrinter());
                    list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(50, 0));
                    //小票标题
                    list.add(StringUtils.strTobytes(BaseConfig.SHOP_NAME + " 收银小票"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    //订单编号
                    list.add(StringUtils.strTobytes("订单编号：" + orderJiuData.orderSn));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(StringUtils.strTobytes("--------------------------------"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(StringUtils.strTobytes("地址：" + orderJiuData.address));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    // The phone line is left out when the telephone is null or empty, because
                    // TextUtils.isEmpty covers both.
                    if (!TextUtils.isEmpty(orderJiuData.telephone)) {
                        list.add(StringUtils.strTobytes("手机号：" + orderJiuData.telephone));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    }
                    list.add(StringUtils.strTobytes("联系人：" + orderJiuData.receName));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    // Each fee line is left out only when its value is null, so a fee of zero
                    // still prints.
                    if (orderJiuData.transportCost != null) {
                        list.add(StringUtils.strTobytes("配送费：" + orderJiuData.transportCost + "元"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    }
                    if (orderJiuData.boxPrice != null) {
                        list.add(StringUtils.strTobytes("包装费：" + orderJiuData.boxPrice + "元"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    }
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(StringUtils.strTobytes(ToolUtils.GetPrintString("商品名称", 16) + "条码编号"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(StringUtils.strTobytes("价格/单位     数量   金额\n"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    // goodsNum is a Double that adds up each item's intValue() quantity, so it
                    // prints with a decimal point; for example, quantities 2 and 3 print as "5.0".
                    Double goodsNum = 0.0;
                    // The printed total is the order's actualPrice, not the sum of the item
                    // amounts, so the two figures can differ.
                    BigDecimal totalMoney = orderJiuData.actualPrice;
                    //商品信息
                    for (int i = 0; i < orderJiuData.orderItemList.size(); i++) {
                        String goodsName = orderJiuData.orderItemList.get(i).goodsName;
                        String goodsCode = orderJiuData.orderItemList.get(i).barCode;
                        String goodsPrice=String.valueOf(orderJiuData.orderItemList.get(i).payAmount);
                        String goodsNum1=String.valueOf(orderJiuData.orderItemList.get(i).number);
                        // Line amount = payAmount × intValue of the quantity, rounded half-up to 2
                        // places. For example, 3.335 × 2 = 6.670 prints as 6.67, 0.125 × 1 prints
                        // as 0.13, and 1.5 × 3 prints as 4.50.
                        BigDecimal goodsMoney=orderJiuData.orderItemList.get(i).payAmount.multiply(
                                new BigDecimal(orderJiuData.orderItemList.get(i).number.intValue())).setScale(2,BigDecimal.ROUND_HALF_UP);
                        list.add(StringUtils.strTobytes(ToolUtils.GetPrintString(goodsName, 16) + goodsCode));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        // The second row of each item joins price and unit with "/" in a column of
                        // width 14, the quantity in a column of width 7, then the amount followed
                        // by 元.
                        list.add(StringUtils.strTobytes(ToolUtils.GetPrintString(goodsPrice+"/"+orderJiuData.orderItemList.get(i).attributeValue, 14) +
                                ToolUtils.GetPrintString(goodsNum1,7)+goodsMoney+"元"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        goodsNum = goodsNum + orderJiuData.orderItemList.get(i).number.intValue();
                    }
                    list.add(StringUtils.strTobytes("--------------------------------"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(StringUtils.strTobytes("总件数：" + goodsNum));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(StringUtils.strTobytes("总金额：" + totalMoney + "元"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    //时间
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The time is taken when the list is built, followed by four newlines of blank
                    // feed.
                    list.add(StringUtils.strTobytes("\n" + sdf.format(System.currentTimeMillis()) + "\n\n\n\n"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    return list;
                }
            });
        }
    }


    private void sunminPrintInfo() {
        // selectIndex has already been checked as non-negative in onClick before this is reached.
        OrderJiujinData orderJiuData=orderJiujinData.get(selectIndex);
        try {
            LineApi lineApi = XrApp.selectPrinter.lineApi();
            // The body lines use left alignment, but the title below carries its own centred,
            // bold, size-15 style. initLine is then called again so the lines after the title go
            // back to the left-aligned base style.
            lineApi.initLine(BaseStyle.getStyle().setAlign(Align.LEFT));

            //小票标题
            lineApi.printText(BaseConfig.SHOP_NAME + " 收银小票",
                    TextStyle.getStyle().setAlign(Align.CENTER).setTextSize(15).enableBold(true)
                            .setTextWidthRatio(1).setTextHeightRatio(1));
            lineApi.initLine(BaseStyle.getStyle().setAlign(Align.LEFT));
            //订单编号
            lineApi.printText("订单编号：" + orderJiuData.orderSn,TextStyle.getStyle());
            lineApi.printText("--------------------------------",TextStyle.getStyle());
            lineApi.printText("地址：" + orderJiuData.address,TextStyle.getStyle());
            if (!TextUtils.isEmpty(orderJiuData.telephone)) {
                lineApi.printText("手机号：" + orderJiuData.telephone,TextStyle.getStyle());
            }
            lineApi.printText("联系人：" + orderJiuData.receName,TextStyle.getStyle());
            lineApi.printText("--------------------------------",TextStyle.getStyle());
            if (orderJiuData.transportCost != null) {
                lineApi.printText("配送费：" + orderJiuData.transportCost + "元",TextStyle.getStyle());
            }
            if (orderJiuData.boxPrice != null) {
                lineApi.printText("包装费：" + orderJiuData.boxPrice + "元",TextStyle.getStyle());
            }
            lineApi.printText(ToolUtils.GetPrintString("商品名称", 16) + "条码编号",TextStyle.getStyle());
            // The trailing "\n" adds one blank line under the column headers.
            lineApi.printText("价格/单位     数量   金额\n",TextStyle.getStyle());

            Double goodsNum = 0.0;
            BigDecimal totalMoney = orderJiuData.actualPrice;
            //商品信息
            for (int i = 0; i < orderJiuData.orderItemList.size(); i++) {
                String goodsName = orderJiuData.orderItemList.get(i).goodsName;
                String goodsCode = orderJiuData.orderItemList.get(i).barCode;
                String goodsPrice=String.valueOf(orderJiuData.orderItemList.get(i).payAmount);
                String goodsNum1=String.valueOf(orderJiuData.orderItemList.get(i).number);
                // Same amount formula and rounding as in printSample, so both printers show the
                // same item figures.
                BigDecimal goodsMoney=orderJiuData.orderItemList.get(i).payAmount.multiply(
                        new BigDecimal(orderJiuData.orderItemList.get(i).number.intValue())).setScale(2,BigDecimal.ROUND_HALF_UP);
                lineApi.printText(ToolUtils.GetPrintString(goodsName, 16) + goodsCode,TextStyle.getStyle());
                lineApi.printText(ToolUtils.GetPrintString(goodsPrice+"/"+orderJiuData.orderItemList.get(i).attributeValue, 14) +
                        ToolUtils.GetPrintString(goodsNum1,7)+goodsMoney+"元",TextStyle.getStyle());
                goodsNum = goodsNum + orderJiuData.orderItemList.get(i).number.intValue();
            }
            lineApi.printText("--------------------------------",TextStyle.getStyle());
            lineApi.printText("总件数：" + goodsNum,TextStyle.getStyle());
            lineApi.printText("总金额：" + totalMoney + "元",TextStyle.getStyle());
            //时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Only two newlines follow the time here, where printSample uses four, because the
            // paper is cut right after.
            lineApi.printText("\n" + sdf.format(System.currentTimeMillis()) + "\n\n",TextStyle.getStyle());
            // The cut goes through XrApp.getPrinterApi(), a separate object from the LineApi used
            // for the text.
            XrApp.getPrinterApi().cutPaper(66, 0);
            lineApi.autoOut();
        } catch (SdkException e) {
            // A printer error, such as no paper, is reported as a failed print.
            ToastUtil.staticToast("打印失败");
        }
    }

}
