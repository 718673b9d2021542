/*
 * Wraps a FoodDetailList payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class GetFoodDetail {
    public int Code;
    public FoodDetailList Data;
    public String Message;
}
