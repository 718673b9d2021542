/*
 * Holds one record with card number, name, class, consumed amount, time text, balance and a
 * number.
 */
package com.xr.testxr.data.config;

class CosumerTransactionData {
    public String CardNo;
    public String Name;
    public String Class;
    public double Consume;
    public String Time;
    public double Balance;
    public double Number;
}
