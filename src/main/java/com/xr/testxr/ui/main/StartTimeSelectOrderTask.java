package com.xr.testxr.ui.main;

import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.utils.DBUtils;
import com.xr.testxr.utils.WebUtils;

/**
 * Runnable that captures its arguments at construction and passes them to
 * MainActivity.startTimeSelectOrder when run (pay code from BaseConfig, bank price 0, as the
 * polling itself records them).
 */
public final class StartTimeSelectOrderTask implements Runnable {
    public final MainActivity activity;
    public final int count1;
    public final int count2;
    public final DBUtils dbUtils;
    public final String orderSn;
    public final WebUtils webUtils;
    public final double value1;
    public final double value2;
    public final double value3;
    public final double value4;
    public final double value5;
    public final double value6;

    public StartTimeSelectOrderTask(MainActivity activity, double value1, double value2, double value3, double value4, double value5, int count1, int count2, double value6, DBUtils dBUtils, String orderSn, WebUtils webUtils) {
        this.activity = activity;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.count1 = count1;
        this.count2 = count2;
        this.value6 = value6;
        this.dbUtils = dBUtils;
        this.orderSn = orderSn;
        this.webUtils = webUtils;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.startTimeSelectOrder(BaseConfig.PAY_CODE, this.value1, this.value2, this.value3, this.value4, 0, this.value5, this.count1, this.count2, this.value6, this.dbUtils, this.orderSn, this.webUtils);
    }
}
