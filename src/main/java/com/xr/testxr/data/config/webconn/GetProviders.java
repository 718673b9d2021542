/*
 * Wraps a ProvidersData payload with a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class GetProviders {

    public int Code;
    public ProvidersData Data;
    public String Message;
}
