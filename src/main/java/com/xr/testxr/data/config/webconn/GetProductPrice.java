/*
 * Wraps a ProductPriceList payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class GetProductPrice {
    public int Code;
    public ProductPriceList Data;
    public String Message;
}
