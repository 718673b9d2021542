/*
 * Has the same five fields as TypeScoreGetData and adds the int fields id, providerId and
 * warehouseId.
 */
package com.xr.testxr.data.config;

class TypeScoreGetDataSingle {
    public int id;
    public int providerId;
    public int warehouseId;
    public int productTypeId;
    public String productTypeName;
    public double amountValue;
    public double scoreValue;
    public String beginTime;

}
