package com.xr.testxr.data.config.webconn;

/**
 * Reply wrapper whose Data is an OrderData with the order id, order sn and order number.
 */
public class AddOrder {
    public int Code;
    public String Message;
    public OrderData Data;
}
