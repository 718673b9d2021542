/*
 * Turns a row pick on the search result screen into a result for the activity to observe.
 * enterGoods asks the repository to map the picked key to an index and posts either that index or
 * the no-goods error to the result LiveData. The form state LiveData is exposed to observers but
 * is not set here.
 */
package com.xr.testxr.ui.product.search_goods_res;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.R;
import com.xr.testxr.data.product.SearchGoodsResRepository;

//搜索货品结果 ViewModel

public class SearchGoodsResViewModel extends ViewModel {

    private MutableLiveData<SearchGoodsResFormState> searchGoodsResFormState = new MutableLiveData<>();
    private MutableLiveData<SearchGoodsResResult> searchGoodsResResult = new MutableLiveData<>();
    private SearchGoodsResRepository searchGoodsResRepository;

    public SearchGoodsResViewModel(SearchGoodsResRepository searchGoodsRepository) {
        this.searchGoodsResRepository = searchGoodsRepository;
    }

    public LiveData<SearchGoodsResFormState> getSearchGoodsResFormState() {
        return searchGoodsResFormState;
    }

    public LiveData<SearchGoodsResResult> getSearchGoodsResResult() {
        return searchGoodsResResult;
    }

    /**
     * setValue must run on the main thread and delivers to active observers at once; the activity
     * calls this from a click listener, which runs there.
     */
    public void enterGoods(String keyCode, Activity theActivity) {

        //判断输入数字是否为商品的索引号
        String index = searchGoodsResRepository.getIndex(keyCode, theActivity);

        // An empty string from the repository means no goods matched; any other value, such as
        // "2", is passed on as the index.
        if (!index.equals("")) {
            searchGoodsResResult.setValue(new SearchGoodsResResult(index));
        } else {
            searchGoodsResResult.setValue(new SearchGoodsResResult(R.string.no_goods_error));
        }
    }

}
