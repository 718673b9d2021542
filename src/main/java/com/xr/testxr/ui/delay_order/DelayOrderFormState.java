/*
 * Holds the outcome of checking the delay order form: either an error string resource id for the
 * number field, or a validity flag with no error.
 */
package com.xr.testxr.ui.delay_order;

/**
 * Data validation state of the delay order form.
 */
class DelayOrderFormState {
    private Integer delayNumError;
    private boolean isDataValid;

    DelayOrderFormState(Integer delayNumError) {
        this.delayNumError = delayNumError;
    }

    DelayOrderFormState(boolean isDataValid) {
        this.delayNumError = null;
        this.isDataValid = isDataValid;
    }

    Integer getDelayNumError() {
        return delayNumError;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
