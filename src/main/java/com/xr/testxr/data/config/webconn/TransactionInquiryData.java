/*
 * Holds balance and subsidy as doubles, while the count and card number are kept as strings.
 */
package com.xr.testxr.data.config.webconn;

public class TransactionInquiryData {

    public double Amount;//剩余总余额
    public double Subsidy;//累计补贴金额
    public String CumulativeTime;//累计次数
    public String CardNo;//卡号
    public String Name;

}
