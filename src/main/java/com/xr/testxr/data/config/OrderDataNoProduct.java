/*
 * Holds the OrderData fields plus a name, balance and unit balance.
 */
package com.xr.testxr.data.config;

import java.util.List;

class OrderDataNoProduct {
    public int OrderId;
    public String OrderSn;
    public String Name;
    public double Balance;
    public double UnitBalance;
    public int PayMethod;
    public List<OrderItem> Items;
}
