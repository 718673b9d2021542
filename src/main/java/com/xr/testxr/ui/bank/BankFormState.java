/*
 * Holds the result of checking the amount field: either an error message resource with isDataValid
 * left false, or a validity flag with no error.
 */
package com.xr.testxr.ui.bank;

import androidx.annotation.Nullable;

/**
 * 数据验证状态
 */
class BankFormState {
    @Nullable
    private Integer bankError;
    private boolean isDataValid;

    BankFormState(@Nullable Integer bankError) {
        this.bankError = bankError;
    }

    BankFormState(boolean isDataValid) {
        this.bankError = null;
        this.isDataValid = isDataValid;
    }

    @Nullable
    Integer getBankError() {
        return bankError;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
