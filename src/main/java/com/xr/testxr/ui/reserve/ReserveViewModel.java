/*
 * Validates and submits the reserve amount for ReserveActivity. reserveDataChanged posts a form
 * state after each edit, and enterReserve passes the text to the repository and posts either its
 * returned string or the no-amount error as the result. The activity observes both LiveData
 * values; setValue requires that both methods run on the main thread.
 */
package com.xr.testxr.ui.reserve;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.R;
import com.xr.testxr.data.ReserveRepository;

//交接界面 ViewModel

public class ReserveViewModel extends ViewModel {

    private MutableLiveData<ReserveFormState> reserveFormState = new MutableLiveData<>();
    private MutableLiveData<ReserveResult> reserveResult = new MutableLiveData<>();
    private ReserveRepository reserveRepository;

    public ReserveViewModel(ReserveRepository reserveRepository) {
        this.reserveRepository = reserveRepository;
    }

    public LiveData<ReserveFormState> getReserveFormState() {
        return reserveFormState;
    }

    public LiveData<ReserveResult> getReserveResult() {
        return reserveResult;
    }

    /**
     * The repository decides what is accepted; an empty returned string means rejected and yields
     * the nocode_money_error result, any other string is posted as the reserve.
     */
    public void enterReserve(Activity theActivity, String reserve) {
        String result = reserveRepository.getReserve(theActivity, reserve);

        if (!result.equals("")) {
            reserveResult.setValue(new ReserveResult(result));
        } else {
            reserveResult.setValue(new ReserveResult(R.string.nocode_money_error));
        }
    }

    /**
     * Null, empty or whitespace-only text, for example "   ", yields the error state; anything
     * else, even non-numeric text such as "abc", yields a valid state.
     */
    public void reserveDataChanged(String reserve) {
        if (!isReserveValid(reserve)) {
            reserveFormState.setValue(new ReserveFormState(R.string.nocode_money_error));
        } else {
            reserveFormState.setValue(new ReserveFormState(true));
        }
    }

    // 备用金输入不能为空
    private boolean isReserveValid(String reserve) {
        if (reserve == null) {
            return false;
        } else {
            return !reserve.trim().isEmpty();
        }
    }

}
