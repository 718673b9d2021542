/*
 * Wraps a list of SupplierData in a field named List.
 */
package com.xr.testxr.data.config.webconn;

import java.util.List;

public class SupplierGetList {

    public List<SupplierData> List;

}
