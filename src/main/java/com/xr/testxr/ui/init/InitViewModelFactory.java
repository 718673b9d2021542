/*
 * Builds InitViewModel over InitRepository.getInstance; any other ViewModel class is rejected with
 * IllegalArgumentException.
 */
package com.xr.testxr.ui.init;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.InitDataSource;
import com.xr.testxr.data.InitRepository;

//设备设置 ViewModel Factory

public class InitViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(InitViewModel.class)) {
            // The unchecked cast holds because modelClass was checked against InitViewModel just
            // above.
            return (T) new InitViewModel(InitRepository.getInstance(new InitDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
