/*
 * Holds Code and Message with a TransactionInquiryData payload in Data, which is null until set.
 */
package com.xr.testxr.data.config;

class TransactionInquiryRes {
    public int Code;
    public String Message;
    public TransactionInquiryData Data;
}
