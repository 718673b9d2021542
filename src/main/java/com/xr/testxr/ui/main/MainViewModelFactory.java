/*
 * Builds MainViewModel over MainRepository.getInstance. Because getInstance keeps the first data
 * source it is given, the MainDataSource made here takes effect only on the first creation. Any
 * other ViewModel class is rejected with IllegalArgumentException.
 */
package com.xr.testxr.ui.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.MainDataSource;
import com.xr.testxr.data.MainRepository;

//主界面 ViewModel Factory

public class MainViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(MainRepository.getInstance(new MainDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
