/*
 * Refund entry with int orderDetailId and subPayStatus, and double returnAmount and returnNumber.
 */
package com.xr.testxr.data.config;

class RefundOrder {
    public int orderDetailId;
    public int subPayStatus;
    public double returnAmount;
    public double returnNumber;
}
