/*
 * Builds DelayOrderViewModel for ViewModelProvider, passing it the repository from
 * DelayOrderRepository.getInstance over a new DelayOrderDataSource.
 */
package com.xr.testxr.ui.delay_order;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.delay.DelayOrderDataSource;
import com.xr.testxr.data.delay.DelayOrderRepository;

/**
 * ViewModel provider factory to instantiate DelayOrderViewModel.
 * Required given DelayOrderViewModel has a non-empty constructor
 */
public class DelayOrderViewModelFactory implements ViewModelProvider.Factory {

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True when the requested class is DelayOrderViewModel or one of its supertypes; any other
        // class gets IllegalArgumentException.
        if (modelClass.isAssignableFrom(DelayOrderViewModel.class)) {
            return (T) new DelayOrderViewModel(DelayOrderRepository.getInstance(new DelayOrderDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
