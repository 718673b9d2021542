/*
 * Wraps a ProductList payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class GetProduct {
    public int Code;
    public ProductList Data;
    public String Message;
}
