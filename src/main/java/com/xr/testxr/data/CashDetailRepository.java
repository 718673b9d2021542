/*
 * Singleton front for CashDetailDataSource; getCashDetail returns whatever the data source returns
 * for the activity.
 */
package com.xr.testxr.data;

import android.app.Activity;

import com.xr.testxr.data.model.LoggedInUser;

public class CashDetailRepository {


    private static volatile CashDetailRepository instance;

    private CashDetailDataSource dataSource;

    private LoggedInUser user = null;

    private CashDetailRepository(CashDetailDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Only the first call creates the instance, so its data source sticks and later arguments are
     * ignored.
     */
    public static CashDetailRepository getInstance(CashDetailDataSource dataSource) {
        if (instance == null) {
            instance = new CashDetailRepository(dataSource);
        }
        return instance;
    }

    public boolean getCashDetail(Activity activity) {
        return dataSource.getCashDetail(activity);
    }
}
