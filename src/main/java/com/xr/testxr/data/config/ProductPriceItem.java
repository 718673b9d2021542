/*
 * Holds one price row with unit, spec, barcode, four prices and stock, all Strings.
 */
package com.xr.testxr.data.config;

class ProductPriceItem {
    public String unit;
    public String specReal;
    public String barCode;
    public String retailPrice;
    public String purchasingPrice;
    public String wholesalePrice;
    public String specialPrice;
    public String num;
}
