/*
 * Returns the given delay number unchanged; the activity is not read.
 */
package com.xr.testxr.data.delay;

import android.app.Activity;

public class DelayOrderDataSource {

    public String getDelayNum(Activity activity, String num) {
        //此处可以加延后单号的处理
        return num;
    }

}
