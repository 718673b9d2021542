/*
 * Despite its name, wraps a single ProviderData in the field Business.
 */
package com.xr.testxr.data.config.webconn;

public class ProviderList {

    public ProviderData Business;

}
