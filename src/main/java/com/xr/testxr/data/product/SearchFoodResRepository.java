/*
 * Keeps one shared repository, built around a SearchGoodsResDataSource rather than a
 * SearchFoodResDataSource, that forwards index lookups to it.
 */
package com.xr.testxr.data.product;

import android.app.Activity;

import com.xr.testxr.data.model.LoggedInUser;

public class SearchFoodResRepository {

    private static volatile SearchFoodResRepository instance;

    private SearchGoodsResDataSource dataSource;

    private LoggedInUser user = null;

    // private constructor : singleton access
    private SearchFoodResRepository(SearchGoodsResDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The first call's data source is kept for good; any later call returns the existing instance
     * and ignores its argument.
     */
    public static SearchFoodResRepository getInstance(SearchGoodsResDataSource dataSource) {
        if (instance == null) {
            instance = new SearchFoodResRepository(dataSource);
        }
        return instance;
    }

    /**
     * With SearchGoodsResDataSource behind it, this returns the given index itself.
     */
    public String getIndex(String index, Activity mActivity) {
        return dataSource.getIndex(index,mActivity);
    }
}
