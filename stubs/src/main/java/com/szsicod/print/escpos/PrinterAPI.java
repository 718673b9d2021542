// Stand-in for the szsicod printer SDK's PrinterAPI (ESC/POS commands; the app uses only the
// paper cut). The stand-in needs no connection: every cut succeeds and is counted.
package com.szsicod.print.escpos;

/** The printer command interface; one instance per process. */
public class PrinterAPI {

    private static final PrinterAPI INSTANCE = new PrinterAPI();

    private int cutCount;

    private PrinterAPI() {
    }

    public static PrinterAPI getInstance() {
        return INSTANCE;
    }

    /**
     * Cuts the paper.
     *
     * @param mode  the cut mode
     * @param lines the paper feed before the cut
     * @return 0 on success
     */
    public synchronized int cutPaper(int mode, int lines) {
        cutCount++;
        return 0;
    }

    /** Returns how many cuts were made since start (or the last {@link #resetCutCount()}). */
    public synchronized int getCutCount() {
        return cutCount;
    }

    public synchronized void resetCutCount() {
        cutCount = 0;
    }
}
