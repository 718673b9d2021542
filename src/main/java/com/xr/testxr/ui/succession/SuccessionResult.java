/*
 * Holds the outcome of a handover request: a success flag, or an error string resource id, in
 * which case the flag stays false.
 */
package com.xr.testxr.ui.succession;

/**
 * Succession result : success flag or error message resource.
 */
class SuccessionResult {
    private boolean succession;
    private Integer error;

    SuccessionResult(Integer error) {
        this.error = error;
    }

    SuccessionResult(boolean succession) {
        this.succession = succession;
    }

    boolean getSuccession() {
        return succession;
    }

    Integer getError() {
        return error;
    }
}
