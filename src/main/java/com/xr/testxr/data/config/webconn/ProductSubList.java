/*
 * Holds a list of ProductSubData in the field ProductPriceOneVoList and nothing more.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class ProductSubList {

    public List<ProductSubData> ProductPriceOneVoList;

}
