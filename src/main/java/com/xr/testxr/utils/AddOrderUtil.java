/*
 * Builds a sale order from a priced product list and the payment amounts, checks the cashier and
 * any member card, and writes one order header plus one detail row per product through
 * DBUtils.InsertOneOrder. Each product with a nonzero id is looked up through
 * WebUtils.ProductGetOne, and its detail row is filled either from that response or from fixed
 * placeholder values. Many header values are read from static BaseConfig fields, so those must be
 * set before the call. Validation failures put a message in BaseConfig.S_MSG and return null. On
 * success the method returns the detail rows keyed by their position in the input list.
 */
package com.xr.testxr.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.config.retparam.GetOneMemberRes;
import com.xr.testxr.data.config.retparam.GetProductDetailRes;
import com.xr.testxr.data.config.webconn.ProductPriceGetData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

public class AddOrderUtil {
    /**
     * Returns null in four cases: no login user, a failed member lookup, a failed lookup for a
     * named product, or "0" from the insert. Only the first three set S_MSG. Each detail row is
     * built twice, as a positional list for the database and as a keyed map for the caller, so any
     * column change must be made in both forms and in both branches.
     */
    public static Hashtable<Integer, Hashtable<String, String>> addOrder(
            List<ProductPriceGetData> lstProducts,
            String sPayCode,
            double dCardPrice,
            double dWxPrice,
            double dAlipayPrice,
            double dRmbPrice,
            double dBankPrice,
            double dUnitPrice,
            int iOrderId,
            int iUploaded,
            double dScore,
            DBUtils dbUtils,
            String sOrderSn,
            WebUtils web) {
        // Header values are positional, so their order must match what InsertOneOrder expects.
        // Insert or remove entries only with matching changes there.
        List<String> llOrderMain = new ArrayList<String>();
        // Keyed by loop index, so key 0 is the first product in lstProducts.
        Hashtable<Integer, Hashtable<String, String>> dicOrderSub = new Hashtable<Integer, Hashtable<String, String>>();
        List<List<String>> llOrderSub = new ArrayList<List<String>>();

        //检查用户信息
        String[] staff = dbUtils.GetLoginUser(BaseConfig.EMP_NO);
        // Later code reads staff[0] as the user id and staff[1] as the name, but this check only
        // rejects null or empty results.
        if (staff == null || staff.length == 0) {
            BaseConfig.S_MSG = "用户" + BaseConfig.EMP_NO + "不存在！";
            return null;
        }
        //检查会员信息
        if (BaseConfig.S_CARD != null && !BaseConfig.S_CARD.equals("")) {
            // Runs only when a card number is set. An empty or null card skips member validation,
            // and the order is saved without a member.
            GetOneMemberRes member = dbUtils.GetOneMemberInfo(String.valueOf(BaseConfig.PROVIDER_ID), BaseConfig.S_CARD);
            if (member == null || !member.res) {
                BaseConfig.S_MSG = "会员" + BaseConfig.S_CARD + "不存在！";
                return null;
            }
        }

        // 增加订单主表
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The time is taken once, so the header carries a single creation time formatted as
        // year-month-day hour:minute:second in the device's default time zone.
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间

        String sProvider = String.valueOf(BaseConfig.PROVIDER_ID);
        String sWare = String.valueOf(BaseConfig.WAREHOUSE_ID);
        String sUserId = staff[0];
        String sUserName = staff[1];
        String count = String.valueOf(BaseConfig.dAmount);
        // The detail count is the input list size. No detail is dropped before the insert, so it
        // matches the number of detail rows.
        String sCount = "" + lstProducts.size();//订单详情数量
        String Price = String.valueOf(BaseConfig.DISCOUNT);
        String shouldPrice = String.valueOf(BaseConfig.ACTUAL_MONEY);//实收金额
        String Status = "0";
        String Remarks = "";
        String CreateDate = sdf.format(curDate);
        String sPayStatus = "1";//付款状态
        String OrderNo = sOrderSn;
        String sOrderId = String.valueOf(iOrderId);
        String iHasUp = String.valueOf(iUploaded);
        String CashierLogId = String.valueOf(BaseConfig.CASHIER_LOG_ID);
        String Vip = BaseConfig.S_CARD;
        // Each payment amount is converted with String.valueOf, so 12.5 is stored as "12.5", not
        // "12.50". The card amount fills the PayCash slot and the RMB amount fills the PayVip
        // slot.
        String PayCash = String.valueOf(dCardPrice);
        String PayVip = String.valueOf(dRmbPrice);
        String PayIntegral = String.valueOf(dScore);
        String PayWx = String.valueOf(dWxPrice);
        String PayAli = String.valueOf(dAlipayPrice);
        String PayJd = "0";
        String PayLj = "0";
        String PayYl = String.valueOf(dBankPrice);
        String PayLd = String.valueOf(dUnitPrice);
        String payType = sPayCode;
        String PhoneNum = "0";
        String localCashId = String.valueOf(BaseConfig.LOCAL_CASHIER_LOG_ID);

        llOrderMain.add(sProvider);
        llOrderMain.add(sWare);
        llOrderMain.add(sUserId);
        llOrderMain.add(sUserName);
        llOrderMain.add(count);
        llOrderMain.add(Price);
        llOrderMain.add(shouldPrice);
        llOrderMain.add(Status);
        llOrderMain.add(Remarks);
        llOrderMain.add(CreateDate);
        llOrderMain.add(sPayStatus);
        llOrderMain.add(BaseConfig.SMoneyType);
        // Between the money type and the detail count, these literal columns are the same for
        // every order.
        llOrderMain.add("1");
        llOrderMain.add("0");
        llOrderMain.add(sCount);
        llOrderMain.add("0.00");
        llOrderMain.add("");
        llOrderMain.add(OrderNo);
        llOrderMain.add(sOrderId);
        llOrderMain.add(iHasUp);
        llOrderMain.add(CashierLogId);
        llOrderMain.add(Vip);
        llOrderMain.add(PayCash);
        llOrderMain.add(PayVip);
        llOrderMain.add(PayIntegral);
        llOrderMain.add(PayWx);
        llOrderMain.add(PayAli);
        llOrderMain.add(PayJd);
        llOrderMain.add(PayLj);
        llOrderMain.add(PayYl);
        llOrderMain.add(PayLd);
        llOrderMain.add(payType);
        llOrderMain.add(PhoneNum);
        llOrderMain.add(localCashId);
        Log.e("支付","增加一个订单"+new Gson().toJson(llOrderMain));
        // Starts at "0", the same value the final check treats as a failed insert.
        String sAddResult = "0";

        // 新增订单子表
        String product_id = "";
        String product_name = "";
        String barcode = "";
        String sell_unit = "";
        String sell_price = "";
        String discount = "";
        String sell_num = "";
        String sell_amount = "";
        String weight = "";
        String spec_real = "";

        // For each input item, reads its fields, resolves it against the catalog when it has an
        // id, and appends one detail row in both forms.
        for (int i = 0; i < lstProducts.size(); i++) {
            barcode = lstProducts.get(i).barCode;  //条码
            product_id = "" + lstProducts.get(i).productId;  //商品id
            product_name = lstProducts.get(i).productName;
            sell_unit = lstProducts.get(i).unit;
            // Locale.US with two decimals keeps a dot separator whatever the device locale, so 3.5
            // becomes "3.50". The other numeric fields are joined as strings without padding.
            sell_price = String.format(Locale.US, "%.2f", lstProducts.get(i).retailPrice);
            sell_num = "" + lstProducts.get(i).num;
            weight = "" + lstProducts.get(i).sWeight;  //重量
            discount = String.valueOf(lstProducts.get(i).bargainPrice);
            sell_amount = "" + lstProducts.get(i).amount;
            spec_real = lstProducts.get(i).specReal;
            GetProductDetailRes product = null;
            // A product id of 0 skips the web lookup, leaves product null, and leads to the
            // placeholder row.
            if (!product_id.equals("0")) {
                product = web.ProductGetOne(product_id);
                // Any nonzero response Code is treated as a product that was not found.
                if (product.Code != 0) {
                    product = null;
                }
                // A failed lookup is tolerated only when the item's name is exactly "无码商品". The
                // placeholder row is then written. Any other name aborts the whole order.
                if (product == null && !product_name.equals("无码商品")) {
                    BaseConfig.S_MSG = "产品" + product_name + "不存在！";
                    return null;
                }
            }

            Hashtable<String, String> drOrderSub = new Hashtable<String, String>();

            List<String> llOrderSubItem = new ArrayList<String>();
            Log.e("支付","drOrderSub--------------"+new Gson().toJson(drOrderSub));

            // Placeholder row: provider and warehouse come from BaseConfig, the product id and
            // price id are "0", the name is the fixed label and the catalog fields are empty.
            // Barcode, unit, price, discount, quantity, amount, weight and spec still come from
            // the input item.
            if (product == null) {
                llOrderSubItem.add(String.valueOf(BaseConfig.PROVIDER_ID));
                llOrderSubItem.add(String.valueOf(BaseConfig.WAREHOUSE_ID));
                llOrderSubItem.add("0");
                llOrderSubItem.add("0");
                llOrderSubItem.add("无码商品");
                llOrderSubItem.add("");
                llOrderSubItem.add(barcode);
                llOrderSubItem.add("");
                llOrderSubItem.add("");
                llOrderSubItem.add("0");
                llOrderSubItem.add("0");
                llOrderSubItem.add(sell_unit);
                llOrderSubItem.add(sell_price);
                llOrderSubItem.add(discount);
                llOrderSubItem.add(sell_num);
                llOrderSubItem.add(sell_amount);
                llOrderSubItem.add("1");
                llOrderSubItem.add("1");
                llOrderSubItem.add(weight);
                llOrderSubItem.add(spec_real);
                llOrderSubItem.add("0");

                drOrderSub.put("provider_id", String.valueOf(BaseConfig.PROVIDER_ID));
                drOrderSub.put("warehouse_id", String.valueOf(BaseConfig.WAREHOUSE_ID));
                drOrderSub.put("sell_order_id", "0");
                drOrderSub.put("product_id", "0");
                drOrderSub.put("product_name", "无码商品");
                drOrderSub.put("product_bh", "");
                drOrderSub.put("barcode", barcode);
                drOrderSub.put("basic_unit", "");
                drOrderSub.put("convert_unit", "");
                drOrderSub.put("convert_number", "0");
                drOrderSub.put("consumable", "0");
                drOrderSub.put("sell_unit", sell_unit);
                drOrderSub.put("sell_price", sell_price);
                drOrderSub.put("discount", discount);
                drOrderSub.put("sell_num", sell_num);
                drOrderSub.put("sell_amount", sell_amount);
                drOrderSub.put("sub_status", "1");
                drOrderSub.put("sub_money_status", "1");
                drOrderSub.put("weight", weight);
                drOrderSub.put("spec_real", spec_real);
                drOrderSub.put("product_price_id", "0");

            } else if (product != null) {
                // Catalog row: provider, warehouse, name, product code and basic unit come from
                // the lookup response. product_price_id repeats the input productId, the same
                // value as product_id.
                drOrderSub.put("provider_id", String.valueOf(product.Data.Detail.ProviderId));
                drOrderSub.put("warehouse_id", String.valueOf(product.Data.Detail.WarehouseId));
                drOrderSub.put("sell_order_id", "0");
                drOrderSub.put("product_id", product_id);
                drOrderSub.put("product_name", product.Data.Detail.Product);
                drOrderSub.put("product_bh", product.Data.Detail.ProductBh);
                drOrderSub.put("barcode", barcode);
                drOrderSub.put("basic_unit", product.Data.Detail.BasicUnit);
                drOrderSub.put("convert_unit", "");
                drOrderSub.put("convert_number", "0");
                drOrderSub.put("consumable", "0");
                drOrderSub.put("sell_unit", sell_unit);
                drOrderSub.put("sell_price", sell_price);
                drOrderSub.put("discount", discount);
                drOrderSub.put("sell_num", sell_num);
                drOrderSub.put("sell_amount", sell_amount);
                drOrderSub.put("sub_status", "1");
                drOrderSub.put("sub_money_status", "1");
                drOrderSub.put("weight", weight);
                drOrderSub.put("spec_real", spec_real);
                drOrderSub.put("product_price_id", String.valueOf(lstProducts.get(i).productId));

                // Both branches add 21 values in the same order as the map keys. Keep them aligned
                // with the placeholder branch and with InsertOneOrder.
                llOrderSubItem.add(String.valueOf(product.Data.Detail.ProviderId));
                llOrderSubItem.add(String.valueOf(product.Data.Detail.WarehouseId));
                llOrderSubItem.add("0");
                llOrderSubItem.add(product_id);
                llOrderSubItem.add(product.Data.Detail.Product);
                llOrderSubItem.add(product.Data.Detail.ProductBh);
                llOrderSubItem.add(barcode);
                llOrderSubItem.add(product.Data.Detail.BasicUnit);
                llOrderSubItem.add("");
                llOrderSubItem.add("0");
                llOrderSubItem.add("0");
                llOrderSubItem.add(sell_unit);
                llOrderSubItem.add(sell_price);
                llOrderSubItem.add(discount);
                llOrderSubItem.add(sell_num);
                llOrderSubItem.add(sell_amount);
                llOrderSubItem.add("1");
                llOrderSubItem.add("1");
                llOrderSubItem.add(weight);
                llOrderSubItem.add(spec_real);
                llOrderSubItem.add(String.valueOf(lstProducts.get(i).productId));

            }
            // Stored under index i, so the returned map can be matched back to lstProducts by
            // position.
            dicOrderSub.put(i, drOrderSub);
            llOrderSub.add(llOrderSubItem);
        }


        // A single call writes the header and every detail row. This method inserts nothing
        // earlier, so the early returns above write no order rows.
        sAddResult = dbUtils.InsertOneOrder(llOrderMain, llOrderSub);


        // "0" means the insert failed. Any other result returns the detail map.
        if (sAddResult.equals("0")) {
            return null;
        } else {

            return dicOrderSub;
        }
    }
}
