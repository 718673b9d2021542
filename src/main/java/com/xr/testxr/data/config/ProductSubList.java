/*
 * Wraps ProductSubData rows in a field named like ProductData's price list.
 */
package com.xr.testxr.data.config;

import java.util.List;

class ProductSubList {
    public List<ProductSubData> ProductPriceOneVoList;
}
