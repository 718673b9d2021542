/*
 * Immutable validation outcome for the amount form: either a string resource id for an error, or a
 * validity flag.
 */
package com.xr.testxr.ui.product.amount;

import androidx.annotation.Nullable;

class ModifyAmountFormState {
    @Nullable
    private Integer modifyError;
    private boolean isDataValid;

    /**
     * The error form leaves isDataValid at its default of false.
     */
    ModifyAmountFormState(@Nullable Integer modifyError) {
        this.modifyError = modifyError;
    }

    ModifyAmountFormState(boolean isDataValid) {
        this.modifyError = null;
        this.isDataValid = isDataValid;
    }

    @Nullable
    Integer getModifyError() {
        return modifyError;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
