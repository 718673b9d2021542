/*
 * Keeps the amount screen's LiveData and turns a submitted amount into a ModifyAmountResult.
 * enterAmount gives the activity and raw text to ModifyAmountRepository.getAmount. It posts the
 * returned string, or R.string.normal_error when that is null or empty. ModifyAmountActivity
 * observes the result to return the value and close.
 */
package com.xr.testxr.ui.product.amount;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.R;
import com.xr.testxr.data.product.ModifyAmountRepository;

public class ModifyAmountViewModel extends ViewModel {
    private MutableLiveData<ModifyAmountFormState> modifyAmountFormState = new MutableLiveData<>();
    private MutableLiveData<ModifyAmountResult> modifyAmountResult = new MutableLiveData<>();
    private ModifyAmountRepository modifyAmountRepository;

    public ModifyAmountViewModel(ModifyAmountRepository modifyAmountRepository) {
        this.modifyAmountRepository = modifyAmountRepository;
    }

    public LiveData<ModifyAmountFormState> getModifyAmountFormState() {
        return modifyAmountFormState;
    }

    public LiveData<ModifyAmountResult> getModifyAmountResult() {
        return modifyAmountResult;
    }

    /**
     * Called from click and key handlers on the main thread, as setValue requires; active
     * observers receive the new result before this returns.
     */
    public void enterAmount(Activity activity, String amount) {
        String retAmount = modifyAmountRepository.getAmount(activity, amount);
        if(retAmount != null && !retAmount.equals("")) {
            modifyAmountResult.setValue(new ModifyAmountResult(retAmount));
        }else {
            modifyAmountResult.setValue(new ModifyAmountResult(R.string.normal_error));
        }
    }

    // 菜单数量修改检测
    private boolean isAmountValid(String amount) {
        // Null or whitespace-only text is invalid, e.g. "  " trims to "" and gives false.
        if (amount == null) {
            return false;
        }
        return !amount.trim().isEmpty();
    }
}
