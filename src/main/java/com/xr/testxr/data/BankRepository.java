/*
 * Singleton front for BankDataSource; getBank passes the activity and account number straight
 * through and returns the data source's result.
 */
package com.xr.testxr.data;

import android.app.Activity;

import com.xr.testxr.data.model.LoggedInUser;

public class BankRepository {

    private static volatile BankRepository instance;

    private BankDataSource dataSource;

    private LoggedInUser user = null;

    private BankRepository(BankDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Only the first call creates the instance, so its data source sticks and later arguments are
     * ignored.
     */
    public static BankRepository getInstance(BankDataSource dataSource) {
        if (instance == null) {
            instance = new BankRepository(dataSource);
        }
        return instance;
    }

    public String getBank(Activity activity,String accountNo) {
        return dataSource.getBank(activity,accountNo);
    }

}
