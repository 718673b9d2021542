/*
 * Holds a factory name and a short name as two public string fields.
 */
package com.xr.testxr.data.config;

class ProviderData {
    public String FactoryName;
    public String ShortName;
}
