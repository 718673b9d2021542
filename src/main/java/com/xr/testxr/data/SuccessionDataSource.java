/*
 * Always returns true; the activity argument is not read.
 */
package com.xr.testxr.data;

import android.app.Activity;

public class SuccessionDataSource {

    public boolean getSuccession(Activity activity){
        return true;
    }
}
