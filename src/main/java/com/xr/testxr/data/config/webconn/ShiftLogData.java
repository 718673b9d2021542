/*
 * Carries a single integer ID and nothing else.
 */
package com.xr.testxr.data.config.webconn;

public class ShiftLogData {

    public int ID;//交班单号

}
