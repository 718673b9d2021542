/*
 * Resembles OrderData without orderNo, and adds Balance, UnitBalance and Name alongside the
 * OrderItem list.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class OrderDataNoProduct {
    public int OrderId;
    public String OrderSn;
    public int PayMethod;
    public double Balance;
    public double UnitBalance;
    public String Name;
    public List<OrderItem> Items;
}
