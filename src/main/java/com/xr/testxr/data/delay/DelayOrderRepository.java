/*
 * Singleton facade over a DelayOrderDataSource, created lazily on the first getInstance call. It
 * forwards delay-number lookups to that source and adds no logic of its own.
 */
package com.xr.testxr.data.delay;

import com.xr.testxr.data.model.LoggedInUser;
import com.xr.testxr.ui.delay_order.DelayOrderActivity;

/**
 * 延后单号
 */

public class DelayOrderRepository {

    private static volatile DelayOrderRepository instance;

    private DelayOrderDataSource dataSource;

    private LoggedInUser user = null;

    // private constructor : singleton access
    private DelayOrderRepository(DelayOrderDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Creates the instance only on the first call; later calls return that instance and ignore the
     * dataSource argument they pass.
     */
    public static DelayOrderRepository getInstance(DelayOrderDataSource dataSource) {
        if (instance == null) {
            instance = new DelayOrderRepository(dataSource);
        }
        return instance;
    }

    public String getDelayNum(DelayOrderActivity activity, String num) {
        return dataSource.getDelayNum(activity, num);
    }

}
