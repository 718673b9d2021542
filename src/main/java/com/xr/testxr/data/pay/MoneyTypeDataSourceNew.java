/*
 * Sets the payment type for a checkout from an explicit PayType instead of inferring it from the
 * amounts. It stores the type, code and charge amount in shared BaseConfig fields, then hands off
 * to MainActivity.pay. Every local failure is reported through the listener as PAY_FAIL, so
 * callers wait on the callback rather than a return value.
 */
package com.xr.testxr.data.pay;

import android.util.Log;

import com.google.gson.Gson;
import com.xr.testxr.R;
import com.xr.testxr.bean.PayType;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.impl.QueryInfoListen;
import com.xr.testxr.ui.dialog.ShowDialogGood;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.ui.pay.MoneyTypeActivity;
import com.xr.testxr.utils.LogUtils;
import com.xr.testxr.utils.ToolUtils;

public class MoneyTypeDataSourceNew {

    /**
     * Result codes passed to the listener; this class itself only sends PAY_FAIL.
     */
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_FAIL = 1;
    public static final int PAY_WAIT = 2;

    public void pay(MoneyTypeActivity activity, String[] moneyArray, MainActivity mainActivity, PayType moneyType, QueryInfoListen<Integer> listen) {
        Log.e("订单", "moneyArray--------------" + new Gson().toJson(moneyArray));
        try {
            if (!ToolUtils.isPayMoneyValidate(activity, moneyArray)) {
                listen.queryData(PAY_FAIL);
                return;
            }

            Double sPhone = 0.0;

            int iSeriType = 0;

            BaseConfig.ACTUAL_MONEY = Double.valueOf(moneyArray[0]);
            // DISCOUNT is reset to 100.00 on every attempt, before the type is chosen.
            BaseConfig.DISCOUNT = 100.00;
            BaseConfig.PAY_CODE = "";
            String payCode = moneyArray[8];

            // Only Alipay or WeChat codes pass here; any other code, including union codes, fails.
            if (moneyType == PayType.WX_ALI_PAY_CODE) {
                BaseConfig.PAY_CODE = payCode;
                BaseConfig.IS_CASH = false;
                if (ToolUtils.ValidateAlipayCode(payCode)) {
                    iSeriType = 1;
                } else if (ToolUtils.ValidateWxPayCode(payCode)) {
                    iSeriType = 2;
                } else {
                    ShowDialogGood.showDialog(activity, activity.getResources().getString(R.string.pay_code_error));
                    listen.queryData(PAY_FAIL);
                    return;
                }
                sPhone = BaseConfig.ACTUAL_MONEY;
            } else if (moneyType == PayType.MEMBER_PAY_CODE) {
                iSeriType = 4;
                BaseConfig.IS_CASH = false;
            } else if (moneyType == PayType.CASE_PAY_CODE) {
                iSeriType = 3;
                BaseConfig.IS_CASH = true;
            }

            BaseConfig.SMoneyType = String.valueOf(iSeriType);
            BaseConfig.MONEY_TYPE = iSeriType;

            BaseConfig.dPhone = sPhone;

            // Called only after BaseConfig is filled in; the success or wait result is left to
            // MainActivity through the same listener.
            mainActivity.pay(activity, listen);
        } catch (Exception e) {
            LogUtils.Write(e.getMessage(), activity);
            listen.queryData(PAY_FAIL);
        }
    }
}
