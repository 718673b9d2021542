/*
 * Builds the search result view model, giving it the repository returned by
 * SearchGoodsResRepository.getInstance for a new data source.
 */
package com.xr.testxr.ui.product.search_goods_res;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.product.SearchGoodsResDataSource;
import com.xr.testxr.data.product.SearchGoodsResRepository;

//搜索货品结果 ViewModel Factory

public class SearchGoodsResViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Only this view model class or one of its supertypes is accepted; any other class throws
        // IllegalArgumentException, and the cast to T is unchecked.
        if (modelClass.isAssignableFrom(SearchGoodsResViewModel.class)) {
            return (T) new SearchGoodsResViewModel(SearchGoodsResRepository.getInstance(new SearchGoodsResDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
