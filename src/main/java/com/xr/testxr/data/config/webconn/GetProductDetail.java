/*
 * Wraps a ProductDetailList payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class GetProductDetail {
    public int Code;
    public ProductDetailList Data;
    public String Message;
}
