/*
 * Immutable validation outcome for the money field: either an error string resource id or a
 * validity flag.
 */
package com.xr.testxr.ui.product.money;

import androidx.annotation.Nullable;

class MoneyFormState {
    @Nullable
    private Integer moneyError;
    private boolean isDataValid;

    /**
     * The error form leaves isDataValid false, which disables the sure button.
     */
    MoneyFormState(@Nullable Integer moneyError) {
        this.moneyError = moneyError;
    }

    MoneyFormState(boolean isDataValid) {
        this.moneyError = null;
        this.isDataValid = isDataValid;
    }

    @Nullable
    Integer getMoneyError() {
        return moneyError;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
