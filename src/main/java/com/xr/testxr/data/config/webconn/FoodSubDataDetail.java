/*
 * One price row nested under a FoodDataDetail, which has its own BarCode, Unit and SpecReal; its
 * four prices and Num are doubles.
 */
package com.xr.testxr.data.config.webconn;

public class FoodSubDataDetail {

    public int ID;
    public int FoodId;
    public String FoodName;
    public String BarCode;
    public String Unit;
    public String SpecReal;
    public double PurchasingPrice;
    public double WholesalePrice;
    public double RetailPrice;
    public double SpecialPrice;
    public double Num;
    public int WarehouseId;
    public int ProviderId;

}
