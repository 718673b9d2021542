/*
 * Response holder with Code and Message around a ProductPriceList payload.
 */
package com.xr.testxr.data.config;

class GetProductPrice {
    public int Code;
    public String Message;
    public ProductPriceList Data;
}
