package com.xr.testxr.ui.delay_order;

/**
 * Display name of a delay order for the UI.
 */
class DelayOrderView {
    private String displayName;

    /**
     * Keeps only the text to display for one order.
     */
    DelayOrderView(String displayName) {
        this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
