/*
 * Holds an order's id, serial number, pay method and its OrderItem lines.
 */
package com.xr.testxr.data.config;

import java.util.List;

class OrderData {
    public int OrderId;
    public String OrderSn;
    public int PayMethod;
    public List<OrderItem> Items;
}
