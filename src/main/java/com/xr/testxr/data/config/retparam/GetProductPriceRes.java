package com.xr.testxr.data.config.retparam;

import com.xr.testxr.data.config.webconn.ProductPriceList;

/**
 * @Description: get price list info.
 */
public class GetProductPriceRes {
    /**
     * Code and Message report the outcome; Data stays null if unset.
     */
    public int Code;
    public String Message;
    public ProductPriceList Data;
}
