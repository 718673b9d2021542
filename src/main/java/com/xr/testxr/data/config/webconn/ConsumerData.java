/*
 * Pairs two doubles, Count and Money, with no methods or validation.
 */
package com.xr.testxr.data.config.webconn;

public class ConsumerData {
    public double Count;
    public double Money;
}
