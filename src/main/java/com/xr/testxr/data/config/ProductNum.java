package com.xr.testxr.data.config;

/**
 * num is a double, so fractional stock values pass through.
 */
class ProductNum {
    public int id;//商品id
    public int providerId; //商家id
    public int type;//正序为1;逆序为-1
    public int productId;//同id
    public int warehouseId;//仓库id
    public String productName;//同shopName
    public String specReal;// 同price
    public double num;//库存
}
