// Stand-in for the iFlytek MSC speech SDK's SpeechUtility: the SDK-wide set-up; the stand-in
// contacts no server.
package com.iflytek.cloud;

import android.content.Context;

/** The SDK-wide set-up, made once per process. */
public class SpeechUtility {

    private SpeechUtility() {
    }

    /**
     * Sets up the SDK.
     *
     * @param params e.g. {@code "appid=12345678"}
     */
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
