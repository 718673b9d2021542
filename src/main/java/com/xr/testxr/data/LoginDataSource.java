/*
 * Logs in through WebUtils with the cached device tag; on a zero response code it stores the
 * provider, warehouse and user ids in static BaseConfig fields and returns a LoggedInUser. Those
 * static fields are process-wide state that later code reads, for example MainDataSource falls
 * back to PROVIDER_ID, so login must run first.
 */
package com.xr.testxr.data;

import android.app.Activity;
import android.util.Log;

import com.xr.testxr.R;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.config.retparam.LoginRes;
import com.xr.testxr.data.model.LoggedInUser;
import com.xr.testxr.utils.LogUtils;
import com.xr.testxr.utils.SharedPrefUtil;
import com.xr.testxr.utils.WebUtils;

import java.io.IOException;
import java.util.UUID;

/**
 * Class that handles authentication w/ login credentials and retrieves user information.
 */
public class LoginDataSource {

    public Result<LoggedInUser> login(Activity activity, String username, String password) {

        try {
            // EMP_NO and WORK_NO are set before the request, so they hold the attempted values
            // even when login fails.
            BaseConfig.EMP_NO = SharedPrefUtil.getCacheSharedPrf("empno","");//设备签名
            BaseConfig.WORK_NO = username;
            WebUtils web = new WebUtils(activity);
            LoginRes resultBean = web.Login(username,password, BaseConfig.EMP_NO);
            // A non-zero code is a refusal from the server: its message is logged and returned,
            // while exceptions such as network errors fall to the catch below.
            if (resultBean.sr.Code == 0) {
                BaseConfig.PROVIDER_ID = resultBean.providerId;
                BaseConfig.WAREHOUSE_ID = resultBean.warehouseId;
                BaseConfig.USER_ID = resultBean.id;
                LoggedInUser user =
                        new LoggedInUser(
                                UUID.randomUUID().toString(),
                                BaseConfig.EMP_NO);
                return new Result.Success<>(user);
            }else{
                LogUtils.Write(activity.getString(R.string.login_failed),resultBean.sr.Message,activity);
                return new Result.Error(new IOException(resultBean.sr.Message));
            }
        } catch (Exception e) {
            LogUtils.Write(activity.getString(R.string.login_error),e.getMessage(),activity);
            Log.e("登录","登录错误------>"+e.getMessage());
            return new Result.Error(new IOException(activity.getString(R.string.login_error), e));
        }
    }

    public void logout() {
    }
}
