/*
 * Holds one priced item with retail, wholesale, purchasing, special and bargain prices plus a
 * bargain time window. The start, end and creation times stay raw Strings, so nothing here parses
 * or checks them.
 */
package com.xr.testxr.data.config;

class BargainData {
    public int ID;
    public int ProductId;
    public int ProviderId;
    public int WarehouseId;
    public String ProductName;
    public String PinyinName;
    public String Unit;
    public String SpecReal;
    public String BarCode;
    /**
     * Num is a String here, while the other price row classes hold it as a double.
     */
    public String Num;
    public double RetailPrice;
    public double WholesalePrice;
    public double PurchasingPrice;
    public double SpecialPrice;//特价
    public double BargainPrice;//优惠价
    public String BargainStartTime;//开始时间
    public String BargainEndTime;//结束时间
    public String CreatedAt;
}
