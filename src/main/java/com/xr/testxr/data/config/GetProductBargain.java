/*
 * Response holder with Code and Message around a BargainGetList payload.
 */
package com.xr.testxr.data.config;

class GetProductBargain {
    public int Code;
    public String Message;
    public BargainGetList Data;
}
