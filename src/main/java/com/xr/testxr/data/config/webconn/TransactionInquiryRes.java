/*
 * Wraps a TransactionInquiryData in Data, together with an integer Code and a Message.
 */
package com.xr.testxr.data.config.webconn;

public class TransactionInquiryRes {

    public TransactionInquiryData Data;
    public int Code;
    public String Message;

}
