package com.xr.testxr.ui.member;

/**
 * Class exposing member details to the UI.
 */
class MemberView {
    /**
     * Holds only a display name for the UI.
     */
    private String displayName;

    MemberView(String displayName) {
        this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
