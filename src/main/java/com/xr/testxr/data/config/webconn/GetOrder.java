/*
 * Wraps an OrderList payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class GetOrder {
    public int Code;
    public OrderList Data;
    public String Message;
}
