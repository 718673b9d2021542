/*
 * Holds one product row with every value kept as a String, prices, stock and isBulk included, so
 * any numeric use needs parsing that copes with blank or malformed text.
 */
package com.xr.testxr.data.config;

class ProductPriceImportInfo {
    public String productName;
    public String brand;
    public String pinyinName;
    public String productTypeName;
    public String unit;
    public String specReal;
    public String barCode;
    public String supplierName;
    public String remark;
    public String retailPrice;
    public String purchasingPrice;
    public String wholesalePrice;
    public String specialPrice;
    public String num;
    public String isBulk;
    public String productBh;
}
