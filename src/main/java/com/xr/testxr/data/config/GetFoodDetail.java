/*
 * Response holder with Code and Message around a FoodDetailList payload.
 */
package com.xr.testxr.data.config;

class GetFoodDetail {
    public int Code;
    public String Message;
    public FoodDetailList Data;
}
