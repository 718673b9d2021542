/*
 * Asks the repository whether handover may proceed and publishes the outcome through LiveData that
 * SuccessionActivity observes; the form-state stream is exposed for observers alongside it.
 */
package com.xr.testxr.ui.succession;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.R;
import com.xr.testxr.data.SuccessionRepository;

public class SuccessionViewModel extends ViewModel {

    private MutableLiveData<SuccessionFormState> successionFormState = new MutableLiveData<>();
    private MutableLiveData<SuccessionResult> successionResult = new MutableLiveData<>();
    private SuccessionRepository successionRepository;

    public SuccessionViewModel(SuccessionRepository successionRepository) {
        this.successionRepository = successionRepository;
    }

    public LiveData<SuccessionFormState> getSuccessionFormState() {
        return successionFormState;
    }

    public LiveData<SuccessionResult> getSuccessionResult() {
        return successionResult;
    }

    /**
     * Runs synchronously on the caller's thread, and setValue requires the main thread, which
     * holds for the activity's click and key handlers; true posts a success flag, false posts the
     * handover_fail resource id.
     */
    public void enterSuccession(Activity activity) {
        boolean result = successionRepository.getSuccession(activity);

        if (result) {
            successionResult.setValue(new SuccessionResult(result));
        } else {
            successionResult.setValue(new SuccessionResult(R.string.handover_fail));
        }
    }

    private boolean isSuccessionValid(String succession) {
        if (succession == null) {
            return false;
        }

        return !succession.trim().isEmpty();
    }
}
