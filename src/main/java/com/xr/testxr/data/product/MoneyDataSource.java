/*
 * Hands the given money string back to its caller exactly as passed.
 */
package com.xr.testxr.data.product;

import android.app.Activity;

public class MoneyDataSource {
    public String getMoney(Activity mActivity,String money) {
        return money;
    }
}
