/*
 * Holds an id and a providerId as integers; data only.
 */
package com.xr.testxr.data.config.webconn;

public class SupplierInfo {

    public int id;
    public int providerId;

}
