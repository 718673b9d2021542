/*
 * Carries what the view model reports after a pick: the accepted index string or an error resource
 * id, each constructor setting only one.
 */
package com.xr.testxr.ui.product.search_goods_res;

import androidx.annotation.Nullable;

//搜索货品结果返回显示结果

class SearchGoodsResResult {
    @Nullable
    private String index;
    @Nullable
    private Integer error;

    SearchGoodsResResult(@Nullable String index) {
        this.index = index;
    }

    /**
     * An int id such as R.string.no_goods_error boxes to Integer and resolves to this constructor.
     */
    SearchGoodsResResult(@Nullable Integer error) {
        this.error = error;
    }

    @Nullable
    String getIndex() {
        return index;
    }

    @Nullable
    Integer getError() {
        return error;
    }
}
