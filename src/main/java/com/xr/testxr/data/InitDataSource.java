/*
 * Saves the device tag and the port, url, com and ip settings, then returns a Result wrapping a
 * new InitUser with a random UUID id. Any exception is logged and becomes a Result.Error.
 */
package com.xr.testxr.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.xr.testxr.R;
import com.xr.testxr.data.model.InitUser;
import com.xr.testxr.utils.LogUtils;
import com.xr.testxr.utils.SharedPrefUtil;

import java.io.IOException;
import java.util.UUID;

public class InitDataSource {


    public Result<InitUser> init(Activity activity, String windowTag, String Port,String Url,String Com,String Ip) {
        try {
            //保存设备签名及端口、IP配置
            SharedPrefUtil.saveCacheSharedPrf("empno", windowTag);
            SharedPreferences.Editor editor = activity.getSharedPreferences("port", Context.MODE_PRIVATE).edit();
            // clear() wipes every other key in the port file first, so only the new port remains
            // after apply.
            editor.clear();
            editor.putString("port", Port);
            editor.apply();

            SharedPreferences.Editor editor2 = activity.getSharedPreferences("ipconfigure", Context.MODE_PRIVATE).edit();
            editor2.clear();
            editor2.putString("url", Url);
            editor2.putString("com", Com);
            editor2.putString("ip", Ip);
            // apply writes to disk asynchronously and reports no disk failure, so the catch only
            // sees errors raised while building the edits.
            editor2.apply();
            InitUser initUser =
                    new InitUser(UUID.randomUUID().toString(),
                            windowTag);
            return new Result.Success<>(initUser);
        } catch (Exception e) {
            LogUtils.Write(activity.getString(R.string.init_error),e.getMessage(), activity);
            return new Result.Error(new IOException(activity.getString(R.string.init_error), e));
        }
    }

}
