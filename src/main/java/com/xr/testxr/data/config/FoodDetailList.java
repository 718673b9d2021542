/*
 * Wraps the single FoodDataDetail carried by GetFoodDetail.
 */
package com.xr.testxr.data.config;

class FoodDetailList {
    public FoodDataDetail Detail;
}
