/*
 * Singleton front for SuccessionDataSource; getSuccession returns whatever the data source returns
 * for the activity.
 */
package com.xr.testxr.data;

import android.app.Activity;

import com.xr.testxr.data.model.LoggedInUser;

public class SuccessionRepository {


    private static volatile SuccessionRepository instance;

    private SuccessionDataSource dataSource;

    private LoggedInUser user = null;

    private SuccessionRepository(SuccessionDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Only the first call creates the instance, so its data source sticks and later arguments are
     * ignored.
     */
    public static SuccessionRepository getInstance(SuccessionDataSource dataSource) {
        if (instance == null) {
            instance = new SuccessionRepository(dataSource);
        }
        return instance;
    }


    public boolean getSuccession(Activity activity) {
        return dataSource.getSuccession(activity);
    }
}
