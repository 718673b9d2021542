/*
 * Outcome of a money entry: the constructor used sets either the money text or an error string
 * resource id, leaving the other null.
 */
package com.xr.testxr.ui.product.money;

import androidx.annotation.Nullable;

class MoneyResult {
    @Nullable
    private String money;
    @Nullable
    private Integer error;
    MoneyResult(@Nullable Integer error) {
        this.error = error;
    }
    MoneyResult(@Nullable String money) {
        this.money = money;
    }

    @Nullable
    String getMoney() {
        return money;
    }
    @Nullable
    Integer getError() {
        return error;
    }
}
