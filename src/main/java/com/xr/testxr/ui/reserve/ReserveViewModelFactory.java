/*
 * Builds the reserve view model, giving it the repository returned by
 * ReserveRepository.getInstance for a new data source.
 */
package com.xr.testxr.ui.reserve;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.ReserveDataSource;
import com.xr.testxr.data.ReserveRepository;

//交接界面 ViewModel Factory

public class ReserveViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Any class other than this view model or one of its supertypes throws
        // IllegalArgumentException; the cast to T is unchecked.
        if (modelClass.isAssignableFrom(ReserveViewModel.class)) {
            return (T) new ReserveViewModel(ReserveRepository.getInstance(new ReserveDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
