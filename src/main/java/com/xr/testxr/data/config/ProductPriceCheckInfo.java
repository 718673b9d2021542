/*
 * Holds a stock-check line, where oldNum is a String and num is a double.
 */
package com.xr.testxr.data.config;

class ProductPriceCheckInfo {
    public String productBh;
    public int productId;
    public int productPriceId;
    public String barCode;
    public String specReal;
    public String oldNum;
    public double num;
    public String productName;
}
