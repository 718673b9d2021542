/*
 * Holds the orderNo and OrderSn strings, an int OrderId, an int PayMethod and a list of OrderItem
 * lines.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class OrderData {
    public String orderNo;
    public int OrderId;
    public String OrderSn;
    public int PayMethod;
    public List<OrderItem> Items;
}
