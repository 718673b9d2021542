// Stand-in for the iFlytek MSC speech SDK's SpeechSynthesizer (text to speech). It plays no sound:
// it keeps the parameters it is given and records every text it is asked to speak (spoken()).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Text-to-speech engine. */
public class SpeechSynthesizer {

    /** Told when a text has been spoken. */
    public interface SpeakListener {
        /** @param code 0 on success */
        void onCompleted(int code);
    }

    private static final List<String> SPOKEN = Collections.synchronizedList(new ArrayList<String>());

    private final Context context;
    private final Map<String, String> parameters = new HashMap<String, String>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SpeechSynthesizer(Context context) {
        this.context = context;
    }

    /**
     * Creates a synthesizer. The listener is told {@code onInit(0)} afterwards on the main thread
     * (not from inside this call), so the caller has the returned object by then.
     */
    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer(context);
        if (listener != null) {
            synthesizer.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    /**
     * Sets a parameter. The key {@code "params"} with a null value clears all parameters.
     *
     * @return true
     */
    public synchronized boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /**
     * Speaks a text: the stand-in records it (see {@link #spoken()}) and tells the listener, if any,
     * {@code onCompleted(0)} on the main thread.
     *
     * @return 0 on success
     */
    public int startSpeaking(String text, final SpeakListener listener) {
        SPOKEN.add(text);
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCompleted(0);
                }
            });
        }
        return 0;
    }

    /**
     * Releases the engine: callbacks not yet delivered are dropped.
     *
     * @return true
     */
    public boolean destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        return true;
    }

    public Context getContext() {
        return context;
    }

    /** Returns every text spoken by any synthesizer, oldest first. */
    public static List<String> spoken() {
        synchronized (SPOKEN) {
            return new ArrayList<String>(SPOKEN);
        }
    }

    public static void clearSpoken() {
        SPOKEN.clear();
    }
}
