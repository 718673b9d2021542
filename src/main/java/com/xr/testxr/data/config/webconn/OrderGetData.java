/*
 * Full order record whose detail lines sit as OrderSubData in CashierOrderDetailVoList. Its
 * amounts are doubles, including separate RmbPrice, WxPrice, AlipayPrice, BankPrice and CardPrice
 * fields beside TotalShopPrice, Discount, TotalPayPrice and ReturnPrice, and its create, pay and
 * update times are Dates.
 */
package com.xr.testxr.data.config.webconn;

import java.util.Date;
import java.util.List;

public class OrderGetData {

    public List<OrderSubData> CashierOrderDetailVoList;
    public int OrderId;
    public int UserId;
    public int ProviderId;
    public String OrderSn;
    public String OtherOrderSn;
    public int PayMethod;
    public double UnitPrice;
    public double TotalShopPrice;
    public double Discount;
    public double TotalPayPrice;
    public double RmbPrice;
    public double WxPrice;
    public double AlipayPrice;
    public double BankPrice;
    public double CardPrice;
    public double ReturnPrice;
    public String Card;
    public Date CreateTime;
    public Date PayTime;
    public int PayStatus;
    public Date UpdateTime;
    public int IsDel;
}
