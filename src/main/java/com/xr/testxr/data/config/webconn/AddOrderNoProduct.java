/*
 * Groups a numeric Code and a Message string with an OrderDataNoProduct payload.
 */
package com.xr.testxr.data.config.webconn;

public class AddOrderNoProduct {
    public int Code;
    public OrderDataNoProduct Data;
    public String Message ;
}
