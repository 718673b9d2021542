/*
 * Keeps one shared repository that forwards money strings to the MoneyDataSource supplied when the
 * instance was first created.
 */
package com.xr.testxr.data.product;

import android.app.Activity;

import com.xr.testxr.data.model.LoggedInUser;

public class MoneyRepository {

    private static volatile MoneyRepository instance;

    private MoneyDataSource dataSource;

    private LoggedInUser user = null;

    // private constructor : singleton access
    private MoneyRepository(MoneyDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Builds the instance on first use only; later calls get that same object back and their data
     * source argument has no effect.
     */
    public static MoneyRepository getInstance(MoneyDataSource dataSource) {
        if (instance == null) {
            instance = new MoneyRepository(dataSource);
        }
        return instance;
    }

    public String getMoney(Activity mActivity,String money) {
        return dataSource.getMoney(mActivity,money);
    }
}
