/*
 * Holds login details; actionList is a single String rather than a list, and isAdmin is the only
 * boolean field.
 */
package com.xr.testxr.data.config.webconn;

public class LoginInfo {
    public String actionList;
    public int id;
    public int type;
    public String workNo;
    public String empNo;
    public String warehouseName;
    public boolean isAdmin;
    public int providerId;
    public int warehouseId;
}
