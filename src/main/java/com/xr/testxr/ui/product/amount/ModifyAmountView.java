package com.xr.testxr.ui.product.amount;

/**
 * Holds one display name string, set once in the constructor.
 */
class ModifyAmountView {
    private String displayName;

    ModifyAmountView(String displayName) {
        this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
