/*
 * Response holder with Code and Message around a ProvidersData payload.
 */
package com.xr.testxr.data.config;

class GetProviders {
    public int Code;
    public String Message;
    public ProvidersData Data;
}
