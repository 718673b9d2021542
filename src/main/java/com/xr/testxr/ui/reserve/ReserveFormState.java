/*
 * Holds the validation state of the reserve amount field: an error string resource id, or a
 * validity flag that enables the confirm button.
 */
package com.xr.testxr.ui.reserve;

import androidx.annotation.Nullable;

//交接表单数据验证状态

class ReserveFormState {

    @Nullable
    private Integer reserveError;

    private boolean isDataValid;

    /**
     * Leaves isDataValid false, so a state carrying an error is never valid.
     */
    ReserveFormState(@Nullable Integer reserveError) {
        this.reserveError = reserveError;
    }

    ReserveFormState(boolean isDataValid) {
        this.reserveError = null;
        this.isDataValid = isDataValid;
    }

    @Nullable
    Integer getReserveError() {
        return reserveError;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
