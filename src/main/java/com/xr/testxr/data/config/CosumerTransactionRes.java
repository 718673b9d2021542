/*
 * Response holder with Code and Message around a CosumerTransactionData payload.
 */
package com.xr.testxr.data.config;

class CosumerTransactionRes {
    public int Code;
    public String Message;
    public CosumerTransactionData Data;


}
