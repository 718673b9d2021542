/*
 * Response holder with Code and Message around a ProductList payload.
 */
package com.xr.testxr.data.config;

class GetProduct {
    public int Code;
    public String Message;
    public ProductList Data;
}
