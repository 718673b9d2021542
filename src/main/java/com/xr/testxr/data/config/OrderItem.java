/*
 * Holds one line of OrderData or OrderDataNoProduct, with unit price, quantity, weight, discount
 * and line total.
 */
package com.xr.testxr.data.config;

class OrderItem {
    public String barCode;
    public String unit;
    public int productPriceId;
    public int isBulk;
    public double shopPrice;
    public double number;
    public double payPrice;
    public double discount;
    public double weight;
    public double totalPayPrice;
}
