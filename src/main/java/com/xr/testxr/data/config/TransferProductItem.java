/*
 * Product line with int id and productId fields and five strings; num is a String.
 */
package com.xr.testxr.data.config;

class TransferProductItem {
    public int id;
    public int productId;

    public String barCode;
    public String productName;
    public String specReal;
    public String num;
    public String unit;

}
