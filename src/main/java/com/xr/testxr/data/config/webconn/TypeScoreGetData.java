/*
 * Pairs an amount value and a score value, both doubles, with a product type id, a name and a
 * begin-time string.
 */
package com.xr.testxr.data.config.webconn;

public class TypeScoreGetData {

    public double amountValue;
    public double scoreValue;
    public String productTypeName;
    public String beginTime;
    public int productTypeId;

}
