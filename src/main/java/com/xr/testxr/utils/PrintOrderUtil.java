/*
 * Builds a checkout receipt for one finished order and prints it either on an external printer,
 * through the posprinter library's binder, or on the built-in Sunmi printer's line API. Both paths
 * read the shop name, cashier number, member card, totals and payment type from static BaseConfig
 * fields, so those must already hold the current order's values before either print method is
 * called. When printing succeeds, each path marks the order with dbUtils.UpdateOneOrder(sOrderId,
 * "1", "1") and posts NOCODE_CLEARDATA. When it fails, only the clear event is posted and the
 * order stays unmarked.
 */
package com.xr.testxr.utils;

import com.sunmi.printerx.api.LineApi;
import com.sunmi.printerx.enums.Align;
import com.sunmi.printerx.style.BaseStyle;
import com.sunmi.printerx.style.TextStyle;
import com.xr.testxr.XrApp;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.config.webconn.ProductPriceGetData;
import com.xr.testxr.eventbean.MainDataEvent;
import com.xr.testxr.eventbean.MainOperateType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.utils.DataForSendToPrinterPos58;
import net.posprinter.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class PrintOrderUtil {
    /**
     * Turns the payment type code into the last line of the receipt, with the amount at two
     * decimals: for example (2, 12.5) gives "微信支付：12.50元". Codes 1 to 4 give Alipay, WeChat, cash
     * and member card, and any other code returns an empty string, so that receipt line prints
     * blank.
     */
    public static String getPrintTipInfo(int nillType, double amount)
    {
        String sInfo = "";
        switch (nillType)
        {
            case 1:
                //支付宝支付
                sInfo = "支付宝支付：" + String.format("%.2f", amount) + "元";
                break;
            case 2:
                //微信支付
                sInfo = "微信支付：" + String.format("%.2f", amount) + "元";
                break;
            case 3:
                //现金支付
                sInfo = "现金支付：" + String.format("%.2f", amount) + "元";
                break;
            case 4:
                //会员卡支付
                sInfo = "会员卡支付：" + String.format("%.2f", amount) + "元";
                break;
            default:
                break;
        }
        return sInfo;
    }

    /**
     * Returns as soon as the job is handed to the binder. The byte list is built in
     * processDataBeforeSend, and the database update and clear event happen later in one of the
     * two callbacks, so callers must not expect the order to be marked when this method returns.
     */
    public static void startPrintRock(IMyBinder myBinder, final String sOrderSn, final List<ProductPriceGetData> productPriceGetData, final DBUtils dbUtils, final String sOrderId)
    {
        myBinder.WriteSendData(new TaskCallback() {
            @Override
            public void OnSucceed() {
                // The order is marked printed only once the printer has the receipt.
                dbUtils.UpdateOneOrder(sOrderId, "1", "1");
                // The clear event is posted on both success and failure, so the main screen resets
                // whether or not the receipt came out.
                EventBus.getDefault().post(new MainDataEvent(MainOperateType.NOCODE_CLEARDATA));
            }

            @Override
            public void OnFailed() {
                // The order row is left unchanged here, so a receipt that fails to print does not
                // count the order as printed.
                ToastUtil.staticToast("无效外置打印机");
                EventBus.getDefault().post(new MainDataEvent(MainOperateType.NOCODE_CLEARDATA));
            }
        }, new ProcessData() {
            @Override
            public List<byte[]> processDataBeforeSend() {
                List<byte[]> list = new ArrayList<byte[]>();
                //初始化打印机
                list.add(DataForSendToPrinterPos58.initializePrinter());
                list.add(DataForSendToPrinterPos58.initializePrinter());
                list.add(StringUtils.strTobytes(BaseConfig.SHOP_NAME + " 收银小票"));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());
                list.add(DataForSendToPrinterPos58.printAndFeedLine());
                list.add(StringUtils.strTobytes("收银员：" + BaseConfig.WORK_NO));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());
                list.add(StringUtils.strTobytes("订单编号：" + sOrderSn));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());
                // The member line is added only when a card number is set; a null or empty S_CARD
                // skips the line and its feed.
                if (BaseConfig.S_CARD != null && !BaseConfig.S_CARD.equals(""))
                {
                    list.add(StringUtils.strTobytes("会员号：" + BaseConfig.S_CARD));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                }
                list.add(StringUtils.strTobytes("--------------------------------"));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());
                // The header uses the same widths (16 for name, then 14 and 7) as the item rows
                // below, so the column titles line up with the item values.
                list.add(StringUtils.strTobytes(ToolUtils.GetPrintString("商品名称", 16) + "条码编号"));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());
                list.add(StringUtils.strTobytes("价格/单位     数量   金额\n"));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());
                for (int i = 0; i < productPriceGetData.size(); i++)
                {
                    String sProName = productPriceGetData.get(i).productName;
                    String sProBar = productPriceGetData.get(i).barCode;
                    String sProUnit = productPriceGetData.get(i).unit;
                    // Item values use plain string conversion, not the fixed-decimal formatting
                    // used for the totals, so they print however Java renders the field.
                    String sRetailPrice = "" + productPriceGetData.get(i).retailPrice;

                    String sBargainPrice = "";
                    // sBargainPrice stays empty unless the item has a bargain, and the empty
                    // string is what the check further down relies on.
                    if (productPriceGetData.get(i).isHaveBargain)
                        sBargainPrice = "" + productPriceGetData.get(i).bargainPrice;

                    String sSum = "" + productPriceGetData.get(i).num;
                    String sMoney = "" + productPriceGetData.get(i).amount;
                    list.add(StringUtils.strTobytes(ToolUtils.GetPrintString(sProName, 16) + sProBar));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    list.add(StringUtils.strTobytes(ToolUtils.GetPrintString(sRetailPrice + "/" + sProUnit, 14) + ToolUtils.GetPrintString(sSum, 7) + sMoney + "元"));
                    list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    // A bargain line is printed only when the item has a bargain and its price is
                    // not negative, so a negative bargainPrice is left off the receipt.
                    if (!sBargainPrice.equals("") && productPriceGetData.get(i).bargainPrice >= 0)
                    {
                        //有特价
                        list.add(StringUtils.strTobytes("特价：" + sBargainPrice + "元"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                    }
                }

                list.add(StringUtils.strTobytes("--------------------------------"));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());
                // The totals come from BaseConfig, not from summing the list, so they show
                // whatever the caller stored, even if it differs from the items printed above.
                list.add(StringUtils.strTobytes("总件数：" + String.format("%.1f",BaseConfig.dNum)));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());
                list.add(StringUtils.strTobytes("总金额：" + String.format("%.2f",BaseConfig.ACTUAL_MONEY) + "元"));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());

                // MONEY_TYPE picks the payment label, and ACTUAL_MONEY is printed again as the
                // paid amount.
                list.add(StringUtils.strTobytes(getPrintTipInfo(BaseConfig.MONEY_TYPE, BaseConfig.ACTUAL_MONEY)));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());

                // The extra newlines after the timestamp feed blank paper past the last printed
                // line.
                list.add(StringUtils.strTobytes("\n" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()) + "\n\n\n\n"));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());
                return list;
            }
        });
    }

    /**
     * Unlike the external path, this runs synchronously: every print call, the paper cut, the
     * database update and the event happen in order inside one try block, so any exception, such
     * as one from selectPrinter or a print call, skips the rest and goes to the catch.
     */
    public static void startPrintSunmi(final String sOrderSn, final List<ProductPriceGetData> productPriceGetData, DBUtils dbUtils, final String sOrderId)
    {
        // 根据需要, 获取对应的打印机
        try {
            //LineApi / LabelApi / PrinterApi
            LineApi linePrinter = XrApp.selectPrinter.lineApi();
            //初始化行
            linePrinter.initLine(BaseStyle.getStyle().setAlign(Align.LEFT));
            //商户名称
            String text = BaseConfig.SHOP_NAME + " 收银小票";
            // A ratio of 1 for both width and height prints the title at normal proportions; only
            // size 15 and bold set it apart.
            int width = 1;
            int height = 1;
            linePrinter.printText(text, TextStyle.getStyle().setAlign(Align.CENTER)
                            .setTextSize(15)
                            .enableBold(true)
                            .setTextWidthRatio(width)
                            .setTextHeightRatio(height));
            // The line is reset to left alignment after the centered title, so the text that
            // follows is not centered.
            linePrinter.initLine(BaseStyle.getStyle().setAlign(Align.LEFT));
            //收银员编号
            linePrinter.printText("收银员：" + BaseConfig.WORK_NO, TextStyle.getStyle());
            //订单编号
            linePrinter.printText("订单编号：" + sOrderSn, TextStyle.getStyle());

            //会员号不为空，才补充它
            if (BaseConfig.S_CARD != null && !BaseConfig.S_CARD.equals(""))
                linePrinter.printText("会员号：" + BaseConfig.S_CARD, TextStyle.getStyle());
            linePrinter.printText("--------------------------------", TextStyle.getStyle());
            //商品名称 条码编号
            linePrinter.printText(ToolUtils.GetPrintString("商品名称", 16) + "条码编号", TextStyle.getStyle());
            //价格/单位     数量   金额
            linePrinter.printText("价格/单位     数量   金额\n", TextStyle.getStyle());

            // This item layout matches the byte list in startPrintRock line for line, so a change
            // to one receipt usually needs the same change in the other.
            for (int i = 0; i < productPriceGetData.size(); i++)
            {
                String sProName = productPriceGetData.get(i).productName;
                String sProBar = productPriceGetData.get(i).barCode;
                String sProUnit = productPriceGetData.get(i).unit;
                String sRetailPrice = "" + productPriceGetData.get(i).retailPrice;
                String sBargainPrice = "";
                if (productPriceGetData.get(i).isHaveBargain)
                    sBargainPrice = "" + productPriceGetData.get(i).bargainPrice;

                String sSum = "" + productPriceGetData.get(i).num;
                String sMoney = "" + productPriceGetData.get(i).amount;

                linePrinter.printText(ToolUtils.GetPrintString(sProName, 16) + sProBar, TextStyle.getStyle());
                linePrinter.printText(ToolUtils.GetPrintString(sRetailPrice + "/" + sProUnit, 14) + ToolUtils.GetPrintString(sSum, 7)
                                + sMoney + "元", TextStyle.getStyle());
                if (!sBargainPrice.equals("") && productPriceGetData.get(i).bargainPrice >= 0)
                {
                    linePrinter.printText("特价：" + sBargainPrice + "元", TextStyle.getStyle());
                }
            }
            linePrinter.printText("--------------------------------", TextStyle.getStyle());
            linePrinter.printText("总件数：" + String.format("%.1f", BaseConfig.dNum), TextStyle.getStyle());
            linePrinter.printText("总金额：" + String.format("%.2f", BaseConfig.ACTUAL_MONEY) + "元", TextStyle.getStyle());

            linePrinter.printText(getPrintTipInfo(BaseConfig.MONEY_TYPE, BaseConfig.ACTUAL_MONEY), TextStyle.getStyle());
            // This path formats the time with TimeUtil and the same pattern, and ends with two
            // newlines where the external path uses four.
            linePrinter.printText("\n" + TimeUtil.getTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "\n\n", TextStyle.getStyle());

            // The order is marked only after the cut returns without throwing, so a failed cut
            // leaves the order unmarked.
            XrApp.getPrinterApi().cutPaper(66, 0);
            dbUtils.UpdateOneOrder(sOrderId, "1", "1");
            MainDataEvent mainDataEvent = new MainDataEvent(MainOperateType.NOCODE_CLEARDATA);
            EventBus.getDefault().post(mainDataEvent);
            // autoOut runs after the order is marked and the event is posted; if it throws, the
            // catch shows the toast and posts a second clear event even though the order is
            // already marked.
            linePrinter.autoOut();
        }catch (Exception ex)
        {
            // Any exception from the printer calls or the database update ends up here, with the
            // same toast shown for every cause.
            ToastUtil.staticToast("无效内置打印机");
            MainDataEvent mainDataEvent = new MainDataEvent(MainOperateType.NOCODE_CLEARDATA);
            EventBus.getDefault().post(mainDataEvent);
        }
    }
}
