/*
 * Login result holding a SimpleReturn, a boolean isAdmin, an actionList string, and int
 * providerId, warehouseId and id.
 */
package com.xr.testxr.data.config.retparam;

import com.xr.testxr.data.config.webconn.SimpleReturn;

/**
 * @Description: Login return info
 */
public class LoginRes {
    public SimpleReturn sr;
    public boolean isAdmin;
    public String actionList;
    public int providerId;
    public int warehouseId;
    public int id;
}
