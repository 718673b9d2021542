/*
 * Publishes held-order number lookups to observers through LiveData. getDelayNum asks the
 * repository for a number and posts a DelayOrderResult holding that number, or the
 * nocode_delay_num_error string id when the repository returns an empty string.
 */
package com.xr.testxr.ui.delay_order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.R;
import com.xr.testxr.data.delay.DelayOrderRepository;

public class DelayOrderViewModel extends ViewModel {

    private MutableLiveData<DelayOrderFormState> delayOrderFormState = new MutableLiveData<>();

    private MutableLiveData<DelayOrderResult> delayOrderResult = new MutableLiveData<>();

    private DelayOrderRepository delayOrderRepository;

    public DelayOrderViewModel(DelayOrderRepository delayOrderRepository) {
        this.delayOrderRepository = delayOrderRepository;
    }

    public LiveData<DelayOrderFormState> getDelayOrderFormState() {
        return delayOrderFormState;
    }

    public LiveData<DelayOrderResult> getDelayOrderResult() {
        return delayOrderResult;
    }

    public void getDelayNum(DelayOrderActivity delayOrderActivity, String delayNum) {
        String createdDelayNum = delayOrderRepository.getDelayNum(delayOrderActivity, delayNum);

        // Success is a non-empty string; setValue must be called on the main thread.
        if (!createdDelayNum.equals("")) {
            delayOrderResult.setValue(new DelayOrderResult(createdDelayNum));
        } else {
            delayOrderResult.setValue(new DelayOrderResult(R.string.nocode_delay_num_error));
        }
    }
}
