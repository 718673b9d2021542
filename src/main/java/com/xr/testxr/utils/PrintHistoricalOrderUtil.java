/*
 * Builds a customer receipt for one order and prints it in one of two ways. startPrintRock hands a
 * list of POS58 byte commands to an IMyBinder, and startPrintSunmi prints line by line through the
 * printerx LineApi of XrApp.selectPrinter. Both read the shop name, cashier, member card, totals
 * and payment method from static BaseConfig fields, and take only the item rows from the list
 * passed in. The shared getPrintTipInfo supplies the payment line. After a successful print the
 * order row is set through DBUtils.UpdateOneOrder(sOrderId, "1", "1"), and a NOCODE_CLEARDATA
 * event is posted on EventBus.
 */
package com.xr.testxr.utils;

import com.sunmi.printerx.SdkException;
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

public class PrintHistoricalOrderUtil {


    /**
     * 获取打印实收金额方式
     */
    public static String getPrintTipInfo(){
        // Any MONEY_TYPE without a case below, 6 among them, leaves this empty, so both print
        // paths then put out an empty payment line.
        String msg = "";
        switch (BaseConfig.MONEY_TYPE){
            case 1:
                // Amounts are rounded to two decimals, so an ACTUAL_MONEY of 12.5 prints as 12.50.
                msg = "支付宝支付："+String.format("%.2f",BaseConfig.ACTUAL_MONEY)+"元";
                break;
            case 2:
                msg = "微信支付："+String.format("%.2f",BaseConfig.ACTUAL_MONEY)+"元";
                break;
            case 3:
                msg = "现金支付："+String.format("%.2f",BaseConfig.ACTUAL_MONEY)+"元";
                break;
            case 4:
                msg = "会员卡支付：" + String.format("%.2f", BaseConfig.ACTUAL_MONEY) + "元";
                break;
            // Type 5 is a split payment and ignores ACTUAL_MONEY. Each portfolio amount above zero
            // adds its own line in a fixed order: Alipay, WeChat, cash, card, unit code. For
            // example, WeChat 3 and cash 7 with the others at 0 give "微信支付：3.00元\n现金支付：7.00元".
            case 5:
                msg = "";
                if(BaseConfig.dAlipayPricePortfolio>0){
                    msg = "支付宝支付："+String.format("%.2f",BaseConfig.dAlipayPricePortfolio)+"元";
                }
                if(BaseConfig.dWxPricePortfolio>0){
                    // A newline is added only when a part is already present, so no leading
                    // newline appears when the earlier amounts were zero.
                    if(!msg.equals("")){
                        msg+="\n";
                    }
                    msg += "微信支付："+String.format("%.2f",BaseConfig.dWxPricePortfolio)+"元";
                }
                if(BaseConfig.dRmbPricePortfolio>0){
                    if(!msg.equals("")){
                        msg+="\n";
                    }
                    msg += "现金支付："+String.format("%.2f",BaseConfig.dRmbPricePortfolio)+"元";
                }
                if(BaseConfig.dCardPricePortfolio>0){
                    if(!msg.equals("")){
                        msg+="\n";
                    }
                    msg += "会员卡支付："+String.format("%.2f",BaseConfig.dCardPricePortfolio)+"元";
                }
                if(BaseConfig.dUnitPricePortfolio>0){
                    if(!msg.equals("")){
                        msg+="\n";
                    }
                    msg += "单位支付码支付："+String.format("%.2f",BaseConfig.dUnitPricePortfolio)+"元";
                }
                break;
            case 7:
                msg = "银行卡支付："+String.format("%.2f",BaseConfig.ACTUAL_MONEY)+"元";
                break;
            case 8:
                msg = "单位支付码支付："+String.format("%.2f",BaseConfig.ACTUAL_MONEY)+"元";
                break;
        }
        return msg;
    }

