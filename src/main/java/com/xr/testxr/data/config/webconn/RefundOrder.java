/*
 * Describes a refund against one order detail: quantity and amount as doubles, plus an integer
 * status flag.
 */
package com.xr.testxr.data.config.webconn;

public class RefundOrder {

    public int orderDetailId;

    //退款数量
    public double returnNumber;

    //退款金额
    public double returnAmount;

    //退款标识
    public int subPayStatus;

}
