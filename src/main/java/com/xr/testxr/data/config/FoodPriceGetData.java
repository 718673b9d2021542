/*
 * Holds one food price row with ids, codes, unit, spec, stock count and six price kinds. Field
 * names mix lowerCamel and PascalCase (FoodId, FoodName), so any name-based mapping must match
 * that exact casing.
 */
package com.xr.testxr.data.config;

import java.util.Date;

class FoodPriceGetData {
    public int id;
    public int providerId;
    public int warehouseId;
    public int FoodId;
    public String FoodName;
    public String barCode;
    public String foodHh;
    public String pinyinName;
    public String unit;
    public String specReal;
    public Date createdAt;
    public double num;
    public double retailPrice;
    public double wholesalePrice;
    public double purchasingPrice;
    public double specialPrice;
    public double bargainPrice;
    public double marketPrice;
    public String foodCode;//商家编码
}
