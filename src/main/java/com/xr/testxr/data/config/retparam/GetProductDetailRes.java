package com.xr.testxr.data.config.retparam;

import com.xr.testxr.data.config.webconn.ProductDetailList;

/**
 * @Description: get product order detail info.
 */
public class GetProductDetailRes {
    /**
     * Code and Message report the outcome; Data stays null if unset.
     */
    public int Code;
    public String Message;
    public ProductDetailList Data;
}
