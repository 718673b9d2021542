package com.xr.testxr.data.config.webconn;

import java.util.List;

/**
 * Wraps a list of WarehouseData in the field Warehouse.
 */
public class WarehouseList {

    public List<WarehouseData> Warehouse;

}
