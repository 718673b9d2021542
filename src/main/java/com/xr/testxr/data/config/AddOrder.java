/*
 * Response holder pairing a numeric Code and Message with an OrderData payload.
 */
package com.xr.testxr.data.config;

class AddOrder {
    public int Code;
    public String Message;
    public OrderData Data;
}
