/*
 * A lazily created, synchronized singleton that holds no state.
 */
package com.xr.testxr.utils.USBPrinter;

import android.content.Context;

/**
 * USB 打印数据工具（单例），BaseActivity 创建时取得。
 */
public class DataUtils {

    private static DataUtils instance;

    private DataUtils() {
    }

    public static synchronized DataUtils getInstance(Context context) {
        // The synchronized getter stops two threads that call it first from each creating an
        // instance.
        if (instance == null) {
            instance = new DataUtils();
        }
        return instance;
    }
}
