/*
 * Wraps a single display name string, set once at construction and read through its getter.
 */
package com.xr.testxr.ui.product.search_goods;

class SearchGoodsView {
    private String displayName;
    SearchGoodsView(String displayName) {
        this.displayName = displayName;
    }
    String getDisplayName() {
        return displayName;
    }
}
