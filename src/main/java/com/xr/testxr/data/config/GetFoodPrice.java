/*
 * Response holder with Code and Message around a FoodPriceList payload.
 */
package com.xr.testxr.data.config;

class GetFoodPrice {
    public int Code;
    public String Message;
    public FoodPriceList Data;
}
