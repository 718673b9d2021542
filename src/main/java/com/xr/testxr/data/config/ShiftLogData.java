/*
 * Holds one int ID field and has no methods.
 */
package com.xr.testxr.data.config;

class ShiftLogData {
    public int ID;
}
