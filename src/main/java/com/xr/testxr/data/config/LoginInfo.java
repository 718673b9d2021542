/*
 * Holds the logged-in account's id, work and employee numbers, provider and warehouse, action list
 * text, type and admin flag.
 */
package com.xr.testxr.data.config;

class LoginInfo {
    public int id;
    public String workNo;
    public String empNo;
    public int providerId;
    public int warehouseId;
    public String warehouseName;
    public String actionList;
    public int type;
    public boolean isAdmin;
}
