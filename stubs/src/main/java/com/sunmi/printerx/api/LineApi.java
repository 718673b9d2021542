// Stand-in for the Sunmi printerx SDK's LineApi: line-by-line printing on the built-in printer.
package com.sunmi.printerx.api;

import com.sunmi.printerx.SdkException;
import com.sunmi.printerx.style.BaseStyle;
import com.sunmi.printerx.style.TextStyle;

/** Prints text line by line; {@link #autoOut()} finishes the receipt and feeds it out. */
public interface LineApi {

    /** Starts a line with the given settings. */
    void initLine(BaseStyle style) throws SdkException;

    /** Prints a text with the given style. */
    void printText(String text, TextStyle style) throws SdkException;

    /** Ends the receipt and feeds the paper out. */
    void autoOut() throws SdkException;
}
