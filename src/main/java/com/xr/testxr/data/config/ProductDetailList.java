/*
 * Wraps the single ProductDataDetail carried by GetProductDetail.
 */
package com.xr.testxr.data.config;

class ProductDetailList {
    public ProductDataDetail Detail;
}
