/*
 * Forwards load requests from MainActivity to the MainRepository given at construction, and prints
 * any exception instead of passing it on. The form-state LiveData is exposed only as read-only
 * LiveData, and nothing here ever posts a value to it.
 */
package com.xr.testxr.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.data.MainRepository;

public class MainViewModel extends ViewModel {

    private MutableLiveData<MainFormState> mainFormState = new MutableLiveData<>();
    private MainRepository mainRepository;

    MainViewModel(MainRepository mainRepository) {
        this.mainRepository = mainRepository;
    }

    LiveData<MainFormState> getMainFormState(){

        return mainFormState;
    }

    public void load(MainActivity mainActivity) {
        // Failures end here, so the caller cannot tell whether the load worked.
        try {
            mainRepository.load(mainActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
