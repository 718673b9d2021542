/*
 * Builds LoginViewModel over LoginRepository.getInstance; any other ViewModel class is rejected
 * with IllegalArgumentException.
 */
package com.xr.testxr.ui.login;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.LoginDataSource;
import com.xr.testxr.data.LoginRepository;

//登录界面 ViewModel Factory

public class LoginViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            // getInstance keeps the first LoginDataSource it receives, so the new one made here is
            // used only when the repository does not exist yet.
            return (T) new LoginViewModel(LoginRepository.getInstance(new LoginDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
