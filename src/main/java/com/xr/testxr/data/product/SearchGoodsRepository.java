/*
 * Keeps one shared repository that forwards barcode strings to the SearchGoodsDataSource supplied
 * when the instance was first created.
 */
package com.xr.testxr.data.product;

import android.app.Activity;

import com.xr.testxr.data.model.LoggedInUser;

public class SearchGoodsRepository {

    private static volatile SearchGoodsRepository instance;

    private SearchGoodsDataSource dataSource;

    private LoggedInUser user = null;

    // private constructor : singleton access
    private SearchGoodsRepository(SearchGoodsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Creates the instance on the first call only; later calls return it unchanged and their data
     * source argument is not used.
     */
    public static SearchGoodsRepository getInstance(SearchGoodsDataSource dataSource) {
        if (instance == null) {
            instance = new SearchGoodsRepository(dataSource);
        }
        return instance;
    }

    /**
     * Returns the data source's answer, which with SearchGoodsDataSource is the barcode as passed.
     */
    public String getBarcode(Activity mActivity,String Barcode) {
        return dataSource.getBarcode(mActivity,Barcode);
    }
}
