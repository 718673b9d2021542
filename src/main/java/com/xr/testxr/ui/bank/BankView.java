/*
 * Holds a display name string, fixed at construction.
 */
package com.xr.testxr.ui.bank;

class BankView {
    private String displayName;

    BankView(String displayName) {
        this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
