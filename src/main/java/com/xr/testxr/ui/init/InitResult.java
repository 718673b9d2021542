/*
 * Outcome of device setup: one constructor marks success, the other carries an error message with
 * success left false.
 */
package com.xr.testxr.ui.init;

import androidx.annotation.Nullable;

//设备设置返回结果：成功，或错误信息

class InitResult {

    private boolean success;
    @Nullable
    private String error;

    InitResult(boolean success) {
        this.success = success;
    }

    InitResult(@Nullable String error) {
        this.error = error;
    }

    boolean getSuccess() {
        return success;
    }

    @Nullable
    String getError() {
        return error;
    }
}
