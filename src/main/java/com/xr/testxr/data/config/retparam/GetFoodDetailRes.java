package com.xr.testxr.data.config.retparam;

import com.xr.testxr.data.config.webconn.FoodDetailList;

/**
 * @Description: get food order detail info.
 */
public class GetFoodDetailRes {
    /**
     * Code and Message report the outcome; Data stays null if unset.
     */
    public int Code;
    public String Message;
    public FoodDetailList Data;
}
