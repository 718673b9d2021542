/*
 * Holds either an index string or an error code. Each constructor sets one and leaves the other
 * null.
 */
package com.xr.testxr.ui.historical_orders;

class HistoricalOrdersResult {
    private String index;
    private Integer error;

    HistoricalOrdersResult(Integer error) {
        this.error = error;
    }

    HistoricalOrdersResult(String index) {
        this.index = index;
    }

    String getIndex() {
        return index;
    }

    Integer getError() {
        return error;
    }
}
