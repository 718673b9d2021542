/*
 * Calls InitRepository synchronously and publishes the outcome as an InitResult on LiveData that
 * InitActivity observes.
 */
package com.xr.testxr.ui.init;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xr.testxr.data.InitRepository;
import com.xr.testxr.data.Result;
import com.xr.testxr.data.model.InitUser;

//设备设置 ViewModel

public class InitViewModel extends ViewModel {

    private MutableLiveData<InitResult> initResult = new MutableLiveData<>();
    private InitRepository initRepository;

    InitViewModel(InitRepository initRepository) {
        this.initRepository = initRepository;
    }

    LiveData<InitResult> getInitResult() {
        return initResult;
    }

    //保存设备签名、端口、服务器地址及 IP（界面没有串口一项）
    public void init(Activity activity, String windowTag, String port, String url, String ip) {
        // The screen's four values are passed with an empty string in the fifth argument position.
        Result<InitUser> result = initRepository.init(activity, windowTag, port, url, "", ip);

        if (result instanceof Result.Success) {
            initResult.setValue(new InitResult(true));
        } else {
            // Any result that is not Success is treated as Result.Error and only its exception
            // message is kept. setValue requires the main thread, so init must be called from it.
            initResult.setValue(new InitResult(((Result.Error) result).getError().getMessage()));
        }
    }
}
