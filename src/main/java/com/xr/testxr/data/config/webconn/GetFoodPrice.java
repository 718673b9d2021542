/*
 * Wraps a FoodPriceList payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class GetFoodPrice {
    public int Code;
    public FoodPriceList Data;
    public String Message;
}
