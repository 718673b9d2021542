/*
 * Hands the given num string back to its caller exactly as passed.
 */
package com.xr.testxr.data.product;

import android.app.Activity;

public class ModifyNumDataSource {
    public String getNum(Activity mActivity,String num) {
        return num;
    }
}
