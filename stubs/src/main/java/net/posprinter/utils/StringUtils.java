// Stand-in for the net.posprinter SDK's StringUtils: text to printer bytes (GB18030, a superset of
// GBK, the code page of Chinese ESC/POS printers).
package net.posprinter.utils;

import java.nio.charset.Charset;

/** Text helpers for printer data. */
public final class StringUtils {

    /** The printer's character set. */
    public static final Charset PRINTER_CHARSET = Charset.forName("GB18030");

    private StringUtils() {
    }

    /** Encodes a text for the printer; null gives no bytes. */
    public static byte[] strTobytes(String str) {
        if (str == null) {
            return new byte[0];
        }
        return str.getBytes(PRINTER_CHARSET);
    }
}
