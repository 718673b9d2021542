/*
 * Pairs a product id and a price row id with that row's spec text.
 */
package com.xr.testxr.data.config;

class ProductPriceResultItem {
    public int productId;
    public int productPriceId;
    public String specReal;
}
