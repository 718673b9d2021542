/*
 * Result holding an int id, name and empNo strings, and a boolean res.
 */
package com.xr.testxr.data.config.retparam;

public class GetLoginUserByWorkNoRes {
    public int id;
    public String name;
    public String empNo;
    public boolean res;
}
