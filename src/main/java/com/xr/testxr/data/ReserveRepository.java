/*
 * Singleton front for ReserveDataSource; getReserve hands its arguments through and returns the
 * data source's string.
 */
package com.xr.testxr.data;

import android.app.Activity;

import com.xr.testxr.data.model.LoggedInUser;

public class ReserveRepository {


    private static volatile ReserveRepository instance;

    private ReserveDataSource dataSource;

    private LoggedInUser user = null;

    private ReserveRepository(ReserveDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Only the first call creates the instance, so its data source sticks and later arguments are
     * ignored.
     */
    public static ReserveRepository getInstance(ReserveDataSource dataSource) {
        if (instance == null) {
            instance = new ReserveRepository(dataSource);
        }
        return instance;
    }


    public String getReserve(Activity activity,String reserve) {
        return dataSource.getReserve(activity,reserve);
    }
}
