/*
 * Keeps one shared repository that forwards index lookups to the SearchGoodsResDataSource supplied
 * when the instance was first created.
 */
package com.xr.testxr.data.product;

import android.app.Activity;

import com.xr.testxr.data.model.LoggedInUser;

public class SearchGoodsResRepository {

    private static volatile SearchGoodsResRepository instance;

    private SearchGoodsResDataSource dataSource;

    private LoggedInUser user = null;

    // private constructor : singleton access
    private SearchGoodsResRepository(SearchGoodsResDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Only the first call's data source is stored; each later call returns the existing instance
     * and ignores its argument.
     */
    public static SearchGoodsResRepository getInstance(SearchGoodsResDataSource dataSource) {
        if (instance == null) {
            instance = new SearchGoodsResRepository(dataSource);
        }
        return instance;
    }

    /**
     * Returns the data source's answer, which with SearchGoodsResDataSource is the given index.
     */
    public String getIndex(String index, Activity mActivity) {
        return dataSource.getIndex(index,mActivity);
    }
}
