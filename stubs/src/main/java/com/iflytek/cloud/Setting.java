// Stand-in for the iFlytek MSC speech SDK's Setting: the SDK-wide log switch; the stand-in logs nothing.
package com.iflytek.cloud;

/** SDK-wide settings. */
public final class Setting {

    private Setting() {
    }

    public static void setShowLog(boolean show) {
    }
}
