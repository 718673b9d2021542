/*
 * Creates BankViewModel for ViewModelProvider, wiring in a repository obtained from
 * BankRepository.getInstance with a new BankDataSource.
 */
package com.xr.testxr.ui.bank;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.BankDataSource;
import com.xr.testxr.data.BankRepository;

public class BankViewModelFactory implements ViewModelProvider.Factory {

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype such as ViewModel.class; any unrelated class
        // throws.
        if (modelClass.isAssignableFrom(BankViewModel.class)) {
            return (T) new BankViewModel(
                    BankRepository.getInstance(new BankDataSource())
            );
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
