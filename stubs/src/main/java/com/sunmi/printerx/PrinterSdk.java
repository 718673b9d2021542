// Stand-in for the Sunmi printerx SDK's PrinterSdk: finds the built-in printer. The stand-in
// device has one printer, which keeps what it is sent: receipts() and
// getCashDrawerOpenCount() on PrinterSdk.Printer; setPaperOut(true) makes it refuse to print.
package com.sunmi.printerx;

import android.content.Context;

import com.sunmi.printerx.api.CashDrawerApi;
import com.sunmi.printerx.api.LineApi;
import com.sunmi.printerx.style.BaseStyle;
import com.sunmi.printerx.style.TextStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Entry point of the printer SDK; one instance per process. */
public class PrinterSdk {

    /** Told the printers that were found. */
    public interface PrinterListen {
        /** The default (built-in) printer. */
        void onDefPrinter(Printer printer);

        /** All printers. */
        void onPrinters(List<Printer> printers);
    }

    private static final PrinterSdk INSTANCE = new PrinterSdk();

    private final Printer builtIn = new Printer("built-in");

    private PrinterSdk() {
    }

    public static PrinterSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Looks for printers and tells the listener, first {@code onDefPrinter}, then
     * {@code onPrinters}. The stand-in answers at once, from inside this call.
     *
     * @throws SdkException if the listener is null
     */
    public void getPrinter(Context context, PrinterListen listen) throws SdkException {
        if (listen == null) {
            throw new SdkException("listener is null");
        }
        listen.onDefPrinter(builtIn);
        listen.onPrinters(Collections.singletonList(builtIn));
    }

    /**
     * A printer. It records every text printed through {@link #lineApi()}: a receipt is the text
     * printed since the previous {@link LineApi#autoOut()}.
     */
    public static class Printer {

        private final String name;
        private final List<String> receipts = new ArrayList<String>();
        private final StringBuilder current = new StringBuilder();
        private int drawerOpenCount;
        private boolean paperOut;

        private final LineApi lineApi = new LineApi() {
            @Override
            public void initLine(BaseStyle style) {
            }

            @Override
            public void printText(String text, TextStyle style) throws SdkException {
                synchronized (Printer.this) {
                    if (paperOut) {
                        throw new SdkException("out of paper");
                    }
                    current.append(text).append('\n');
                }
            }

            @Override
            public void autoOut() {
                synchronized (Printer.this) {
                    receipts.add(current.toString());
                    current.setLength(0);
                }
            }
        };

        private final CashDrawerApi cashDrawerApi = new CashDrawerApi() {
            @Override
            public void open(OpenListener listener) {
                synchronized (Printer.this) {
                    drawerOpenCount++;
                }
                if (listener != null) {
                    listener.onResult(true);
                }
            }
        };

        Printer(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public LineApi lineApi() {
            return lineApi;
        }

        public CashDrawerApi cashDrawerApi() {
            return cashDrawerApi;
        }

        /** The finished receipts, oldest first: their texts, each followed by a newline. */
        public synchronized List<String> receipts() {
            return new ArrayList<String>(receipts);
        }

        /** How many times the cash drawer was opened. */
        public synchronized int getCashDrawerOpenCount() {
            return drawerOpenCount;
        }

        /** With true, the printer is out of paper: printing text throws SdkException. */
        public synchronized void setPaperOut(boolean out) {
            paperOut = out;
        }

        /** Forgets everything printed and the drawer count. */
        public synchronized void clearRecords() {
            receipts.clear();
            current.setLength(0);
            drawerOpenCount = 0;
        }
    }
}
