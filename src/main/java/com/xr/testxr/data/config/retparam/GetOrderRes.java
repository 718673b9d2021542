package com.xr.testxr.data.config.retparam;

import com.xr.testxr.data.config.webconn.OrderList;

/**
 * @Description: get order list info.
 */
public class GetOrderRes {
    /**
     * Code and Message report the outcome; Data stays null if unset.
     */
    public int Code;
    public String Message;
    public OrderList Data;
}
