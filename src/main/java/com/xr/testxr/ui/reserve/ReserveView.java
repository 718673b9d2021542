/*
 * Wraps a display name string given at construction and returns it unchanged.
 */
package com.xr.testxr.ui.reserve;

//交接界面返回信息

class ReserveView {
    private String displayName;

    ReserveView(String displayName) {
        this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
