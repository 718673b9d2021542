/*
 * Same amount, score, type and begin-time fields as TypeScoreGetData, plus its own id, providerId
 * and warehouseId.
 */
package com.xr.testxr.data.config.webconn;

public class TypeScoreGetDataSingle {


    public double amountValue;
    public double scoreValue;
    public String productTypeName;
    public String beginTime;
    public int id;
    public int productTypeId;
    public int providerId;
    public int warehouseId;

}
