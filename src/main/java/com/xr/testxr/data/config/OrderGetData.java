/*
 * Holds one order with its totals, discount, return amount, per-channel payment amounts, status
 * flags and detail lines. The channel amounts and the totals are separate fields, and nothing here
 * checks that they agree. PayStatus and IsDel use the codes noted beside them.
 */
package com.xr.testxr.data.config;

import java.util.Date;
import java.util.List;

class OrderGetData {
    public int OrderId;
    public String OrderSn;
    public double TotalShopPrice;//普通支付
    public double TotalPayPrice;
    public Date CreateTime;
    public String Card;
    public double Discount;
    public double ReturnPrice;    //退菜金额
    public int PayMethod;
    public double CardPrice;        //会员卡付款
    public double WxPrice;          //微信付款
    public double AlipayPrice;      //支付宝付款
    public double RmbPrice;         //人民币付款
    public int PayStatus;            //1 未支付 2 已支付
    public Date PayTime;
    public int ProviderId;
    public int UserId;
    public int IsDel;   //1已退货
    public String OtherOrderSn;     //组合支付标识
    public Date UpdateTime;
    public List<OrderSubData> CashierOrderDetailVoList;
}
