// Stand-in for the Sunmi printerx SDK's Align: the alignments the app uses.
package com.sunmi.printerx.enums;

/** Horizontal alignment of printed text. */
public enum Align {
    LEFT,
    CENTER
}
