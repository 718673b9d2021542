// Stand-in for the net.posprinter SDK's DataForSendToPrinterPos58: ESC/POS commands for 58 mm
// printers (the ones the app uses).
package net.posprinter.utils;

/** ESC/POS command bytes. */
public final class DataForSendToPrinterPos58 {

    private DataForSendToPrinterPos58() {
    }

    /** ESC @: resets the printer. */
    public static byte[] initializePrinter() {
        return new byte[] {0x1B, 0x40};
    }

    /** LF: prints the buffer and feeds one line. */
    public static byte[] printAndFeedLine() {
        return new byte[] {0x0A};
    }

    /** ESC $ nL nH: moves to nL + nH * 256 dots from the left margin. */
    public static byte[] setAbsolutePrintPosition(int nL, int nH) {
        return new byte[] {0x1B, 0x24, (byte) nL, (byte) nH};
    }
}
