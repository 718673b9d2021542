/*
 * Response holder with Code and Message around an UpdateData payload.
 */
package com.xr.testxr.data.config;

class GetUpdate {
    public int Code;
    public String Message;
    public UpdateData Data;
}
