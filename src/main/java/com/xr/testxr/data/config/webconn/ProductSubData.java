/*
 * Plain holder of one product price record: integer ids, a fractional Num, four double prices, and
 * text fields such as barcode and unit.
 */
package com.xr.testxr.data.config.webconn;

public class ProductSubData {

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
