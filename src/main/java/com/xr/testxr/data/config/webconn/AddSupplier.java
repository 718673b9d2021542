/*
 * Wraps a SupplierInfo payload alongside a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class AddSupplier {
    public int Code;
    public SupplierInfo Data;
    public String Message;
}
