/*
 * Supplies ViewModelProvider with a SuccessionViewModel built around the repository from
 * SuccessionRepository.getInstance over a new SuccessionDataSource.
 */
package com.xr.testxr.ui.succession;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.SuccessionDataSource;
import com.xr.testxr.data.SuccessionRepository;

/**
 * ViewModel provider factory to instantiate SuccessionViewModel.
 * Required given SuccessionViewModel has a non-empty constructor
 */
public class SuccessionViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts SuccessionViewModel or any supertype request; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SuccessionViewModel.class)) {
            return (T) new SuccessionViewModel(
                    SuccessionRepository.getInstance(new SuccessionDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
