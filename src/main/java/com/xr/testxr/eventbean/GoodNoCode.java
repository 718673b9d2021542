/*
 * Holds a quantity and purchase amount for an item without a barcode, stored as given with no
 * range checks.
 */
package com.xr.testxr.eventbean;

public class GoodNoCode {

    private int num;//商品数量

    /**
     * As a double, amounts such as 0.1 are not exact in binary.
     */
    private double buyMoney;//购买金额

    public GoodNoCode(int num, double buyMoney) {
        this.num = num;
        this.buyMoney = buyMoney;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getBuyMoney() {
        return buyMoney;
    }

    public void setBuyMoney(double buyMoney) {
        this.buyMoney = buyMoney;
    }
}
