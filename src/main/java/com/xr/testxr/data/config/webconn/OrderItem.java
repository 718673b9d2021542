/*
 * Holds one order line as public fields, and every field also has a getter and setter pair. The
 * accessors add no checks or conversion, so writing a field directly and calling its setter have
 * the same effect. Most money values are doubles, but bargainPrice is a String and totalPayPrice
 * is a BigDecimal, so code that combines them must convert first.
 */
package com.xr.testxr.data.config.webconn;

import java.math.BigDecimal;

public class OrderItem {

    public int productPriceId;
    /**
     * number and weight are separate doubles, and nothing here derives one from the other or from
     * isBulk.
     */
    public double number;
    public double shopPrice;
    public double weight;
    public String productName;
    public String barCode;
    /**
     * Stored as text, unlike the other prices; it must be parsed before arithmetic, and it is null
     * on a fresh instance until set.
     */
    public String bargainPrice;
    public double discount;
    /**
     * Held as an int rather than a boolean, and neither accessor limits it to particular values.
     */
    public int isBulk;
    public double payPrice;
    /**
     * A BigDecimal while the other amounts are doubles; it starts null, so calling methods on it
     * before setTotalPayPrice throws NullPointerException.
     */
    public BigDecimal totalPayPrice;
    public double retailPrice;
    public double specialPrice;
    public String unit;


    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public int getProductPriceId() {
        return productPriceId;
    }

    public void setProductPriceId(int productPriceId) {
        this.productPriceId = productPriceId;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public double getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(double shopPrice) {
        this.shopPrice = shopPrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public BigDecimal getTotalPayPrice() {
        return totalPayPrice;
    }

    public void setTotalPayPrice(BigDecimal totalPayPrice) {
        this.totalPayPrice = totalPayPrice;
    }

    public int getIsBulk() {
        return isBulk;
    }

    public void setIsBulk(int isBulk) {
        this.isBulk = isBulk;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBargainPrice() {
        return bargainPrice;
    }

    public void setBargainPrice(String bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }
}
