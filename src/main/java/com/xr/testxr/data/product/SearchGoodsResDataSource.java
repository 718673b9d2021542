/*
 * Hands the given index string back to its caller exactly as passed.
 */
package com.xr.testxr.data.product;

import android.app.Activity;

public class SearchGoodsResDataSource {
    public String getIndex(String index, Activity mActivity) {
        return index;
    }
}
