/*
 * OkHttp interceptor that stamps each outgoing request with the client clock and logs the host and
 * path before passing the request on.
 */
package com.xr.testxr.service;

import com.xr.testxr.utils.LogUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets X-Client-Time on every request it sees, and removes Content-Type when made with true.
 */
public class HttpRequestHeader implements Interceptor {
    private final boolean isRemoveContentType;

    public HttpRequestHeader(boolean isRemoveContentType) {
        this.isRemoveContentType = isRemoveContentType;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Unix time in whole seconds as text; 1234567 ms gives "1234".
        String time = (System.currentTimeMillis() / 1000) + "";

        // 	       X-Client-Time
        Request request = chain.request();
        Request.Builder builder = request.newBuilder().header("X-Client-Time", time);
        if (isRemoveContentType) {
            builder.removeHeader("Content-Type");
        }
        HttpUrl httpUrl = request.url();
        String path = httpUrl.url().getPath();
        LogUtil.INSTANCE.printDebug("路径：" + httpUrl.host() +  path);

        // The URL is rebuilt from its own scheme, host and port, so the request still goes to the
        // same address.
        httpUrl = httpUrl.newBuilder().scheme(httpUrl.scheme()).host(httpUrl.host()).port(httpUrl.port()).build();
        // The method and body are carried over unchanged; only the headers differ from the
        // incoming request.
        builder.method(request.method(), request.body()).url(httpUrl);
        return chain.proceed(builder.build());
    }
}
