/*
 * Startup loading: sets PRIVILEGE to 1, constructs DBUtils, then fetches the provider id list into
 * BaseConfig.S_PROVIDERIDS. A non-empty reply is cached in the providers preferences; an empty one
 * falls back to that cache, and then to the single PROVIDER_ID set at login.
 */
package com.xr.testxr.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.utils.DBUtils;
import com.xr.testxr.utils.LogUtils;
import com.xr.testxr.utils.SharedPrefUtil;
import com.xr.testxr.utils.WebUtils;

import java.net.SocketException;

public class MainDataSource {

    public void load(Activity activity) throws SocketException {
        SharedPrefUtil.addProvideId();
        BaseConfig.PRIVILEGE = 1;
        new DBUtils(activity);
        WebUtils wu = new WebUtils(activity);
        BaseConfig.S_PROVIDERIDS = wu.GetProviders();
        if(!BaseConfig.S_PROVIDERIDS.equals("")) {
            try {
                SharedPreferences.Editor editor = activity.getSharedPreferences("providers", Context.MODE_PRIVATE).edit();
                editor.clear();
                editor.putString("provider_ids", BaseConfig.S_PROVIDERIDS);
                editor.apply();
            } catch (Exception e) {
                LogUtils.Write(e.getMessage(),activity);
            }
        }else{
            // 服务端未返回时，使用本地缓存的供应商列表
            try {
                SharedPreferences pref = activity.getSharedPreferences("providers", Context.MODE_PRIVATE);
                // Example: with no cached list and PROVIDER_ID 12 the default gives "12"; a cached
                // empty string also ends as "12" through the check below.
                BaseConfig.S_PROVIDERIDS = pref.getString("provider_ids", String.valueOf(BaseConfig.PROVIDER_ID));
                if (BaseConfig.S_PROVIDERIDS.equals(""))
                    BaseConfig.S_PROVIDERIDS = String.valueOf(BaseConfig.PROVIDER_ID);
            } catch (Exception e) {
                // A failed read still leaves a usable value by falling back to PROVIDER_ID.
                BaseConfig.S_PROVIDERIDS = String.valueOf(BaseConfig.PROVIDER_ID);
                LogUtils.Write(e.getMessage(),activity);
            }
        }
    }
}
