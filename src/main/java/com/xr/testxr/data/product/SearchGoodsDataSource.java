/*
 * Hands the given barcode string back to its caller exactly as passed.
 */
package com.xr.testxr.data.product;

import android.app.Activity;

public class SearchGoodsDataSource {
    public String getBarcode(Activity mActivity,String Barcode) {
        return Barcode;
    }
}
