package com.xr.testxr.ui.succession;

/**
 * Class exposing a display name to the UI.
 */
class SuccessionView {
    private String displayName;

    /**
     * Holds only the name given here, with no setter.
     */
    SuccessionView(String displayName) {
        this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
