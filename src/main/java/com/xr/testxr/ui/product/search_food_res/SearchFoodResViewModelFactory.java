/*
 * Builds SearchFoodResViewModel for ViewModelProvider, wiring it to the repository obtained from
 * getInstance with a new SearchGoodsResDataSource; any other requested class raises
 * IllegalArgumentException.
 */
package com.xr.testxr.ui.product.search_food_res;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.product.SearchFoodResRepository;
import com.xr.testxr.data.product.SearchGoodsResDataSource;

public class SearchFoodResViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This test passes for SearchFoodResViewModel and for any of its supertypes, such as
        // ViewModel.
        if (modelClass.isAssignableFrom(SearchFoodResViewModel.class)) {
            return (T) new SearchFoodResViewModel(SearchFoodResRepository.getInstance(new SearchGoodsResDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
