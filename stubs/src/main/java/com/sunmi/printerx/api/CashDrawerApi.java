// Stand-in for the Sunmi printerx SDK's cash drawer API (the drawer wired to the built-in printer).
package com.sunmi.printerx.api;

import com.sunmi.printerx.SdkException;

/** The cash drawer. */
public interface CashDrawerApi {

    /** Told whether the drawer opened. */
    interface OpenListener {
        void onResult(boolean opened);
    }

    /**
     * Opens the drawer.
     *
     * @param listener told the result, may be null
     */
    void open(OpenListener listener) throws SdkException;
}
