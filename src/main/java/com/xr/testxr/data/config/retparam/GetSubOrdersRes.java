/*
 * Holds a boolean res plus rows of strings, where each inner list is one row.
 */
package com.xr.testxr.data.config.retparam;

import java.util.List;

public class GetSubOrdersRes {
    public boolean res;
    public List<List<String>> lstData;
}
