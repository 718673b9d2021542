/*
 * Holds a boolean res and one row of strings in lstData.
 */
package com.xr.testxr.data.config.retparam;

import java.util.List;

public class GetOneGoodsRes {
    public boolean res;
    public List<String> lstData;
}
