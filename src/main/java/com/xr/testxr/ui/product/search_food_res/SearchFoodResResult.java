/*
 * Carries the outcome of a row choice: either the chosen index as text or an error string resource
 * id, with the other field left null.
 */
package com.xr.testxr.ui.product.search_food_res;

import androidx.annotation.Nullable;

class SearchFoodResResult {
    @Nullable
    private String index;
    @Nullable
    private Integer error;

    SearchFoodResResult(@Nullable String index) {
        this.index = index;
    }

    SearchFoodResResult(@Nullable Integer error) {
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
