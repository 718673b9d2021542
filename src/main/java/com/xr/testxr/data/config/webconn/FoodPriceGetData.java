/*
 * Flat price record for one food entry: ids are ints, the six price kinds and num are doubles, and
 * createdAt is a java.util.Date, whereas BargainData keeps its times as Strings.
 */
package com.xr.testxr.data.config.webconn;

import java.util.Date;

public class FoodPriceGetData {
    public int id;
    public int warehouseId;
    public int providerId;
    public int FoodId;
    public String barCode;
    public String unit;
    public String specReal;
    public double purchasingPrice;
    public double wholesalePrice;
    public double retailPrice;
    public double specialPrice;
    public double bargainPrice;
    public double marketPrice;
    public String FoodName;
    public String pinyinName;
    public String foodCode;
    public String foodHh;
    public double num;
    public Date createdAt;
}
