/*
 * Holds a product id with a list of price rows' ids and specs.
 */
package com.xr.testxr.data.config;

import java.util.List;

class ProductPriceResultData {
    public int productId;
    public List<ProductPriceResultItem> priceResult;
}
