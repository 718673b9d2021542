/*
 * Holds one price row under a food detail, field for field like ProductSubDataDetail but with
 * FoodId and FoodName.
 */
package com.xr.testxr.data.config;

class FoodSubDataDetail {
    public int ID;
    public int ProviderId;
    public int WarehouseId;
    public int FoodId;
    public String FoodName;
    public String BarCode;
    public String SpecReal;
    public String Unit;
    public double RetailPrice;
    public double PurchasingPrice;
    public double WholesalePrice;
    public double SpecialPrice;
    public double Num;
}
