/*
 * Holds one transaction record: Consume, Balance and Number are doubles, while Time, Class, CardNo
 * and Name are Strings.
 */
package com.xr.testxr.data.config.webconn;

public class ConsumerTransactionData {
    public double Consume;
    public double Balance;
    public String Time;
    public double Number;
    public String Class;
    public String CardNo;
    public String Name;
}
