/*
 * Builds SearchGoodsViewModel with a repository taken from SearchGoodsRepository.getInstance over
 * a new SearchGoodsDataSource, for use with ViewModelProvider.
 */
package com.xr.testxr.ui.product.search_goods;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.data.product.SearchGoodsDataSource;
import com.xr.testxr.data.product.SearchGoodsRepository;

public class SearchGoodsViewModelFactory  implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any other requested ViewModel class falls through to the IllegalArgumentException.
        if (modelClass.isAssignableFrom(SearchGoodsViewModel.class)) {
            return (T) new SearchGoodsViewModel(SearchGoodsRepository.getInstance(new SearchGoodsDataSource()));
        }

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
