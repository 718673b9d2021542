/*
 * Holds a form check outcome: either a string resource id for the error, or a validity flag, with
 * the error constructor leaving the flag false.
 */
package com.xr.testxr.ui.succession;

/**
 * Data validation state of the succession form.
 */
class SuccessionFormState {

    private Integer successionError;
    private boolean isDataValid;

    SuccessionFormState(Integer successionError) {
        this.successionError = successionError;
    }

    SuccessionFormState(boolean isDataValid) {
        this.successionError = null;
        this.isDataValid = isDataValid;
    }

    Integer getSuccessionError() {
        return successionError;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
