/*
 * Bridges a query reply back into the payment flow. The constructor freezes the order's split
 * amounts, ids, serial number and helper objects, and queryData replays them into
 * MainActivity.startTimeSelectOrder. The fields and the call match StartTimeSelectOrderTask, which
 * makes the same call from run() instead of from a reply.
 */
package com.xr.testxr.ui.main;

import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.impl.QueryInfoListen;
import com.xr.testxr.utils.DBUtils;
import com.xr.testxr.utils.WebUtils;

/**
 * Carries one pay-status query's arguments; on a reply it hands them to
 * MainActivity.startTimeSelectOrder, whose next query handles the payment status.
 */
public final class PayStatusQueryListener implements QueryInfoListen {
    public final MainActivity activity;
    public final int orderId;
    public final int uploaded;
    public final DBUtils dbUtils;
    public final String orderSn;
    public final WebUtils webUtils;
    public final double cardPrice;
    public final double wxPrice;
    public final double alipayPrice;
    public final double rmbPrice;
    public final double unitPrice;
    public final double score;

    public PayStatusQueryListener(MainActivity activity, double cardPrice, double wxPrice, double alipayPrice, double rmbPrice, double unitPrice, int orderId, int uploaded, double score, DBUtils dbUtils, String orderSn, WebUtils webUtils) {
        this.activity = activity;
        this.cardPrice = cardPrice;
        this.wxPrice = wxPrice;
        this.alipayPrice = alipayPrice;
        this.rmbPrice = rmbPrice;
        this.unitPrice = unitPrice;
        this.orderId = orderId;
        this.uploaded = uploaded;
        this.score = score;
        this.dbUtils = dbUtils;
        this.orderSn = orderSn;
        this.webUtils = webUtils;
    }

    @Override
    public final void queryData(Object data) {
        // The reply object data is never read; only its arrival triggers the call. The argument
        // order differs from the constructor's: BaseConfig.PAY_CODE goes first, and a literal 0
        // sits sixth, between rmbPrice and unitPrice.
        this.activity.startTimeSelectOrder(BaseConfig.PAY_CODE, this.cardPrice, this.wxPrice, this.alipayPrice, this.rmbPrice, 0, this.unitPrice, this.orderId, this.uploaded, this.score, this.dbUtils, this.orderSn, this.webUtils);
    }
}
