/*
 * Response holder with Code and Message around a ProviderList payload.
 */
package com.xr.testxr.data.config;

class GetProvider {
    public int Code;
    public String Message;
    public ProviderList Data;
}
