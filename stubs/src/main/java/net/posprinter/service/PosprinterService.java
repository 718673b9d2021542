// Stand-in for the net.posprinter SDK's PosprinterService: the bound service whose binder
// (an IMyBinder) drives the external USB ESC/POS printer. The stand-in printer keeps all bytes it
// is sent: sentBytes(), and printedText() for the text they print.
package net.posprinter.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.utils.PosPrinterDev;
import net.posprinter.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Printer service. Bind to it and cast the IBinder to {@link IMyBinder}. Callbacks are called on
 * the main thread. The stand-in has one printer, shared by all binders.
 */
public class PosprinterService extends Service {

    private static final Object LOCK = new Object();
    private static final ByteArrayOutputStream SENT = new ByteArrayOutputStream();
    private static String connectedPath;

    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "posprinter-send");
            t.setDaemon(true);
            return t;
        }
    });

    private final IBinder binder = new PrinterBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The binder handed to clients. */
    public class PrinterBinder extends Binder implements IMyBinder {

        /**
         * Succeeds for a path that {@link PosPrinterDev#GetUsbPathNames} lists (also when it is
         * already connected), fails for any other.
         */
        @Override
        public void ConnectUsbPort(Context context, String usbPathName, TaskCallback callback) {
            boolean known = usbPathName != null
                    && PosPrinterDev.GetUsbPathNames(context).contains(usbPathName);
            if (known) {
                synchronized (LOCK) {
                    connectedPath = usbPathName;
                }
            }
            report(callback, known);
        }

        @Override
        public void DisconnectCurrentPort(TaskCallback callback) {
            synchronized (LOCK) {
                connectedPath = null;
            }
            report(callback, true);
        }

        /**
         * Without a connection, fails. Otherwise, on a background thread, gets the data, appends
         * it to what the printer has received and succeeds (fails if building the data throws).
         */
        @Override
        public void WriteSendData(final TaskCallback callback, final ProcessData processData) {
            if (!isConnected()) {
                report(callback, false);
                return;
            }
            SENDER.execute(new Runnable() {
                @Override
                public void run() {
                    boolean ok;
                    try {
                        List<byte[]> data = processData.processDataBeforeSend();
                        synchronized (LOCK) {
                            ok = connectedPath != null;
                            if (ok && data != null) {
                                for (byte[] block : data) {
                                    if (block != null) {
                                        SENT.write(block, 0, block.length);
                                    }
                                }
                            }
                        }
                    } catch (RuntimeException e) {
                        ok = false;
                    }
                    report(callback, ok);
                }
            });
        }
    }

    private static void report(final TaskCallback callback, final boolean ok) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.OnSucceed();
                } else {
                    callback.OnFailed();
                }
            }
        });
    }

    /** Whether a printer port is connected. */
    public static boolean isConnected() {
        synchronized (LOCK) {
            return connectedPath != null;
        }
    }

    /** The connected device path, or null. */
    public static String getConnectedPath() {
        synchronized (LOCK) {
            return connectedPath;
        }
    }

    /** All bytes the printer has received, oldest first. */
    public static byte[] sentBytes() {
        synchronized (LOCK) {
            return SENT.toByteArray();
        }
    }

    /**
     * The text the received bytes print: decoded with the printer's character set, LF as a line
     * break, and the ESC commands (ESC @, ESC $ nL nH, other two-byte ESC commands) left out.
     */
    public static String printedText() {
        byte[] bytes = sentBytes();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        int i = 0;
        while (i < bytes.length) {
            if (bytes[i] == 0x1B) {
                boolean position = i + 1 < bytes.length && bytes[i + 1] == 0x24;
                i += position ? 4 : 2;
            } else {
                text.write(bytes[i]);
                i++;
            }
        }
        return new String(text.toByteArray(), StringUtils.PRINTER_CHARSET);
    }

    /** Forgets the received bytes. */
    public static void clearSent() {
        synchronized (LOCK) {
            SENT.reset();
        }
    }
}
