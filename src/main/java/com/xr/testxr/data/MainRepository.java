/*
 * Process-wide single holder that forwards load calls to the MainDataSource it was first given.
 */
package com.xr.testxr.data;

import android.app.Activity;

import java.net.SocketException;

public class MainRepository {

    private static volatile MainRepository instance;

    private MainDataSource dataSource;

    private MainRepository(MainDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static MainRepository getInstance(MainDataSource dataSource) {
        // Only the first call's dataSource is kept; later calls ignore their argument.
        if (instance == null) {
            instance = new MainRepository(dataSource);
        }
        return instance;
    }

    public void load(Activity activity) throws SocketException {
        // A SocketException from the data source passes to the caller unchanged.
        dataSource.load(activity);
    }
}