    /**
     * 通用打印样式 打印小票
     */
    public static void startPrintRock(IMyBinder myBinder, String sOrderSn, List<ProductPriceGetData> productPriceGetData, final DBUtils dbUtils, final String sOrderId) {
        // The ProcessData below builds the command list to send, and the TaskCallback reacts to
        // how the write turned out.
        myBinder.WriteSendData(new TaskCallback() {
            @Override
            public void OnSucceed() {
                // The order is marked printed only once the printer has the receipt.
                dbUtils.UpdateOneOrder(sOrderId, "1", "1");
                // The clear event is posted on both success and failure, so the current sale is
                // always cleared, but the order row is updated only on success.
                EventBus.getDefault().post(new MainDataEvent(MainOperateType.NOCODE_CLEARDATA));
            }

            @Override
            public void OnFailed() {
                // On failure the order stays unmarked in the database, while the on-screen data is
                // still cleared.
                ToastUtil.staticToast("无效外置打印机");
                EventBus.getDefault().post(new MainDataEvent(MainOperateType.NOCODE_CLEARDATA));
            }
        }, new ProcessData() {
            @Override
            public List<byte[]> processDataBeforeSend() {
                String strTemp = "";
                List<byte[]> list = new ArrayList<>();
                // Each element is one chunk of bytes, and the list order is the order on paper, so
                // text chunks and printAndFeedLine commands must stay interleaved.
                byte[] byteData = DataForSendToPrinterPos58.initializePrinter();
                list.add(byteData);
                byteData = DataForSendToPrinterPos58.initializePrinter();
                list.add(byteData);
                //文字
                byteData = StringUtils.strTobytes(BaseConfig.SHOP_NAME + " 收银小票");
                list.add(byteData);
                //换行
                byteData = DataForSendToPrinterPos58.printAndFeedLine();
                list.add(byteData);
                byteData = DataForSendToPrinterPos58.printAndFeedLine();
                list.add(byteData);
                String situationText="";
                situationText ="收银员："+BaseConfig.WORK_NO;
                byteData = StringUtils.strTobytes(situationText);
                list.add(byteData);
                //换行
                byteData = DataForSendToPrinterPos58.printAndFeedLine();
                list.add(byteData);
                situationText ="订单编号："+sOrderSn;
                byteData = StringUtils.strTobytes(situationText);
                list.add(byteData);
                //换行
                byteData = DataForSendToPrinterPos58.printAndFeedLine();
                list.add(byteData);
                // The null check comes first so equals is never called on a null card, and the
                // member line with its feed is skipped entirely when there is no card.
                if (BaseConfig.S_CARD!=null && !BaseConfig.S_CARD.equals("")) {
                    situationText ="会员号："+BaseConfig.S_CARD;
                    byteData = StringUtils.strTobytes(situationText);
                    list.add(byteData);
                    //换行
                    byteData = DataForSendToPrinterPos58.printAndFeedLine();
                    list.add(byteData);
                }
                byteData = StringUtils.strTobytes("--------------------------------");
                list.add(byteData);
                //换行
                byteData = DataForSendToPrinterPos58.printAndFeedLine();
                list.add(byteData);
                // The header mirrors the first item line: the name column is given width 16 and
                // the barcode follows it.
                byteData = StringUtils.strTobytes(ToolUtils.GetPrintString("商品名称",16)+"条码编号");
                list.add(byteData);
                //换行
                byteData = DataForSendToPrinterPos58.printAndFeedLine();
                list.add(byteData);
                // This heading matches the second item line, which gives price/unit width 14 and
                // quantity width 7, with the amount last.
                byteData = StringUtils.strTobytes("价格/单位     数量   金额\n");
                list.add(byteData);
                //换行
                byteData = DataForSendToPrinterPos58.printAndFeedLine();
                list.add(byteData);

                String sBarCode,sUnit,sPrice,sBargainPrice,sAllPrice,
                        sProductName,sNum;

                // Every item prints two lines, plus an optional special-price line. Values become
                // text through string concatenation, so they use Java's default form; if amount is
                // a double, 7.0 prints as "7.0元", not "7.00元".
                for(int i=0;i<productPriceGetData.size();i++){
                    sProductName = productPriceGetData.get(i).productName;
                    sBarCode = productPriceGetData.get(i).barCode;
                    sUnit = productPriceGetData.get(i).unit;
                    sPrice = productPriceGetData.get(i).retailPrice+"";
                    if(productPriceGetData.get(i).isHaveBargain){
                        sBargainPrice = productPriceGetData.get(i).bargainPrice+"";
                    }else{
                        // Without a bargain flag the string stays empty, which is what the
                        // special-price check below tests.
                        sBargainPrice="";
                    }
                    sNum = productPriceGetData.get(i).num+"";
                    sAllPrice = productPriceGetData.get(i).amount+"";
                    situationText = ToolUtils.GetPrintString(sProductName,16)+sBarCode;
                    byteData = StringUtils.strTobytes(situationText);
                    list.add(byteData);
                    //换行
                    byteData = DataForSendToPrinterPos58.printAndFeedLine();
                    list.add(byteData);
                    situationText = ToolUtils.GetPrintString(sPrice+"/"+sUnit,14)+ToolUtils.GetPrintString(sNum,7)+sAllPrice+"元";
                    byteData = StringUtils.strTobytes(situationText);
                    list.add(byteData);
                    //换行
                    byteData = DataForSendToPrinterPos58.printAndFeedLine();
                    list.add(byteData);

                    // The special-price line needs both the flag and a bargainPrice of at least
                    // zero. A flagged negative price is therefore not printed, while a price of
                    // zero is.
                    if(!sBargainPrice.equals("") && (productPriceGetData.get(i).bargainPrice>=0)){
                        situationText ="特价："+sBargainPrice+"元";
                        byteData = StringUtils.strTobytes(situationText);
                        list.add(byteData);
                        //换行
                        byteData = DataForSendToPrinterPos58.printAndFeedLine();
                        list.add(byteData);
                    }
                }
                byteData = StringUtils.strTobytes("--------------------------------");
                list.add(byteData);
                //换行
                byteData = DataForSendToPrinterPos58.printAndFeedLine();
                list.add(byteData);

                // The totals come from BaseConfig and are not summed from the list, so they
                // reflect the current sale state. dNum shows one decimal, so 3 prints as 3.0.
                situationText = "总件数："+String.format("%.1f",BaseConfig.dNum);
                byteData = StringUtils.strTobytes(situationText);
                list.add(byteData);
                //换行
                byteData = DataForSendToPrinterPos58.printAndFeedLine();
                list.add(byteData);
                situationText = "总金额："+String.format("%.2f",BaseConfig.ACTUAL_MONEY)+"元";
                byteData = StringUtils.strTobytes(situationText);
                list.add(byteData);
                //换行
                byteData = DataForSendToPrinterPos58.printAndFeedLine();
                list.add(byteData);
                situationText = getPrintTipInfo();
                byteData = StringUtils.strTobytes(situationText);
                list.add(byteData);
                //换行
                byteData = DataForSendToPrinterPos58.printAndFeedLine();
                list.add(byteData);

                // The timestamp is the moment of printing, not when the order was created.
                SimpleDateFormat sdftemp  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


                strTemp = sdftemp.format(System.currentTimeMillis());
                // The newline before the timestamp sets it apart from the payment lines, and the
                // four after it feed blank paper out below it.
                situationText = (("\n"+strTemp) +"\n\n\n\n");
                byteData = StringUtils.strTobytes(situationText);
                list.add(byteData);
                //换行
                byteData = DataForSendToPrinterPos58.printAndFeedLine();
                list.add(byteData);

                return list;
            }
        });
    }

