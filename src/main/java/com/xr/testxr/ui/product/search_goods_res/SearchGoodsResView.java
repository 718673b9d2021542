/*
 * Wraps a display name string given at construction and returns it unchanged.
 */
package com.xr.testxr.ui.product.search_goods_res;

//搜索货品结果返回信息

class SearchGoodsResView {
    private String displayName;

    SearchGoodsResView(String displayName) {
        this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
