/*
 * Holds the strings name and memId alongside a boolean res.
 */
package com.xr.testxr.data.config.retparam;

public class GetOneMemberRes {
    public String name;
    public String memId;
    public boolean res;
}
