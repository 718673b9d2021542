/*
 * Keeps the card screen's state as two LiveData streams: form validity, updated on each edit, and
 * the confirm outcome, produced by asking BankRepository for a string. Both are posted with
 * setValue, so the calls must come from the main thread.
 */
package com.xr.testxr.ui.bank;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.R;
import com.xr.testxr.data.BankRepository;

/**
 * ViewModel提供支付界面所需的数据
 */
public class BankViewModel extends ViewModel {

    private MutableLiveData<BankFormState> bankFormState = new MutableLiveData<>();
    private MutableLiveData<BankResult> bankResult = new MutableLiveData<>();
    private BankRepository bankRepository;

    public BankViewModel(BankRepository bankRepository) {
        this.bankRepository = bankRepository;
    }

    public LiveData<BankFormState> getBankFormState() {
        return bankFormState;
    }

    public LiveData<BankResult> getBankResult() {
        return bankResult;
    }

    /**
     * An empty string from the repository counts as failure and is reported with
     * nocode_money_error; any other string is the success value.
     */
    public void enterBank(Activity activity,String code) {
        String result = bankRepository.getBank(activity, code);
        if (!result.equals("")) {
            bankResult.setValue(new BankResult(result));
        } else {
            bankResult.setValue(new BankResult(R.string.nocode_money_error));
        }
    }

    /**
     * 输入变化时更新验证状态。
     */
    public void bankDataChanged(String code) {
        if (!isBankValid(code)) {
            bankFormState.setValue(new BankFormState(R.string.nocode_money_error));
        } else {
            bankFormState.setValue(new BankFormState(true));
        }
    }

    /*
        验证输入不为空
     */
    private boolean isBankValid(String code) {
        // Null, empty and blank input all fail: "  " trims to "" and is rejected, while " 5 "
        // passes.
        if (code == null) {
            return false;
        }else
            return !code.trim().isEmpty();
    }
}
