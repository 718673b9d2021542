/*
 * Holds two name strings, ShortName and FactoryName, with no behaviour.
 */
package com.xr.testxr.data.config.webconn;

public class ProviderData {

    public String ShortName;
    public String FactoryName;

}
