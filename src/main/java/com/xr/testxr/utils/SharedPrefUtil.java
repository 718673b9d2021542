/*
 * Static helpers that read and write string and boolean values in one private preferences file,
 * plus a separate "providers" file that holds a comma-separated id list. Each call fetches the
 * context again, so the same code works both before and after the app context exists. Writes use
 * apply(), which updates memory at once and writes to disk in the background.
 */
package com.xr.testxr.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.xr.testxr.XrApp;
import com.xr.testxr.data.config.BaseConfig;

import java.util.Arrays;

/**
 * 本地缓存（SharedPreferences），上下文取自 XrApp.getContext()。
 * XrApp.onCreate 之前（例如 BaseConfig 的静态初始化）上下文为 null：读取返回默认值，保存不做任何事。
 */
public class SharedPrefUtil {

    private static final String CACHE_FILE = "xr_cache";

    private static SharedPreferences getCache() {
        Context context = XrApp.getContext();
        // This returns null while XrApp has no context yet, and every caller treats null as
        // meaning there is no cache.
        return context == null ? null : context.getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE);
    }

    public static String getCacheSharedPrf(String key, String defValue) {
        SharedPreferences sp = getCache();
        return sp == null ? defValue : sp.getString(key, defValue);
    }

    public static void saveCacheSharedPrf(String key, String value) {
        SharedPreferences sp = getCache();
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    public static boolean getCacheSharedPrfBoolean(String key, boolean defValue) {
        SharedPreferences sp = getCache();
        return sp == null ? defValue : sp.getBoolean(key, defValue);
    }

    public static void saveCacheSharedPrfBoolean(String key, boolean value) {
        SharedPreferences sp = getCache();
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * 把当前商家 id（BaseConfig.PROVIDER_ID）记入本地缓存的供应商列表 "providers"/"provider_ids"
     * （逗号分隔，MainDataSource 在服务端未返回列表时读取），已在列表中则不变。
     */
    public static void addProvideId() {
        Context context = XrApp.getContext();
        if (context == null) {
            return;
        }
        // This is a different file from xr_cache, so the generic getters and setters above never
        // touch it.
        SharedPreferences pref = context.getSharedPreferences("providers", Context.MODE_PRIVATE);
        String ids = pref.getString("provider_ids", "");
        String id = String.valueOf(BaseConfig.PROVIDER_ID);
        // Entries are split on commas and compared whole, so a substring does not count as a
        // match. For example, with "12,34" stored, id 3 is not found and gets appended.
        if (!Arrays.asList(ids.split(",")).contains(id)) {
            // An empty stored list makes the first id be written alone, with no leading comma.
            pref.edit().putString("provider_ids", ids.isEmpty() ? id : ids + "," + id).apply();
        }
    }
}
