/*
 * Holds the brand strings of two device makers and returns Build.BRAND so callers can compare
 * against them. Note that the two constants differ in letter case.
 */
package com.xr.testxr.utils;

import android.os.Build;

/**
 * 设备工具类.
 */

public class DeviceUtil {
    //sunmi厂商的品牌
    public static final String DE_NAME_SUNMI = "SUNMI";
    //rockchip厂商的品牌
    public static final String DE_NAME_ROCKCHIP = "rockchip";

    /**
     * 获得设备厂商.
     */
    public static String getDeviceName() {
        // 获取设备厂商
        String deviceName = Build.BRAND;
        return deviceName;
    }
}
