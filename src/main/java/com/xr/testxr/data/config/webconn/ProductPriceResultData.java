/*
 * Pairs a productId with a list of ProductPriceResultItem entries; data only.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class ProductPriceResultData {

    public int productId;
    public List<ProductPriceResultItem> priceResult;

}
