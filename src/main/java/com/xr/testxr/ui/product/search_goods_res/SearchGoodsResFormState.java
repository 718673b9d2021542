/*
 * Holds the validation state of the search result form: either an error string resource id or a
 * validity flag.
 */
package com.xr.testxr.ui.product.search_goods_res;

import androidx.annotation.Nullable;

//搜索货品结果表单数据验证状态

class SearchGoodsResFormState {

    @Nullable
    private Integer indexError;

    private boolean isDataValid;

    /**
     * Leaves isDataValid false, so a state carrying an error is never valid.
     */
    SearchGoodsResFormState(@Nullable Integer indexError) {
        this.indexError = indexError;
    }

    SearchGoodsResFormState(boolean isDataValid) {
        this.indexError = null;
        this.isDataValid = isDataValid;
    }

    @Nullable
    Integer getIndexError() {
        return indexError;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
