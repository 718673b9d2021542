/*
 * Immutable holder of one display name, returned unchanged by getDisplayName.
 */
package com.xr.testxr.ui.historical_orders;

class HistoricalOrdersView {
    private String displayName;

    HistoricalOrdersView(String displayName) {
        this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
