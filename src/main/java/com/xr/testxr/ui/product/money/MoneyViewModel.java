/*
 * Keeps the no-barcode money screen's LiveData. moneyDataChanged validates every edit into a
 * MoneyFormState. enterMoney asks MoneyRepository.getMoney for the final value and posts it, or
 * R.string.nocode_money_error when the reply is empty. MoneyActivity observes both streams on the
 * main thread.
 */
package com.xr.testxr.ui.product.money;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.R;
import com.xr.testxr.data.product.MoneyRepository;

public class MoneyViewModel extends ViewModel {
    private MutableLiveData<MoneyFormState> moneyFormState = new MutableLiveData<>();
    private MutableLiveData<MoneyResult> moneyResult = new MutableLiveData<>();
    private MoneyRepository moneyRepository;

    public MoneyViewModel(MoneyRepository moneyRepository) {
        this.moneyRepository = moneyRepository;
    }

    public LiveData<MoneyFormState> getMoneyFormState() {
        return moneyFormState;
    }

    public LiveData<MoneyResult> getMoneyResult() {
        return moneyResult;
    }

    /**
     * The reply is compared with "" directly, so it is expected to be non-null. An empty reply
     * posts R.string.nocode_money_error, and any other reply goes on unchanged as the money.
     */
    public void enterMoney(Activity activity, String money) {
        String retMoney = moneyRepository.getMoney(activity, money);
        if(!retMoney.equals("")) {
            moneyResult.setValue(new MoneyResult(retMoney));
        }else {
            moneyResult.setValue(new MoneyResult(R.string.nocode_money_error));
        }
    }

    /**
     * 非条码金额修改检测
     */
    public void moneyDataChanged(String money) {
        // Only emptiness is checked: "  " gives an error state, while "0" or "1.2.3" count as
        // valid here and are left to MoneyActivity.setToMainView.
        if (!isMoneyValid(money)) {
            moneyFormState.setValue(new MoneyFormState(R.string.nocode_money_error));
        } else {
            moneyFormState.setValue(new MoneyFormState(true));
        }
    }

    // 非条码金额输入检测
    private boolean isMoneyValid(String money) {
        if (money == null) {
            return false;
        }
        return !money.trim().isEmpty();
    }
}
