/*
 * Immutable form state holding either an index error code, with isDataValid left false, or a
 * validity flag with a null error.
 */
package com.xr.testxr.ui.historical_orders;

class HistoricalOrdersFormState {
    private Integer indexError;
    private boolean isDataValid;

    HistoricalOrdersFormState(Integer indexError) {
        this.indexError = indexError;
    }

    HistoricalOrdersFormState(boolean isDataValid) {
        this.indexError = null;
        this.isDataValid = isDataValid;
    }

    Integer getIndexError() {
        return indexError;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
