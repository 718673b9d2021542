/*
 * Response holder with Code and Message around a SupplierInfo payload.
 */
package com.xr.testxr.data.config;

class AddSupplier {
    public int Code;
    public String Message;
    public SupplierInfo Data;
}
