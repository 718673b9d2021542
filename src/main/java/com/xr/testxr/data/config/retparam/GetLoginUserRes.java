/*
 * Result holding an int id, name and workNo strings, and a boolean res.
 */
package com.xr.testxr.data.config.retparam;

public class GetLoginUserRes {
    public int id;
    public String name;
    public String workNo;
    public boolean res;
}
