/*
 * Response holder with Code and Message around a ProductDetailList payload.
 */
package com.xr.testxr.data.config;

class GetProductDetail {
    public int Code;
    public String Message;
    public ProductDetailList Data;
}
