package com.xr.testxr.data;

import android.app.Activity;

import com.xr.testxr.data.model.LoggedInUser;

/**
 * Class that requests authentication and user information from the remote data source and
 * maintains an in-memory cache of login status and user credentials information.
 */
public class LoginRepository {

    private static volatile LoginRepository instance;

    private LoginDataSource dataSource;

    // 登录成功后，用户信息保存在内存中。
    private LoggedInUser user = null;

    private LoginRepository(LoginDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static LoginRepository getInstance(LoginDataSource dataSource) {
        if (instance == null) {
            instance = new LoginRepository(dataSource);
        }
        return instance;
    }

    private void setLoggedInUser(LoggedInUser user) {
        this.user = user;
    }

    // 登录：workNo 即 LoginDataSource 的 username（工号）
    public Result<LoggedInUser> login(Activity activity, String workNo, String password) {
        // handle login
        Result<LoggedInUser> result = dataSource.login(activity, workNo, password);
        if (result instanceof Result.Success) {
            setLoggedInUser(((Result.Success<LoggedInUser>) result).getData());
        }
        return result;
    }
}
