/*
 * Carries the outcome of submitting a reserve: the accepted amount string or an error resource id,
 * each constructor setting only one.
 */
package com.xr.testxr.ui.reserve;

import androidx.annotation.Nullable;

//交接界面返回显示结果

class ReserveResult {

    @Nullable
    private String reserve;
    @Nullable
    private Integer error;

    ReserveResult(@Nullable String reserve) {
        this.reserve = reserve;
    }

    /**
     * An int id such as R.string.nocode_money_error boxes to Integer and picks this constructor.
     */
    ReserveResult(@Nullable Integer error) {
        this.error = error;
    }

    @Nullable
    String getReserve() {
        return reserve;
    }

    @Nullable
    Integer getError() {
        return error;
    }
}
