/*
 * Warehouse entry with an int ID and a name, where IsDefault is a String, not a boolean.
 */
package com.xr.testxr.data.config;

class WarehouseData {
    public int ID;
    public String WarehouseName;
    public String IsDefault;
}
