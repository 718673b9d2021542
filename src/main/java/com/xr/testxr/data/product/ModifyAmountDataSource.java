/*
 * Hands the given amount string back to its caller exactly as passed.
 */
package com.xr.testxr.data.product;

import android.app.Activity;

public class ModifyAmountDataSource {
    public String getAmount(Activity mActivity,String amount) {
        return amount;
    }
}
