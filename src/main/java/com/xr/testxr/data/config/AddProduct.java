/*
 * Response holder with Code and Message around a ProductPriceResultData payload.
 */
package com.xr.testxr.data.config;

class AddProduct {
    public int Code;
    public String Message;
    public ProductPriceResultData Data;
}
