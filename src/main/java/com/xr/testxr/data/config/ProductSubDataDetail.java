/*
 * Holds one price row of a ProductDataDetail, with ids, name, barcode, spec, unit, four prices and
 * stock.
 */
package com.xr.testxr.data.config;

class ProductSubDataDetail {
    public int ID;
    public int ProviderId;
    public int WarehouseId;
    public int ProductId;
    public String ProductName;
    public String BarCode;
    public String SpecReal;
    public String Unit;
    public double RetailPrice;
    public double PurchasingPrice;
    public double WholesalePrice;
    public double SpecialPrice;
    public double Num;
}
