/*
 * Singleton entry point for starting a payment. It holds the MoneyTypeDataSourceNew from its first
 * creation and forwards each pay request to it unchanged. Results reach the caller only through
 * the QueryInfoListen callback.
 */
package com.xr.testxr.data.pay;

import com.xr.testxr.bean.PayType;
import com.xr.testxr.data.model.LoggedInUser;
import com.xr.testxr.impl.QueryInfoListen;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.ui.pay.MoneyTypeActivity;

public class MoneyTypeRepository {

    private static volatile MoneyTypeRepository instance;

    private MoneyTypeDataSourceNew dataSource;

    private LoggedInUser user = null;

    // private constructor : singleton access
    private MoneyTypeRepository(MoneyTypeDataSourceNew dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The instance is built on the first call only; a dataSource passed on later calls is ignored.
     */
    public static MoneyTypeRepository getInstance(MoneyTypeDataSourceNew dataSource) {
        if (instance == null) {
            instance = new MoneyTypeRepository(dataSource);
        }
        return instance;
    }

    /**
     * Returns right after forwarding; the outcome arrives later through listen as one of the
     * MoneyTypeDataSourceNew result codes.
     */
    public void pay(MoneyTypeActivity activity, String[] moneyArray, MainActivity mainActivity,
                    PayType moneyType, QueryInfoListen<Integer> listen) {
        dataSource.pay(activity, moneyArray, mainActivity, moneyType, listen);
    }
}
