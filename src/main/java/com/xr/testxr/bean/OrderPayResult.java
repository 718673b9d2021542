/*
 * Payment result parsed by Jackson; every field, the amount included, stays a string.
 */
package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderPayResult {

    public String id;
    public String status;
    public String orderNo;
    public String orderId;
    public String payChannel;
    public String payAmt;
    public String orderSn;
}
