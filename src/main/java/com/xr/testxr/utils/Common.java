/*
 * Static helpers that report device resources: whether external storage is mounted, how many bytes
 * are free on it, and how much system memory is available.
 */
package com.xr.testxr.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class Common {

    //判断sdcard是否可用
    public static boolean hasSD() {
        String sdcard = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts. A read-only or removed card returns false.
        if (sdcard.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    //返回sdcard剩余空间
    public static long getSDFreeSize() {
        long freeSize;
        try {
            File path = Environment.getExternalStorageDirectory(); //取得sdcard文件路径
            StatFs stat = new StatFs(path.getPath());
            //单个数据区的大小
            long blockSize = stat.getBlockSize();
            //空闲的数据区的数量
            long availableBlocks = stat.getAvailableBlocks();
            // Free bytes equal block size times available blocks, so 4096 × 1000 gives 4,096,000.
            freeSize = blockSize * availableBlocks;
        } catch (Exception ex) {
            // Any failure reports 0, which looks the same as a full card.
            freeSize = 0;
        }
        return freeSize;
    }

    //返回系统可用内存
    public static long getMemoryFreeSize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // availMem, in bytes, is filled in by the getMemoryInfo call above.
        return info.availMem;
    }
}
