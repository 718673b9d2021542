/*
 * Wraps a ConsumerTransactionData payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class ConsumerTransactionRes {
    public int Code;
    public ConsumerTransactionData Data;
    public String Message;
}
