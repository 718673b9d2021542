/*
 * Singleton that runs device initialisation through InitDataSource and keeps the resulting
 * InitUser in memory after a Success.
 */
package com.xr.testxr.data;

import android.app.Activity;

import com.xr.testxr.data.model.InitUser;

public class InitRepository {

    private static volatile InitRepository instance;

    private InitDataSource dataSource;

    // 初始化成功后，设备信息保存在内存中。
    private InitUser user = null;

    private InitRepository(InitDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Only the first call's data source is kept; later arguments are ignored.
     */
    public static InitRepository getInstance(InitDataSource dataSource) {
        if (instance == null) {
            instance = new InitRepository(dataSource);
        }
        return instance;
    }

    public Result<InitUser> init(Activity activity, String windowTag, String port, String url, String comPort, String ip) {
        // 处理初始化
        Result<InitUser> result = dataSource.init(activity,windowTag, port,url,comPort,ip);
        // On Result.Error nothing is cached, so an earlier successful user stays in place; the
        // result is returned unchanged either way.
        if (result instanceof Result.Success) {
            setInitUser(((Result.Success<InitUser>) result).getData());

        }
        return result;
    }

    private void setInitUser(InitUser user) {
        this.user = user;
    }

}
