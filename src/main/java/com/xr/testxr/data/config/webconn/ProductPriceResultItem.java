/*
 * Holds a product id, a product price id and a spec text, with no behaviour.
 */
package com.xr.testxr.data.config.webconn;

public class ProductPriceResultItem {

    public int productId;
    public int productPriceId;
    public String specReal;

}
