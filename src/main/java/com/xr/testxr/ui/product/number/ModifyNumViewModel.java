/*
 * Sends an entered quantity, together with the calling activity, to ModifyNumRepository.getNum and
 * publishes the outcome on a LiveData that ModifyNumActivity observes. A non-empty returned string
 * becomes a success result; null or an empty string becomes an error result carrying
 * R.string.normal_error.
 */
package com.xr.testxr.ui.product.number;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.R;
import com.xr.testxr.data.product.ModifyNumRepository;

public class ModifyNumViewModel extends ViewModel {

    private MutableLiveData<ModifyNumFormState> modifyNumFormState = new MutableLiveData<>();
    private MutableLiveData<ModifyNumResult> modifyNumResult = new MutableLiveData<>();
    private ModifyNumRepository modifyNumRepository;

    public ModifyNumViewModel(ModifyNumRepository modifyNumRepository) {
        this.modifyNumRepository = modifyNumRepository;
    }

    public LiveData<ModifyNumFormState> getModifyNumFormState() {
        return modifyNumFormState;
    }

    public LiveData<ModifyNumResult> getModifyNumResult() {
        return modifyNumResult;

    }

    /**
     * setValue must be called on the main thread; the click and key handlers that call this run
     * there. Active observers are notified during setValue itself.
     */
    public void enterNum(Activity activity, String num) {
        String retNum = modifyNumRepository.getNum(activity, num);
        // Example: "5" yields a result holding "5", while null or "" yields the normal_error
        // result.
        if (retNum != null && !retNum.equals("")) {
            modifyNumResult.setValue(new ModifyNumResult(retNum));
        } else {
            modifyNumResult.setValue(new ModifyNumResult(R.string.normal_error));
        }
    }
    // Checks that the number is not null or blank
    private boolean isNumValid(String num) {
        if (num == null) {
            return false;
        }
        if (num.trim().isEmpty()) {
            return false;
        }
        return true;
    }
}
