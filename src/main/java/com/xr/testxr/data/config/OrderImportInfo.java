/*
 * Holds one flat order line with serial number, product, quantity, integral and totals.
 */
package com.xr.testxr.data.config;

class OrderImportInfo {
    public String orderSn;
    public String productName;
    public String specReal;
    public String barCode;
    public double number;
    public double integral;
    public double totalShopPrice;
    public double totalPayPrice;
}
