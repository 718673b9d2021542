/*
 * Wraps the list of ProductData entries carried by GetProduct.
 */
package com.xr.testxr.data.config;

import java.util.List;

class ProductList {
    public List<ProductData> List;
}
