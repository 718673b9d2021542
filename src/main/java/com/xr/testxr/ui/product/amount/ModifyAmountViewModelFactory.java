/*
 * Builds ModifyAmountViewModel around ModifyAmountRepository.getInstance wrapped over a new
 * ModifyAmountDataSource. ViewModelProvider calls create only when the activity has no stored
 * instance yet, so the model and its LiveData survive configuration changes.
 */
package com.xr.testxr.ui.product.amount;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.product.ModifyAmountDataSource;
import com.xr.testxr.data.product.ModifyAmountRepository;

/**
 * ViewModel provider factory to instantiate ModifyAmountViewModel.
 * Required given ModifyAmountViewModel has a non-empty constructor
 */
public class ModifyAmountViewModelFactory implements ViewModelProvider.Factory {

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for ModifyAmountViewModel itself or a supertype such as
        // ViewModel; any other requested class throws.
        if (modelClass.isAssignableFrom(ModifyAmountViewModel.class)) {
            return (T) new ModifyAmountViewModel(
                    ModifyAmountRepository.getInstance(new ModifyAmountDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
