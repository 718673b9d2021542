/*
 * Response holder with Code and Message around an OrderList payload.
 */
package com.xr.testxr.data.config;

class GetOrder {
    public int Code;
    public String Message;
    public OrderList Data;
}
