/*
 * Response holder with Code and Message around a ShiftLogData payload.
 */
package com.xr.testxr.data.config;

class AddShiftLog {
    public int Code;
    public String Message;
    public ShiftLogData Data;
}
