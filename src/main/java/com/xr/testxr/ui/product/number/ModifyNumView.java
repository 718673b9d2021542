/*
 * Holds a display name that is set once at construction and read through its getter.
 */
package com.xr.testxr.ui.product.number;

class ModifyNumView {
        private String displayName;

        ModifyNumView(String displayName) {
            this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
