/*
 * One order detail line that carries both ProductId and ProductPriceId. Its quantities, prices,
 * returnNumber and returnAmount are doubles and SubPayStatus is an int; TotalPayPrice is a double
 * here, unlike OrderItem's BigDecimal.
 */
package com.xr.testxr.data.config.webconn;

public class OrderSubData {
    public int OrderDetailId;
    public int ProductId;
    public int ProductPriceId;
    public String ProductName;
    public int WarehouseId;
    public int IsBulk;
    public String Barcode;
    public String SpecReal;
    public String Unit;
    public double Number;
    public double Weight;
    public double Discount;
    public double ShopPrice;
    public double PayPrice;
    public double TotalPayPrice;
    public double returnNumber;
    public double returnAmount;
    public int SubPayStatus;

}
