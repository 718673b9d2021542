package com.xr.testxr.data.config.retparam;

import com.xr.testxr.data.config.webconn.ProductList;

/**
 * @Description: get product list info
 */
public class GetProductRes {
    /**
     * Code and Message report the outcome; Data stays null if unset.
     */
    public int Code;
    public String Message;
    public ProductList Data;
}
