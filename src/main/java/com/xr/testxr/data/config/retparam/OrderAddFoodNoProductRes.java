/*
 * Holds a SimpleReturn plus orderSn, an int orderId, the doubles balance and unitBalance, and a
 * name.
 */
package com.xr.testxr.data.config.retparam;

import com.xr.testxr.data.config.webconn.SimpleReturn;

public class OrderAddFoodNoProductRes {
    public SimpleReturn sr;
    public String orderSn;
    public int orderId;
    public double balance;
    public double unitBalance;
    public String name;
}
