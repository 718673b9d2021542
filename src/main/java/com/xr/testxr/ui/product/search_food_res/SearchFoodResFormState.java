/*
 * Holds the selection form's check outcome: either an error string resource id or a validity flag,
 * depending on which constructor was used.
 */
package com.xr.testxr.ui.product.search_food_res;

import androidx.annotation.Nullable;

class SearchFoodResFormState {
    @Nullable
    private Integer indexError;

    @Nullable
    Integer getIndexError() {
        return indexError;
    }

    private boolean isDataValid;

    /**
     * This constructor leaves isDataValid at its default of false.
     */
    SearchFoodResFormState(@Nullable Integer indexError) {
        this.indexError = indexError;
    }

    SearchFoodResFormState(boolean isDataValid) {
        this.indexError = null;
        this.isDataValid = isDataValid;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
