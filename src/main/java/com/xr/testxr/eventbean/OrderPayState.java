/*
 * Wraps one integer payment state for an order in a public field that can be changed after
 * construction.
 */
package com.xr.testxr.eventbean;

public class OrderPayState {
    public int pay_order_state;//支付订单状态

    public OrderPayState(int pay_state){
        this.pay_order_state = pay_state;
    }
}
