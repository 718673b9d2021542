// Stand-in for the iFlytek MSC speech SDK's SpeechUtility: createUtility keeps the context and the
// "appid=..." parameters; the stand-in contacts no server.
package com.iflytek.cloud;

import android.content.Context;

/** The SDK-wide set-up, made once per process. */
public class SpeechUtility {

    private static SpeechUtility utility;

    private final Context context;
    private final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context;
        this.params = params;
    }

    /**
     * Sets up the SDK.
     *
     * @param params e.g. {@code "appid=12345678"}
     */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(context, params);
        return utility;
    }

    /** Returns the utility made by {@link #createUtility}, or null before it. */
    public static synchronized SpeechUtility getUtility() {
        return utility;
    }

    public Context getContext() {
        return context;
    }

    public String getParams() {
        return params;
    }
}
