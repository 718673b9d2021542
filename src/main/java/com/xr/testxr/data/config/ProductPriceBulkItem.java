/*
 * Links product and price row ids with barcode and plu, all Strings.
 */
package com.xr.testxr.data.config;

class ProductPriceBulkItem {
    public String productId;
    public String productPriceId;
    public String barCode;
    public String plu;
}
