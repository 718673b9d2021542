/*
 * One detail line of a cashier order parsed by Jackson. number, returnNumber and weight are
 * doubles, so fractional quantities fit; prices are doubles too and can carry rounding error.
 */
package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderSubGoodData {
    public double discount;

    public double returnNumber;

    public String barcode;

    public int orderDetailId;

    public double payPrice;

    public double returnAmount;

    public String productName;

    public int subPayStatus;

    public String specReal;

    public double shopPrice;

    public int warehouseId;

    public double number;

    public String unit;

    public int productPriceId;

    public int productId;

    public double totalPayPrice;

    public int isBulk;

    public double weight;
}
