/*
 * Holds the same fields as ProductPriceItem plus an id; every value stays a String.
 */
package com.xr.testxr.data.config;

class ProductPriceItemEdit {
    public String id;
    public String unit;
    public String specReal;
    public String barCode;
    public String retailPrice;
    public String purchasingPrice;
    public String wholesalePrice;
    public String specialPrice;
    public String num;
}
