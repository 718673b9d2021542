/*
 * Holds a count and a money total, both as doubles.
 */
package com.xr.testxr.data.config;

class CosumerData {
    public double Count;
    public double Money;
}
