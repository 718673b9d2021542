// Stand-in for the net.posprinter SDK's ProcessData: supplies the bytes of a print job.
package net.posprinter.posprinterface;

import java.util.List;

/** Builds the data to send; called on a background thread just before sending. */
public interface ProcessData {

    /** Returns the byte blocks to send, in order. */
    List<byte[]> processDataBeforeSend();
}
