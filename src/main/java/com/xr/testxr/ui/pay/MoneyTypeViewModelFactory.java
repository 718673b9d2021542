/*
 * Builds MoneyTypeViewModel for ViewModelProvider and supplies its repository from
 * MoneyTypeRepository.getInstance with a new MoneyTypeDataSourceNew. Any class that
 * MoneyTypeViewModel cannot be assigned to throws IllegalArgumentException.
 */
package com.xr.testxr.ui.pay;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.pay.MoneyTypeDataSourceNew;
import com.xr.testxr.data.pay.MoneyTypeRepository;

public class MoneyTypeViewModelFactory implements ViewModelProvider.Factory {
  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    if (modelClass.isAssignableFrom(MoneyTypeViewModel.class)) {
      return (T)
          new MoneyTypeViewModel(MoneyTypeRepository.getInstance(new MoneyTypeDataSourceNew()));
    } else {
      throw new IllegalArgumentException("Unknown ViewModel class");
    }
  }
}
