/*
 * Wraps one ProductDataDetail in the field Detail and serves as GetProductDetail's Data.
 */
package com.xr.testxr.data.config.webconn;

public class ProductDetailList {
    public ProductDataDetail Detail;
}
