/*
 * Holds card number, name, double amount and subsidy, and a cumulative time string.
 */
package com.xr.testxr.data.config;

class TransactionInquiryData {
    public String CardNo;
    public String Name;
    public double Amount;
    public double Subsidy;
    public String CumulativeTime;
}
