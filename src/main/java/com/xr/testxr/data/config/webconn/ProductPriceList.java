/*
 * Wraps a list of ProductPriceGetData items in a field named List.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class ProductPriceList {

    public List<ProductPriceGetData> List;

}
