// Stand-in for the szsicod printer SDK's log Utils: init(Context) only keeps the application
// context; the stand-in writes no log files.
package com.szsicod.print.log;

import android.content.Context;

/** Set-up of the printer SDK's logging. */
public final class Utils {

    private static Context context;

    private Utils() {
    }

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** Returns the context given to {@link #init(Context)}, or null before it. */
    public static synchronized Context getContext() {
        return context;
    }
}
