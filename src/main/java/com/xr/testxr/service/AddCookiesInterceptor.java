/*
 * OkHttp interceptor that reads the cookie string cached under "cookies" and, if it is non-empty,
 * adds it as a Cookie header to each outgoing request before passing it on.
 */
package com.xr.testxr.service;

import com.xr.testxr.utils.SharedPrefUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookies ReceivedCookiesInterceptor kept as the request's Cookie header.
 */
public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String cookies = SharedPrefUtil.getCacheSharedPrf("cookies", "");
        if (!cookies.isEmpty()) {
            builder.addHeader("Cookie", cookies);
        }
        return chain.proceed(builder.build());
    }
}
