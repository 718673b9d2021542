/*
 * Holds the quantity form's check outcome: either an error string resource id or a validity flag,
 * depending on which constructor built it.
 */
package com.xr.testxr.ui.product.number;

import androidx.annotation.Nullable;

class ModifyNumFormState {
    @Nullable
    private Integer modifyError;

    @Nullable
    Integer getModifyError() {
        return modifyError;
    }

    private boolean isDataValid;

    /**
     * This constructor leaves isDataValid at its default of false.
     */
    ModifyNumFormState(@Nullable Integer modifyError) {
        this.modifyError = modifyError;
    }

    ModifyNumFormState(boolean isDataValid) {
        this.modifyError = null;
        this.isDataValid = isDataValid;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
