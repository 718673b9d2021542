package com.xr.testxr.ui.product.money;

/**
 * Holds one display name string, set once in the constructor.
 */
class MoneyView {
    private String displayName;

    MoneyView(String displayName) {
        this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
