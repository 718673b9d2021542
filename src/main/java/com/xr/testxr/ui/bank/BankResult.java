/*
 * Outcome of a confirm: either an error message resource or the repository's string, with the
 * other left null.
 */
package com.xr.testxr.ui.bank;

import androidx.annotation.Nullable;

/**
 * 出现结果成功或错误
 */
class BankResult {
    @Nullable
    private Integer error;
    private String bank;

    BankResult(@Nullable Integer error) {
        this.error = error;
    }

    BankResult(String bank) {
        this.bank = bank;
    }

    String getBank() {
        return bank;
    }

    @Nullable
    Integer getError() {
        return error;
    }
}
