/*
 * Converts cart lines held as ProductPriceGetData into the shapes that order and payment code
 * uses, and converts rows back into cart lines. getOrderUserInfo and getOrderGoodInfo flatten an
 * order into positional string lists, and getPayOrderItem builds OrderItem objects for payment.
 * getProductPriceGetDataList rebuilds cart lines from rows of strings. Every list is positional,
 * so the index of each value is the contract between whoever writes it and whoever reads it.
 */
package com.xr.testxr.utils;

import android.util.Log;

import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.config.webconn.OrderItem;
import com.xr.testxr.data.config.webconn.ProductPriceGetData;
import com.xr.testxr.eventbean.MemberCodeInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ListTransformUtil {

    /**
     * 对象转数组 用户信息
     */
    public static List<String> getOrderUserInfo(MemberCodeInfo info, String sOrderID, List<ProductPriceGetData> dataList){
        // Builds eight fields in this order: provider, warehouse, machine code, order ID, total
        // item count, a constant "0", the current time as yyyy-MM-dd HH:mm:ss, and the member card
        // number, or "" when info is null.
        List<String> userInfo = new ArrayList<>();
        userInfo.add(String.valueOf(BaseConfig.PROVIDER_ID));
        userInfo.add(String.valueOf(BaseConfig.WAREHOUSE_ID));
        userInfo.add(String.valueOf(BaseConfig.MACHINE_CODE));//机器码
        userInfo.add(sOrderID);
        userInfo.add((ProductPriceGetData.totalNum(dataList))+"");//商品数量
        userInfo.add("0");
        long from = new Date().getTime();
        String  tenantTime  =  TimeUtil.getTime(from,"yyyy-MM-dd HH:mm:ss");
        userInfo.add(tenantTime);
        userInfo.add(info!=null?info.getCardNum(): "");


        return userInfo;
    }

    /**
     * Each cart line becomes a 19-string row in a fixed column order. Numbers become text by
     * concatenation, so a retail price of 10 appears as "10.0" and a null amount becomes the text
     * "null".
     */
    public static List<List<String>> getOrderGoodInfo(List< ProductPriceGetData> dataList){
        List<List<String>> goodInfoList = new ArrayList<>();
        for(int i = 0; i < dataList.size(); i ++){
            ProductPriceGetData data = dataList.get(i);
            String productId = "" + data.productId;
            String productName = data.productName;
            String unit = data.unit;
            String price = "" + data.retailPrice;
            String num = "" + data.num;
            String weight = data.sWeight;
            String dealPrice = "";

            // -1 means no bargain price, fall back to the retail price
            if(data.bargainPrice != -1.00){
                // With a bargain price of 8.5 and a retail price of 10.0 the deal price is "8.5",
                // and with a bargain price of -1.0 it is "10.0". The test is exact, so only a
                // stored value of exactly -1 selects the retail price.
                dealPrice = "" + data.bargainPrice;
            }else{
                dealPrice = price;
            }

            String amount = "" + data.amount;
            String specReal = data.specReal;
            String isBulk = "" + data.isBulk;
            String priceId = "" + data.id;
            String specialPrice = "" + data.specialPrice;
            String retailPrice = "" + data.retailPrice;
            String bargainPrice = "" + data.bargainPrice;
            if(bargainPrice.equals("")) bargainPrice = "-1.00";
            List<String> goodsInfo = new ArrayList<>();
            goodsInfo.add(String.valueOf(BaseConfig.PROVIDER_ID));
            goodsInfo.add(data.barCode);//商品条码
            goodsInfo.add(productId);//商品ID
            goodsInfo.add(productName);//商品名称
            goodsInfo.add(specReal);//规格
            goodsInfo.add(unit);//单位
            goodsInfo.add(price);//单价
            goodsInfo.add(num);//件数
            goodsInfo.add(weight);//重量
            goodsInfo.add(dealPrice);//成交单价
            goodsInfo.add(amount);//实际金额
            goodsInfo.add("0");//优惠金额
            goodsInfo.add(productId);//优惠券商品母码
            goodsInfo.add(isBulk);//使用优惠券类型
            goodsInfo.add("");//优惠券码
            goodsInfo.add(priceId);//商品价格id
            goodsInfo.add(specialPrice);//特价折扣
            goodsInfo.add(retailPrice);//零售单价
            goodsInfo.add(bargainPrice);//砍价后的价格
            // Since i always equals the current size here, add(i, ...) appends, and the rows keep
            // the cart order.
            goodInfoList.add(i, goodsInfo);//商品条目项

        }
        return goodInfoList;
    }

    public static List<OrderItem> getPayOrderItem(List<ProductPriceGetData> dataList){
        List<OrderItem> goodInfoList = new ArrayList<>();
        for(int i = 0; i < dataList.size(); i ++){
            OrderItem item = new OrderItem();
            ProductPriceGetData data = dataList.get(i);
            item.setBarCode(data.barCode);
            item.setIsBulk(data.isBulk);
            item.setNumber(data.num);
            if(data.isBulk == 1){//整袋购买
                // A bulk line pays its whole line amount as the pay price, while other lines pay
                // the unit retail price. The total pay price is the line amount in both cases.
                item.setPayPrice(data.amount.doubleValue());
            }else{//单品购买
                item.setPayPrice(data.retailPrice);
            }
            item.setProductPriceId(data.id);
            item.setDiscount(data.specialPrice);
            item.setTotalPayPrice(data.amount);

            item.setUnit(data.unit);
            item.setProductName(data.productName);
            // sWeight must hold a number. Null throws NullPointerException and other non-numeric
            // text throws NumberFormatException, and either one ends the whole conversion.
            item.setWeight(Double.parseDouble(data.sWeight));
            // -1 means no bargain price, fall back to the retail price
            if(data.bargainPrice != -1.00){
                item.setShopPrice(data.bargainPrice);
            }else{
                item.setShopPrice(data.retailPrice);
            }
            item.setProductName(data.getProductName());
            Log.e("item","item.getProductName()------------>"+data.getProductName());

            goodInfoList.add(item);
        }
        return goodInfoList;
    }

    /**
     * Each row needs at least 20 entries, read by position: 2 barcode, 3 product ID, 4 name, 5
     * spec, 6 unit, 7 retail price, 8 count, 9 weight, 10 bargain price, 11 amount, 14 bulk flag,
     * 16 price ID, 17 special price, 18 retail price and 19 bargain price. Any other index is
     * ignored.
     */
    public static List<ProductPriceGetData> getProductPriceGetDataList(List<List<String>> dataList){
        List<ProductPriceGetData> list = new ArrayList<>();
        for(int i = 0; i < dataList.size(); i ++){
            List<String> row = dataList.get(i);
            ProductPriceGetData data = new ProductPriceGetData();

            data.setBarCode(row.get(2));
            // The product ID must be an integer string, so a value like "12.0" throws
            // NumberFormatException.
            data.setProductId(Integer.valueOf(row.get(3)));
            data.setProductName(row.get(4));
            data.setSpecReal(row.get(5));

            data.setUnit(row.get(6));
            if(row.get(7) != null){
                data.setRetailPrice(Double.valueOf(row.get(7)));
            }
            // The count is parsed as a double and then truncated, so "2.0" and "2.9" both give 2.
            data.setNum(Double.valueOf(row.get(8)).intValue());
            data.setsWeight(row.get(9));

            if(row.get(10) != null){
                data.setBargainPrice(Double.valueOf(row.get(10)));
            }
            // A null amount throws NullPointerException; any other value is rounded half up to
            // cents, so "3.455" becomes 3.46.
            data.setAmount(new BigDecimal(row.get(11)).setScale(2, BigDecimal.ROUND_HALF_UP));

            if(row.get(14) != null){
                data.setIsBulk(Integer.valueOf(row.get(14)));
            }
            if(row.get(16) != null){
                data.setId(Integer.valueOf(row.get(16)));
            }
            if(row.get(17) != null){
                data.setSpecialPrice(Double.valueOf(row.get(17)));
            }
            if(row.get(18) != null){
                // When present, indexes 18 and 19 overwrite the retail and bargain prices read
                // from indexes 7 and 10.
                data.setRetailPrice(Double.valueOf(row.get(18)));
            }
            if(row.get(19) != null){
                data.setBargainPrice(Double.valueOf(row.get(19)));
            }
            // A line with a barcode is on promotion when its bargain price is neither -1 nor its
            // retail price, which a scan stores as the bargain price of a line with no promotion.
            data.setHaveBargain(!"".equals(data.getBarCode()) && data.getBargainPrice() != -1.00
                    && data.getBargainPrice() != data.getRetailPrice());
            list.add(data);
        }
        return list;
    }

}
