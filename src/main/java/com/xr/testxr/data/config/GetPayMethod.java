/*
 * Response holder with Code and Message around a PayMethodData payload.
 */
package com.xr.testxr.data.config;

class GetPayMethod {
    public int Code;
    public String Message;
    public PayMethodData Data;
}
