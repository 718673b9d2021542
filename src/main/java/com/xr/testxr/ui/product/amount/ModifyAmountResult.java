/*
 * Outcome of an amount edit: the constructor used sets either the amount text or an error string
 * resource id and leaves the other null.
 */
package com.xr.testxr.ui.product.amount;

import androidx.annotation.Nullable;

class ModifyAmountResult {
    @Nullable
    private String amount;
    @Nullable
    private Integer error;
    ModifyAmountResult(@Nullable Integer error) {
        this.error = error;
    }
    ModifyAmountResult(@Nullable String amount) {
        this.amount = amount;
    }

    @Nullable
    String getAmount() {
        return amount;
    }
    @Nullable
    Integer getError() {
        return error;
    }
}
