package com.xr.testxr.data.config.retparam;

import com.xr.testxr.data.config.webconn.FoodPriceList;

/**
 * @Description: get food price list info.
 */
public class GetFoodPriceRes {
    /**
     * Code and Message report the outcome; Data stays null if unset.
     */
    public int Code;
    public String Message;
    public FoodPriceList Data;
}
