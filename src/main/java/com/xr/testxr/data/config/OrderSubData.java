/*
 * Holds one detail line of an OrderGetData, with price, quantity, weight, discount and totals,
 * plus return status and the returned amount and quantity. SubPayStatus uses 1 and 2 as noted
 * beside it.
 */
package com.xr.testxr.data.config;

class OrderSubData {
    public int OrderDetailId;
    public int WarehouseId;
    public int ProductId;
    public String ProductName;
    public String Barcode;
    public String SpecReal;
    public String Unit;
    public int ProductPriceId;
    public int IsBulk;
    public double ShopPrice;
    public double Number;
    public double Weight;
    public double PayPrice;
    public double Discount;
    public double TotalPayPrice;
    public int SubPayStatus;//1退货 2未退货
    public double returnAmount;//退货总额
    public double returnNumber;//退货数量
}
