/*
 * Response holder with Code and Message around a CosumerData payload.
 */
package com.xr.testxr.data.config;

class CosumerRes {
    public int Code;
    public String Message;
    public CosumerData Data;


}
