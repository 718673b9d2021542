// Stand-in for the Sunmi printerx SDK's SdkException: the checked error of the printer calls.
package com.sunmi.printerx;

/** A printer SDK error. */
public class SdkException extends Exception {

    public SdkException(String message) {
        super(message);
    }
}
