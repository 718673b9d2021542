/*
 * Response holder with Code and Message around an OrderDataNoProduct payload.
 */
package com.xr.testxr.data.config;

class AddOrderNoProduct {
    public int Code;
    public String Message;
    public OrderDataNoProduct Data;
}
