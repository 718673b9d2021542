/*
 * Builds ModifyNumViewModel for ViewModelProvider, handing it the repository obtained from
 * getInstance with a newly created ModifyNumDataSource; any other requested class raises
 * IllegalArgumentException.
 */
package com.xr.testxr.ui.product.number;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.product.ModifyNumDataSource;
import com.xr.testxr.data.product.ModifyNumRepository;

public class ModifyNumViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This test passes for ModifyNumViewModel and for any supertype of it, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(ModifyNumViewModel.class)) {
            return (T) new ModifyNumViewModel(ModifyNumRepository.getInstance(new ModifyNumDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
