/*
 * Holds an ID and a WarehouseName; IsDefault is kept as a string, not a boolean.
 */
package com.xr.testxr.data.config.webconn;

public class WarehouseData {

    public int ID;
    public String WarehouseName;
    public String IsDefault;//默认仓库

}
