package com.xr.testxr.data.config.webconn;

/**
 * num is a String here, unlike the numeric quantities elsewhere.
 */
public class TransferProductItem {

    public int id;//调货单商品Id
    public int productId;//商品Id
    public String barCode;//条码
    public String productName;//商品名称
    public String specReal;//规格
    public String unit;//包装单位
    public String num;//数量

}
