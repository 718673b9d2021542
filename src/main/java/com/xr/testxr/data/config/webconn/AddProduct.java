/*
 * Pairs a numeric Code and a Message with a ProductPriceResultData payload and has no behavior.
 */
package com.xr.testxr.data.config.webconn;

public class AddProduct {
    public int Code;
    public ProductPriceResultData Data;
    public String Message;
}
