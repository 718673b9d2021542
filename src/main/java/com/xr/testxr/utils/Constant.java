/*
 * Shared constants: an update flag, a flag for a finished APK download, the external folder where
 * that APK is saved, and preference keys for a popup. The download path is built once when the
 * class loads.
 */
package com.xr.testxr.utils;

import android.os.Environment;

/**
 * @Description 通用使用的常量池
 */
public final class Constant {
    //更新代码为  "1" 不更新代码为 "0"
    public static String IS_UPDATE = "0";
    //是否已经下载好新版APK
    public static boolean IS_DOWNLOAD = false;
    //已经下载好了APK的保存目录
    public static final String  DOWNLOAD_PATH_EXTERNAL = Environment.getExternalStorageDirectory().getAbsolutePath() +"/Android/data/com.xr.testxr/xr/DownLoad/";
    //密钥
    public static final String KEY = "YOUR_KEY_HERE";


    public static final String POP_TIME = "pop_time";//弹窗时间
    public static final String POP_PAY_KEY = "key_pay";//弹窗KEY

}
