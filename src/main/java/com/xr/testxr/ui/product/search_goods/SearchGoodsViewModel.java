/*
 * Sits between the search screen and SearchGoodsRepository, publishing field validation and lookup
 * outcomes as LiveData that the activity observes. barcodeDataChanged validates each edit, and
 * enterBarcode asks the repository to resolve a barcode.
 */
package com.xr.testxr.ui.product.search_goods;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.R;
import com.xr.testxr.data.product.SearchGoodsRepository;

public class SearchGoodsViewModel extends ViewModel {

    private MutableLiveData<SearchGoodsFormState> searchGoodsFormState = new MutableLiveData<>();
    private MutableLiveData<SearchGoodsResult> searchGoodsResult = new MutableLiveData<>();
    private SearchGoodsRepository searchGoodsRepository;

    public SearchGoodsViewModel(SearchGoodsRepository searchGoodsRepository) {
        this.searchGoodsRepository = searchGoodsRepository;
    }

    public LiveData<SearchGoodsFormState> getSearchGoodsFormState() {
        return searchGoodsFormState;
    }

    public LiveData<SearchGoodsResult> getSearchGoodsResult() {
        return searchGoodsResult;
    }

    /**
     * The repository's answer decides the result: a non-empty string becomes a barcode result, and
     * an empty one becomes the no-code error. setValue must run on the main thread, which holds
     * for the UI callbacks that call this method.
     */
    public void enterBarcode(Activity activity,String barcode) {
            String retBarcode = searchGoodsRepository.getBarcode(activity,barcode);
        if (!retBarcode.equals("")) {
            searchGoodsResult.setValue(new SearchGoodsResult(retBarcode));
        } else {
            searchGoodsResult.setValue(new SearchGoodsResult(R.string.nocode_barcode_error));
        }
    }

    public void barcodeDataChanged(String barcode) {
        if (!isBarcodeValid(barcode)) {
            searchGoodsFormState.setValue(new SearchGoodsFormState(R.string.nocode_barcode_error));
        } else {
            searchGoodsFormState.setValue(new SearchGoodsFormState(true));
        }
    }

    /**
     * Null, empty or whitespace-only text such as "  " is invalid, because the text is trimmed
     * before the emptiness check.
     */
    private boolean isBarcodeValid(String barcode) {
        if (barcode == null) {
            return false;
        }
        return !barcode.trim().isEmpty();
    }

}
