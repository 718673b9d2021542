/*
 * Same fields as ProductSubData in a separate type, with Num as a double. The two types hold data
 * only and share no code.
 */
package com.xr.testxr.data.config.webconn;

public class ProductSubDataDetail {

    public int ID;
    public int ProviderId;
    public int WarehouseId;
    public int ProductId;
    public double Num;
    public double RetailPrice;
    public double WholesalePrice;
    public double PurchasingPrice;
    public double SpecialPrice;
    public String SpecReal;
    public String Unit;
    public String BarCode;
    public String ProductName;

}
