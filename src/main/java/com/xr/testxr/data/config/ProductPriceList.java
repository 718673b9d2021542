/*
 * Wraps the list of ProductPriceGetData rows carried by GetProductPrice.
 */
package com.xr.testxr.data.config;

import java.util.List;

class ProductPriceList {
    public List<ProductPriceGetData> List;

}
