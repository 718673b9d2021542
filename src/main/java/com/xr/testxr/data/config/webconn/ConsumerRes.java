/*
 * Wraps a ConsumerData payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class ConsumerRes {
    public int Code;
    public ConsumerData Data;
    public String Message;
}
