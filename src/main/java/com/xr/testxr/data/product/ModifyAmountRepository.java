/*
 * Keeps one shared repository that passes amount strings through to the ModifyAmountDataSource
 * given when that instance was first built.
 */
package com.xr.testxr.data.product;

import android.app.Activity;

import com.xr.testxr.data.model.LoggedInUser;

public class ModifyAmountRepository {

    private static volatile ModifyAmountRepository instance;

    private ModifyAmountDataSource dataSource;


    private LoggedInUser user = null;


    private ModifyAmountRepository(ModifyAmountDataSource dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * The first call fixes the data source; later calls return the same instance and ignore
     * whatever data source they pass.
     */
    public static ModifyAmountRepository getInstance(ModifyAmountDataSource dataSource) {
        if (instance == null) {
            instance = new ModifyAmountRepository(dataSource);
        }
        return instance;
    }

    /**
     * Returns the data source's answer, which with ModifyAmountDataSource is the amount itself.
     */
    public String getAmount(Activity mActivity,String amount) {
        return dataSource.getAmount(mActivity,amount);
    }
}
