/*
 * Checks a checkout's entered amounts and decides how the bill is split among member card balance,
 * cash and a scanned payment code. It reads the total, cash, card and code fields from the input
 * array and compares them with BaseConfig.BALANCE. It then writes the result into shared
 * BaseConfig fields: a numeric payment type, cash flag, code, per-method split amounts and the
 * amount to charge to the code. Callers read those fields after a true return. On a false return a
 * dialog has usually been shown, and some BaseConfig fields may already have been overwritten.
 */
package com.xr.testxr.data.pay;

import android.util.Log;

import com.google.gson.Gson;
import com.xr.testxr.R;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.ui.dialog.ShowDialogGood;
import com.xr.testxr.ui.main.MainActivity;
import com.xr.testxr.ui.pay.MoneyTypeActivity;
import com.xr.testxr.utils.LogUtils;
import com.xr.testxr.utils.ToolUtils;

import java.math.BigDecimal;

public class MoneyTypeDataSource {

    /**
     * Returns true only when the amounts cover the bill and the payment type has been stored in
     * BaseConfig. Every rejection returns false, and the shown checks also open a dialog;
     * mainActivity is not used here.
     */
    public Boolean pay(MoneyTypeActivity activity, String[] arr, MainActivity mainActivity) {
        Log.e("订单", "moneyArray--------------" + new Gson().toJson(arr));
        try {
            // Runs first, so a rejected array returns before any BaseConfig field is touched.
            if (!ToolUtils.isPayMoneyValidate(activity, arr)) {
                return false;
            }

            // The array layout used here is index 0 for the total, 2 for cash, 4 for card and 8
            // for the payment code; other indexes are not read.
            String rmb = arr[2];
            String card = arr[4];
            String costMoney = arr[0];

            // Written before any branch, so ACTUAL_MONEY keeps the new total even if a later check
            // fails.
            BaseConfig.ACTUAL_MONEY = Double.valueOf(costMoney);
            Double sPhone = 0.0;
            // Cleared up front so paths that take no code, such as card-only or cash-only, publish
            // an empty code.
            BaseConfig.PAY_CODE = "";

            String payCode = arr[8];
            int iSeriType = 0;
            // A code is only treated as scanned when it is longer than 15 characters; shorter
            // input falls through to the card/cash-only branch below.
            if (!payCode.equals("") && payCode.length() > 15) {
                if (BaseConfig.BALANCE > 0 && !card.equals("")) {
                    // A code combined with both card and cash is rejected; only one of them may be
                    // mixed with a code.
                    if (!rmb.equals("")) {
                        ShowDialogGood.showDialog(activity,
                                activity.getResources().getString(R.string.please_return_cash));
                        return false;
                    } else {
                        Double cardPrice = Double.valueOf(card);
                        if (cardPrice > BaseConfig.BALANCE) {
                            ShowDialogGood.showDialog(activity,
                                    activity.getResources().getString(R.string.card_bigger_balance));
                            return false;
                        } else {
                            // When the card alone covers the total, type 4 is chosen and the
                            // scanned code is not stored.
                            if (cardPrice >= BaseConfig.ACTUAL_MONEY) {
                                iSeriType = 4;
                                BaseConfig.IS_CASH = false;
                            } else if (cardPrice > 0) {
                                BaseConfig.PAY_CODE = payCode;
                                BaseConfig.IS_CASH = false;
                                if (ToolUtils.ValidateAlipayCode(payCode)) {
                                    iSeriType = 1;
                                } else if (ToolUtils.ValidateWxPayCode(payCode)) {
                                    iSeriType = 2;
                                } else if (ToolUtils.ValidateUnitPayCode(payCode)) {
                                    iSeriType = 3;
                                } else {
                                    ShowDialogGood.showDialog(activity,
                                            activity.getResources().getString(R.string.pay_code_error));
                                    return false;
                                }
                                // Example: total 50 and card 30.5 store 30.5 as the card share and
                                // 19.5 as the share for the matched code type. Rounding to 2
                                // places half-up strips double subtraction noise.
                                BaseConfig.dCardPricePortfolio = cardPrice;
                                if (iSeriType == 1) {
                                    BaseConfig.dAlipayPricePortfolio = new BigDecimal(BaseConfig.ACTUAL_MONEY - cardPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                } else if (iSeriType == 2) {
                                    BaseConfig.dWxPricePortfolio = new BigDecimal(BaseConfig.ACTUAL_MONEY - cardPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                } else {
                                    BaseConfig.dUnitPricePortfolio = new BigDecimal(BaseConfig.ACTUAL_MONEY - cardPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                }
                                // Always overwritten with 5 (mixed payment); the earlier type only
                                // chose which share field to fill.
                                iSeriType = 5;
                                sPhone = new BigDecimal(BaseConfig.ACTUAL_MONEY - cardPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            } else {
                                BaseConfig.PAY_CODE = payCode;
                                BaseConfig.IS_CASH = false;
                                if (ToolUtils.ValidateAlipayCode(payCode)) {
                                    iSeriType = 1;
                                } else if (ToolUtils.ValidateWxPayCode(payCode)) {
                                    iSeriType = 2;
                                } else if (ToolUtils.ValidateUnitPayCode(payCode)) {
                                    iSeriType = 8;
                                } else {
                                    ShowDialogGood.showDialog(activity,
                                            activity.getResources().getString(R.string.pay_code_error));
                                    return false;
                                }
                                sPhone = BaseConfig.ACTUAL_MONEY;
                            }
                        }
                    }
                } else if (!rmb.equals("")) {
                    Double rmbPrice = Double.valueOf(rmb);
                    // Cash that covers the total becomes type 3, and the code is ignored.
                    if (rmbPrice >= BaseConfig.ACTUAL_MONEY) {
                        iSeriType = 3;
                        BaseConfig.IS_CASH = true;
                    } else if (rmbPrice > 0) {
                        BaseConfig.PAY_CODE = payCode;
                        // Unlike the card mix, a cash mix sets IS_CASH to true.
                        BaseConfig.IS_CASH = true;
                        if (ToolUtils.ValidateAlipayCode(payCode)) {
                            iSeriType = 1;
                        } else if (ToolUtils.ValidateWxPayCode(payCode)) {
                            iSeriType = 2;
                        } else if (ToolUtils.ValidateUnitPayCode(payCode)) {
                            iSeriType = 3;
                        } else {
                            ShowDialogGood.showDialog(activity,
                                    activity.getResources().getString(R.string.pay_code_error));
                            return false;
                        }
                        BaseConfig.dRmbPricePortfolio = rmbPrice;
                        if (iSeriType == 1) {
                            BaseConfig.dAlipayPricePortfolio = new BigDecimal(BaseConfig.ACTUAL_MONEY - rmbPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        } else if (iSeriType == 2) {
                            BaseConfig.dWxPricePortfolio = new BigDecimal(BaseConfig.ACTUAL_MONEY - rmbPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        } else {
                            BaseConfig.dUnitPricePortfolio = new BigDecimal(BaseConfig.ACTUAL_MONEY - rmbPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        }
                        iSeriType = 5;
                        sPhone = new BigDecimal(BaseConfig.ACTUAL_MONEY - rmbPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } else {
                        BaseConfig.PAY_CODE = payCode;
                        BaseConfig.IS_CASH = false;
                        if (ToolUtils.ValidateAlipayCode(payCode)) {
                            iSeriType = 1;
                        } else if (ToolUtils.ValidateWxPayCode(payCode)) {
                            iSeriType = 2;
                        } else if (ToolUtils.ValidateUnitPayCode(payCode)) {
                            iSeriType = 8;
                        } else {
                            ShowDialogGood.showDialog(activity,
                                    activity.getResources().getString(R.string.pay_code_error));
                            return false;
                        }
                        sPhone = BaseConfig.ACTUAL_MONEY;
                    }
                } else {
                    BaseConfig.PAY_CODE = payCode;
                    BaseConfig.IS_CASH = false;
                    if (ToolUtils.ValidateAlipayCode(payCode)) {
                        iSeriType = 1;
                    } else if (ToolUtils.ValidateWxPayCode(payCode)) {
                        iSeriType = 2;
                    } else if (ToolUtils.ValidateUnitPayCode(payCode)) {
                        iSeriType = 8;
                    } else {
                        ShowDialogGood.showDialog(activity,
                                activity.getResources().getString(R.string.pay_code_error));
                        return false;
                    }
                    sPhone = BaseConfig.ACTUAL_MONEY;
                }
            } else {
                // No valid code: the bill must be covered by card balance and/or cash.
                if (BaseConfig.BALANCE > 0) {
                    Double cardPrice = 0.00;
                    // An empty card field counts as 0, so cash can still cover the bill.
                    if (!card.equals("")) {
                        cardPrice = Double.valueOf(card);
                    }
                    if (cardPrice > BaseConfig.BALANCE) {
                        ShowDialogGood.showDialog(activity,
                                activity.getResources().getString(R.string.card_bigger_balance));
                        return false;
                    } else {
                        if (cardPrice >= BaseConfig.ACTUAL_MONEY) {
                            iSeriType = 4;
                            BaseConfig.IS_CASH = false;
                        } else {
                            // With no cash entered, the whole bill falls back to the balance.
                            // Example: balance 80, total 60, card 10 gives type 4.
                            if (rmb.equals("")) {
                                if (BaseConfig.BALANCE >= BaseConfig.ACTUAL_MONEY) {
                                    iSeriType = 4;
                                    BaseConfig.IS_CASH = false;
                                } else {
                                    ShowDialogGood.showDialog(activity,
                                            activity.getResources().getString(R.string.pay_not_enough));
                                    return false;
                                }
                            } else {
                                Double rmbPrice = Double.valueOf(rmb);
                                // Example: total 50, card 20 and cash 40 pass, since 60 >= 50.
                                // Type 5 is chosen, with a card share of 20 and a cash share of
                                // 30.
                                if (rmbPrice + cardPrice >= BaseConfig.ACTUAL_MONEY) {
                                    if (cardPrice > 0.00) {
                                        iSeriType = 5;
                                        BaseConfig.IS_CASH = true;
                                        // The cash share is the total minus the card, not the cash
                                        // typed, so any change is excluded.
                                        BaseConfig.dRmbPricePortfolio = new BigDecimal(BaseConfig.ACTUAL_MONEY - cardPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                        BaseConfig.dCardPricePortfolio = cardPrice;
                                    } else {
                                        // A cash-only payment while a balance exists is still type
                                        // 3.
                                        iSeriType = 3;
                                        BaseConfig.IS_CASH = true;
                                    }
                                } else {
                                    ShowDialogGood.showDialog(activity,
                                            activity.getResources().getString(R.string.pay_not_enough));
                                    return false;
                                }
                            }
                        }
                    }
                } else {
                    // No balance: only cash can pay, and it must cover the full total.
                    if (!rmb.equals("")) {
                        Double rmbPrice = Double.valueOf(rmb);
                        if (rmbPrice >= BaseConfig.ACTUAL_MONEY) {
                            iSeriType = 3;
                            BaseConfig.IS_CASH = true;
                        } else {
                            ShowDialogGood.showDialog(activity,
                                    activity.getResources().getString(R.string.pay_not_enough));
                            return false;
                        }
                    } else {
                        ShowDialogGood.showDialog(activity,
                                activity.getResources().getString(R.string.please_pay));
                        return false;
                    }
                }
            }

            // Published together so the string and int forms of the payment type agree.
            BaseConfig.SMoneyType = String.valueOf(iSeriType);
            BaseConfig.MONEY_TYPE = iSeriType;

            BaseConfig.dPhone = sPhone;
        } catch (Exception e) {
            LogUtils.Write(e.getMessage(), activity);
            return false;
        }
        return true;
    }
}
