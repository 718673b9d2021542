/*
 * Wraps exactly one FoodDataDetail in the field Detail; it holds no list.
 */
package com.xr.testxr.data.config.webconn;

public class FoodDetailList {
    public FoodDataDetail Detail;
}
