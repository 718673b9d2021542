/*
 * Login outcome for the screen: one constructor marks success, the other carries the error text
 * with success left false.
 */
package com.xr.testxr.ui.login;

import androidx.annotation.Nullable;

//登录界面返回结果：成功，或服务器返回的错误信息

class LoginResult {

    private boolean success;
    @Nullable
    private String error;

    LoginResult(boolean success) {
        this.success = success;
    }

    LoginResult(@Nullable String error) {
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
