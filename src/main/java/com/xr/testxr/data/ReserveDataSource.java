/*
 * Returns the reserve string it is given; the activity is not read.
 */
package com.xr.testxr.data;

import android.app.Activity;

public class ReserveDataSource {


    public String getReserve(Activity activity,String reserve){
        return reserve;
    }
}
