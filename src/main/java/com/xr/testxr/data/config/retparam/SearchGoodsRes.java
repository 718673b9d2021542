/*
 * Holds rows of strings in lstData, where each inner list is one row, with a boolean res.
 */
package com.xr.testxr.data.config.retparam;

import java.util.List;

public class SearchGoodsRes {
    public List<List<String>> lstData;
    public boolean res;
}
