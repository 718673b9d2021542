/*
 * Always reports true; the activity argument is not read.
 */
package com.xr.testxr.data;

import android.app.Activity;

public class CashDetailDataSource {

    public boolean getCashDetail(Activity activity){
        return true;
    }

}
