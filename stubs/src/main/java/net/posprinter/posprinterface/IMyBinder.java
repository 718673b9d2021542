// Stand-in for the net.posprinter SDK's IMyBinder: what PosprinterService's binder offers.
package net.posprinter.posprinterface;

import android.content.Context;

/** Connects to a printer port and sends data to it. Results arrive through a TaskCallback. */
public interface IMyBinder {

    /** Connects to the USB printer at the given device path. */
    void ConnectUsbPort(Context context, String usbPathName, TaskCallback callback);

    /** Closes the current connection. */
    void DisconnectCurrentPort(TaskCallback callback);

    /** Builds the data with {@code processData} off the main thread and sends it to the printer. */
    void WriteSendData(TaskCallback callback, ProcessData processData);
}
