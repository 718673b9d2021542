/*
 * Passes a chosen row index and the calling activity to SearchFoodResRepository.getIndex and
 * publishes the outcome on a LiveData observed by SearchFoodResActivity. A non-empty returned
 * string becomes a success result holding it; an empty string becomes an error result carrying
 * R.string.no_goods_error.
 */
package com.xr.testxr.ui.product.search_food_res;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.R;
import com.xr.testxr.data.product.SearchFoodResRepository;

public class SearchFoodResViewModel extends ViewModel {

    private MutableLiveData<SearchFoodResFormState> searchFoodResFormState = new MutableLiveData<>();
    private MutableLiveData<SearchFoodResResult> searchFoodResResult = new MutableLiveData<>();
    private SearchFoodResRepository searchFoodResRepository;

    public SearchFoodResViewModel(SearchFoodResRepository searchFoodResRepository) {
        this.searchFoodResRepository = searchFoodResRepository;
    }

    public LiveData<SearchFoodResFormState> getSearchFoodResFormState() {
        return searchFoodResFormState;
    }

    public LiveData<SearchFoodResResult> getSearchFoodResResult() {
        return searchFoodResResult;

    }

    /**
     * The repository must return a non-null string, since equals is called on it. Example: "2"
     * produces a result holding "2", while "" produces the no_goods_error result. Call this on the
     * main thread, as setValue requires.
     */
    public void enterFood(String index, Activity activity) {
        String retIndex = searchFoodResRepository.getIndex(index, activity);
        if (!retIndex.equals("")) {
            searchFoodResResult.setValue(new SearchFoodResResult(retIndex));
        } else {
            searchFoodResResult.setValue(new SearchFoodResResult(R.string.no_goods_error));
        }
    }
}
