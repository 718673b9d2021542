/*
 * Wraps a ShiftLogData payload between a numeric Code and a Message string.
 */
package com.xr.testxr.data.config.webconn;

public class AddShiftLog {
    public int Code;
    public ShiftLogData Data;
    public String Message;
}
