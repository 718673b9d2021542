// Stand-in for the szsicod printer SDK's PrinterAPI (ESC/POS commands; the app uses only the
// paper cut). The stand-in needs no connection: every cut succeeds.
package com.szsicod.print.escpos;

/** The printer command interface; one instance per process. */
public class PrinterAPI {

    private static final PrinterAPI INSTANCE = new PrinterAPI();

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
    public int cutPaper(int mode, int lines) {
        return 0;
    }
}
