/*
 * Builds MoneyViewModel around MoneyRepository.getInstance wrapped over a new MoneyDataSource.
 * ViewModelProvider calls create only when no instance is stored for the activity yet.
 */
package com.xr.testxr.ui.product.money;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.product.MoneyDataSource;
import com.xr.testxr.data.product.MoneyRepository;

/**
 * ViewModel provider factory to instantiate MoneyViewModel.
 * Required given MoneyViewModel has a non-empty constructor
 */
public class MoneyViewModelFactory implements ViewModelProvider.Factory {

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True for MoneyViewModel or one of its supertypes; any other class throws.
        if (modelClass.isAssignableFrom(MoneyViewModel.class)) {
            return (T) new MoneyViewModel(
                    MoneyRepository.getInstance(new MoneyDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
