/*
 * Runs login through LoginRepository synchronously and publishes a LoginResult that LoginActivity
 * observes: success true, or the failing exception's message.
 */
package com.xr.testxr.ui.login;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.data.LoginRepository;
import com.xr.testxr.data.Result;
import com.xr.testxr.data.model.LoggedInUser;

//登录界面 ViewModel

public class LoginViewModel extends ViewModel {

    private MutableLiveData<LoginResult> loginResult = new MutableLiveData<>();
    private LoginRepository loginRepository;

    LoginViewModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    LiveData<LoginResult> getLoginResult() {
        return loginResult;
    }

    public void login(Activity activity, String workNo, String password) {
        Result<LoggedInUser> result = loginRepository.login(activity, workNo, password);

        if (result instanceof Result.Success) {
            loginResult.setValue(new LoginResult(true));
        } else {
            // Any result that is not Success is treated as Result.Error. setValue requires the
            // main thread, so login must be called from it.
            loginResult.setValue(new LoginResult(((Result.Error) result).getError().getMessage()));
        }
    }
}
