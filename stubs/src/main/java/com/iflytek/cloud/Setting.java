// Stand-in for the iFlytek MSC speech SDK's Setting: the SDK-wide log switch, kept as a flag.
package com.iflytek.cloud;

/** SDK-wide settings. */
public final class Setting {

    private static volatile boolean showLog;

    private Setting() {
    }

    public static void setShowLog(boolean show) {
        showLog = show;
    }

    public static boolean getShowLog() {
        return showLog;
    }
}
