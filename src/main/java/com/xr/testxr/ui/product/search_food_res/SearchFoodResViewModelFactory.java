package com.xr.testxr.ui.product.search_food_res;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.product.SearchGoodsResDataSource;
import com.xr.testxr.data.product.SearchGoodsResRepository;
import com.xr.testxr.ui.product.search_goods_res.SearchGoodsResViewModel;

/**
 * Factory given to ViewModelProvider by the search results screen. A class that fails the check
 * below throws IllegalArgumentException.
 */
public class SearchFoodResViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SearchGoodsResViewModel.class)) {
            return (T) new SearchGoodsResViewModel(SearchGoodsResRepository.getInstance(new SearchGoodsResDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
