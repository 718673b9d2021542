// Stand-in for the net.posprinter SDK's TaskCallback: the result of a printer task.
package net.posprinter.posprinterface;

/** Told on the main thread whether a printer task succeeded. */
public interface TaskCallback {

    void OnSucceed();

    void OnFailed();
}
