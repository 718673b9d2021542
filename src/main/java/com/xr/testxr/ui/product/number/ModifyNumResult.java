/*
 * Carries the outcome of a quantity change: either the new number or an error string resource id,
 * with the other field left null.
 */
package com.xr.testxr.ui.product.number;

import androidx.annotation.Nullable;

class ModifyNumResult {
    @Nullable
    private String num;
    @Nullable
    private Integer error;

    ModifyNumResult(@Nullable String num) {
        this.num = num;
    }

    ModifyNumResult(@Nullable Integer error) {
        this.error = error;
    }

    @Nullable
    String getNum() {
        return num;
    }

    @Nullable
    Integer getError() {
        return error;
    }
}
