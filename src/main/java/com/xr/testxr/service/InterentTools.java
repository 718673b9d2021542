/*
 * Builds Retrofit instances over one shared, static OkHttpClient.Builder that callers configure
 * through chained calls. getTools clears the builder's application interceptors and returns the
 * single instance. The chained methods then add interceptors and timeouts. getRetrofit or
 * getRetrofitOa then builds a client from the builder's current state and points it at the main or
 * OA base address. Settings made after a client is built don't reach it, so each setup runs
 * getTools first and a getRetrofit method last.
 */
package com.xr.testxr.service;

import com.xr.testxr.data.config.BaseConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class InterentTools {
    /**
     * Base addresses are read from BaseConfig when the class loads. They are public and writable,
     * and the getRetrofit methods read them on every call.
     */
    public static String HTTPADDR = BaseConfig.BASEAPP_URL;
    public static String HTTPADDROA = BaseConfig.BASEAPP_URL_OA;


    private static InterentTools tools = new InterentTools();
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    private static OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder().retryOnConnectionFailure(true);
    private static Retrofit.Builder mRetrofitBuilder = new Retrofit.Builder();

    public Retrofit getRetrofit() {
        if (mRetrofitBuilder == null) {
            mRetrofitBuilder = new Retrofit.Builder();
        }
        return mRetrofitBuilder
                .client(okHttpBuilder.build())
                .baseUrl(HTTPADDR)
                .addConverterFactory(JacksonConverterFactory.create())
                .build();
    }
    public Retrofit getRetrofitOa() {
        if (mRetrofitBuilder == null) {
            mRetrofitBuilder = new Retrofit.Builder();
        }
        return mRetrofitBuilder
                .client(okHttpBuilder.build())
                .baseUrl(HTTPADDROA)
                .addConverterFactory(JacksonConverterFactory.create())
                .build();
    }

    private InterentTools() {
    }

    public static InterentTools getTools() {
        if (null == okHttpBuilder) {
            okHttpBuilder = new OkHttpClient.Builder().retryOnConnectionFailure(true);
        }
        // Resets the log level to BODY on every call, so a level set by an earlier setLogLevel
        // doesn't carry over; the logging interceptor object itself is shared.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpBuilder.interceptors().clear();
        return tools;
    }

    public InterentTools isOpenLogging(boolean isOpenLogging) {
        if (isOpenLogging)
            okHttpBuilder.addInterceptor(loggingInterceptor);
        return this;
    }

    public InterentTools setLogLevel(boolean isOpenLogging, HttpLoggingInterceptor.Level level) {
        if (isOpenLogging) {
            loggingInterceptor.setLevel(level);
            okHttpBuilder.addInterceptor(loggingInterceptor);
        }
        return this;
    }

    /**
     * Sets the connect, whole-call and read timeouts to 60 seconds each; the overloads below
     * change only the connect timeout.
     */
    public InterentTools connectTimeout() {
        okHttpBuilder.connectTimeout(60, TimeUnit.SECONDS);
        okHttpBuilder.callTimeout(60, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(60, TimeUnit.SECONDS);
        return this;
    }

    public InterentTools addReceivedCookiesInterceptor() {
        okHttpBuilder.addInterceptor(new ReceivedCookiesInterceptor());
        return this;
    }

    public InterentTools addCookiesInterceptor() {
        okHttpBuilder.addInterceptor(new AddCookiesInterceptor());
        return this;
    }

    public InterentTools addHeaderInterceptor() {
        okHttpBuilder.addInterceptor(new HttpRequestHeader(false));
        return this;
    }

    /**
     * Added as a network interceptor, so it runs after OkHttp has filled in Content-Type from the
     * body, and the removal takes effect on what is sent. addHeaderInterceptor runs at application
     * level instead and keeps the header.
     */
    public InterentTools removeHeaderContentType() {
        okHttpBuilder.addNetworkInterceptor(new HttpRequestHeader(true));
        return this;
    }

    public InterentTools connectTimeout(long timeout) {
        okHttpBuilder.connectTimeout(timeout, TimeUnit.SECONDS);
        return this;
    }

    public InterentTools connectTimeout(long timeout, TimeUnit timeUnit) {
        okHttpBuilder.connectTimeout(timeout, timeUnit);
        return this;
    }

    public InterentTools addInterceptor(Interceptor interceptor) {
        okHttpBuilder.addInterceptor(interceptor);
        return this;
    }

    public InterentTools addNetworkInterceptor(Interceptor interceptor) {
        okHttpBuilder.addNetworkInterceptor(interceptor);
        return this;
    }
}
