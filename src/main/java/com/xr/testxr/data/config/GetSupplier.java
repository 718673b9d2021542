/*
 * Response holder with Code and Message around a SupplierGetList payload.
 */
package com.xr.testxr.data.config;

class GetSupplier {
    public int Code;
    public String Message;
    public SupplierGetList Data;
}