    /**
     * 商米打印机 打印小票
     */
    public static void startPrintSunmi(String sOrderSn, List<ProductPriceGetData> productPriceGetData, DBUtils dbUtils, String sOrderId) {
        try {
            // The printer object is whatever XrApp.selectPrinter holds when this runs, and
            // initLine sets left alignment as the default line style.
            LineApi lineApi = XrApp.selectPrinter.lineApi();
            // 打印前配置行样式
            lineApi.initLine(BaseStyle.getStyle().setAlign(Align.LEFT));

            String headerText=BaseConfig.SHOP_NAME + " 收银小票";
            //头部信息打印
            lineApi.printText(headerText, TextStyle.getStyle()
                    .setAlign(Align.CENTER).setTextSize(15).enableBold(true).setTextWidthRatio(1).setTextHeightRatio(1));
            // 打印前配置行样式
            lineApi.initLine(BaseStyle.getStyle().setAlign(Align.LEFT));

            //以下信息左对齐(文本打印)
            String situationText="收银员："+BaseConfig.WORK_NO;
            lineApi.printText(situationText, TextStyle.getStyle());

            situationText = "订单编号："+sOrderSn;
            lineApi.printText(situationText, TextStyle.getStyle());

            // As in the byte path, the member line appears only for a non-null, non-empty card.
            if(BaseConfig.S_CARD!=null && !BaseConfig.S_CARD.equals("")){
                situationText = "会员号："+BaseConfig.S_CARD;
                lineApi.printText(situationText, TextStyle.getStyle());
            }
            lineApi.printText("--------------------------------", TextStyle.getStyle());
            situationText = ToolUtils.GetPrintString("商品名称",16)+"条码编号";
            lineApi.printText(situationText, TextStyle.getStyle());

            situationText = "价格/单位     数量   金额\n";
            lineApi.printText(situationText, TextStyle.getStyle());

            String sBarCode,sUnit,sPrice,sBargainPrice,sAllPrice,
                    sProductName,sNum;
            // The item layout is the same as in startPrintRock, with widths 16, 14 and 7, so both
            // printers give matching receipts.
            for(int i=0;i<productPriceGetData.size();i++){
                sProductName = productPriceGetData.get(i).productName;
                sBarCode = productPriceGetData.get(i).barCode;
                sUnit = productPriceGetData.get(i).unit;
                sPrice = productPriceGetData.get(i).retailPrice+"";
                if(productPriceGetData.get(i).isHaveBargain){
                    sBargainPrice = productPriceGetData.get(i).bargainPrice+"";
                }else{
                    sBargainPrice="";
                }
                sNum = productPriceGetData.get(i).num+"";
                sAllPrice = productPriceGetData.get(i).amount+"";
                situationText = ToolUtils.GetPrintString(sProductName,16)+sBarCode;
                lineApi.printText(situationText, TextStyle.getStyle());
                situationText = ToolUtils.GetPrintString(sPrice+"/"+sUnit,14)+ToolUtils.GetPrintString(sNum,7)+sAllPrice+"元";
                lineApi.printText(situationText, TextStyle.getStyle());
                // The same two conditions as the byte path decide the special-price line.
                if(!sBargainPrice.equals("") && (productPriceGetData.get(i).bargainPrice>=0)){
                    situationText ="特价："+sBargainPrice+"元";
                    lineApi.printText(situationText, TextStyle.getStyle());
                }
            }
            lineApi.printText("--------------------------------", TextStyle.getStyle());

            // The totals and payment line reuse the same BaseConfig values and getPrintTipInfo as
            // the byte path.
            situationText = "总件数："+String.format("%.1f",BaseConfig.dNum);
            lineApi.printText(situationText, TextStyle.getStyle());
            situationText = "总金额："+String.format("%.2f",BaseConfig.ACTUAL_MONEY)+"元";
            lineApi.printText(situationText, TextStyle.getStyle());

            situationText = getPrintTipInfo();
            lineApi.printText(situationText, TextStyle.getStyle());

            // The time is formatted through TimeUtil, and only two newlines follow it, since a
            // paper cut comes next.
            situationText = ("\n"+TimeUtil.getTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") +"\n\n");
            lineApi.printText(situationText, TextStyle.getStyle());

            //切纸
            XrApp.getPrinterApi().cutPaper(66,0);

            //更新打印状态
            dbUtils.UpdateOneOrder(sOrderId, "1", "1");

            //清空当前手机端的信息
            MainDataEvent event = new MainDataEvent(MainOperateType.NOCODE_CLEARDATA);
            // This point is reached only if every print call, the cut and the database update
            // finish. An SdkException thrown earlier skips the update, so the order stays
            // unmarked.
            EventBus.getDefault().post(event);

            // 结束本次行打印
            lineApi.autoOut();
        } catch (SdkException e) {
            //清空当前手机端的信息
            MainDataEvent event = new MainDataEvent(MainOperateType.NOCODE_CLEARDATA);
            // The sale is cleared even on failure, and the SdkException is then rethrown wrapped
            // in a RuntimeException, so callers need no checked handler.
            EventBus.getDefault().post(event);
            throw new RuntimeException(e);
        }
    }
}
