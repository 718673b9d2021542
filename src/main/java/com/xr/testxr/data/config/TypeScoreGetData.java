/*
 * Type score entry with type id and name, double amount and score values, and beginTime.
 */
package com.xr.testxr.data.config;

class TypeScoreGetData {
    public int productTypeId;
    public String productTypeName;
    public double amountValue;
    public double scoreValue;
    public String beginTime;
}
