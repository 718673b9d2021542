// Stand-in for the iFlytek MSC speech SDK's InitListener: told once the engine is ready.
package com.iflytek.cloud;

/** Receives the result of creating a speech engine object. */
public interface InitListener {

    /** @param code 0 on success, otherwise an error code */
    void onInit(int code);
}
