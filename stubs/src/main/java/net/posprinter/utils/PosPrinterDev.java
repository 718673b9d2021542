// Stand-in for the net.posprinter SDK's PosPrinterDev: lists USB printers. The stand-in device has
// one USB printer, at USB_PATH.
package net.posprinter.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Printer device discovery. */
public final class PosPrinterDev {

    /** The device path of the stand-in USB printer. */
    public static final String USB_PATH = "/dev/bus/usb/001/002";

    private PosPrinterDev() {
    }

    /** Returns the device paths of the USB printers attached. */
    public static List<String> GetUsbPathNames(Context context) {
        List<String> names = new ArrayList<String>();
        names.add(USB_PATH);
        return names;
    }
}
