/*
 * Wraps a list of SupplierData in one field named List.
 */
package com.xr.testxr.data.config;

import java.util.List;

class SupplierGetList {
    public List<SupplierData> List;
}
