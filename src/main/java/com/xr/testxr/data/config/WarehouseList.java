/*
 * Wraps a list of WarehouseData in the field named Warehouse.
 */
package com.xr.testxr.data.config;

import java.util.List;

class WarehouseList {
    public List<WarehouseData> Warehouse;
}
