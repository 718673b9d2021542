/*
 * Flat record of one bargain price entry: ids are ints and prices are doubles, but Num and the
 * start, end and creation times are Strings, so callers must parse them before comparing.
 */
package com.xr.testxr.data.config.webconn;

public class BargainData {
    public int ID;
    public String BarCode;
    public String ProductName;
    public String PinyinName;
    public double BargainPrice;
    public double RetailPrice;
    public String BargainStartTime;
    public String BargainEndTime;
    public String CreatedAt;
    public String Num;
    public String Unit;
    public String SpecReal;
    public int ProductId;
    public int ProviderId;
    public int WarehouseId;
    public double WholesalePrice;
    public double PurchasingPrice;
    public double SpecialPrice;

}
