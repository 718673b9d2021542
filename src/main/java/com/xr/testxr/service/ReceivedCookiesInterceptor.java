package com.xr.testxr.service;

import com.xr.testxr.utils.SharedPrefUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies a response sets (name=value of each Set-Cookie header) in the cache under
 * "cookies"; AddCookiesInterceptor sends them back.
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty()) {
            StringBuilder cookies = new StringBuilder();
            for (String setCookie : setCookies) {
                if (cookies.length() > 0) {
                    cookies.append("; ");
                }
                // Attributes such as Path or Expires follow the first ';' and are not sent back.
                cookies.append(setCookie.split(";")[0]);
            }
            SharedPrefUtil.saveCacheSharedPrf("cookies", cookies.toString());
        }
        return response;
    }
}
