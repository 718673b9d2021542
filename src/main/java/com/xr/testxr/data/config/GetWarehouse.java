/*
 * Response holder with Code and Message around a WarehouseList payload.
 */
package com.xr.testxr.data.config;

class GetWarehouse {
    public int Code;
    public String Message;
    public WarehouseList Data;
}
