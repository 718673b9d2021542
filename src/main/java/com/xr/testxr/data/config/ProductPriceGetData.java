/*
 * Holds one row of ProductPriceList with ids, name, codes, unit, spec, stock count and five price
 * kinds. isBulk uses 0 and 1 as noted beside it, and plu stays text.
 */
package com.xr.testxr.data.config;

import java.util.Date;

class ProductPriceGetData {
    public int id;
    public int providerId;
    public int warehouseId;
    public int productId;
    public String productName;
    public String barCode;
    public String productBh;
    public String pinyinName;
    public String unit;
    public String specReal;
    public Date createdAt;
    public double num;
    public double retailPrice;
    public double wholesalePrice;
    public double purchasingPrice;
    public double specialPrice;
    public double bargainPrice;
    public int isBulk; //是否是称重商品 0不是 1是
    public String plu;
}
