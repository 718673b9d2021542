/*
 * Both Write overloads take a log message and do nothing with it; the shorter one passes an empty
 * title to the longer one.
 */
package com.xr.testxr.utils;

import android.app.Activity;

public class LogUtils {
    public static void Write(String sInfo, Activity activity) {
        Write("", sInfo, activity);
    }

    public static void Write(String sTitle, String sInfo, Activity activity) {
    }

}
