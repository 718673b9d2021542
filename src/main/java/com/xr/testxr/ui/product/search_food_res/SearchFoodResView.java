/*
 * Holds a display name that is set once at construction and read back through its getter.
 */
package com.xr.testxr.ui.product.search_food_res;

class SearchFoodResView {
        private String displayName;

        SearchFoodResView(String displayName) {
            this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
