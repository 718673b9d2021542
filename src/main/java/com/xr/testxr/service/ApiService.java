/*
 * Retrofit endpoint definitions for the server. Most calls send form fields as multipart parts
 * built from a map and expect a BaseEntity wrapper around the typed payload. Methods that take
 * @Url post to an address chosen by the caller rather than a fixed path. The update check sends
 * query parameters instead of parts. The @Streaming download returns the raw body, so it can be
 * read as it arrives instead of being buffered in full.
 */
package com.xr.testxr.service;

import com.xr.testxr.bean.BaseEntity;
import com.xr.testxr.bean.CommonEntity;
import com.xr.testxr.bean.EmptyEntity;
import com.xr.testxr.bean.LoginInfoEntity;
import com.xr.testxr.bean.OrderGoodList;
import com.xr.testxr.bean.OrderJiujinData;
import com.xr.testxr.bean.OrderPayResult;
import com.xr.testxr.bean.OrderTipData;
import com.xr.testxr.bean.QueryOrderPayStatus;
import com.xr.testxr.bean.ShiftLogByIdEntity;
import com.xr.testxr.bean.TodaySellData;
import com.xr.testxr.bean.VersionInfo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * HTTP status codes: 200 is OK, and 206 is Partial Content, the reply to a ranged request.
     */
    public final static int SC_OK = 200;
    public final static int SC_PARTIAL_CONTENT = 206;


    //  查询支付状态
    @Multipart
    @POST("pay/queryPayment")
    Call<BaseEntity<QueryOrderPayStatus>> queryPayment(@PartMap Map<String,RequestBody> options);

    //  查询订单信息
    @Multipart
    @POST("cashierOrder/getOrderByQRCode")
    Call<BaseEntity<OrderGoodList>> getOrderByQRCode(@PartMap Map<String,RequestBody> options);

    @Multipart
    @POST()
    Call<BaseEntity<ShiftLogByIdEntity>> getShiftLogById(@Url String url, @PartMap Map<String,RequestBody> options);

    // 获取今日销售数据
    @Multipart
    @POST()
    Call<BaseEntity<TodaySellData>> getTodaySellData(@Url String url, @PartMap Map<String, RequestBody> options);

    // 创建支付
    @Multipart
    @POST("pay/create")
    Call<BaseEntity<OrderPayResult>> payCreate(@PartMap Map<String, RequestBody> options);

    // 获取登录用户基本数据
    @Multipart
    @POST()
    Call<BaseEntity<LoginInfoEntity>> getLoginUserBaseInfo(@Url String url,@PartMap Map<String, RequestBody> options);

    // 检查版本信息
    @POST("login/checkUpdate")
    Call<BaseEntity<VersionInfo>> updateappcheck(@QueryMap Map<String, Object> options);

    //  下载文件
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

    //  取消订单
    @Multipart
    @POST("businessOrder/updateOrderStatus")
    Call<BaseEntity<EmptyEntity>> getCancelOrder(@PartMap Map<String,RequestBody> options);

    //  获取订单历史列表
    @Multipart
    @POST("businessOrder/getOrderInfoList")
    Call<BaseEntity<List<OrderJiujinData>>> getOrderInfoList(@PartMap Map<String,RequestBody> options);

    //  提交订单
    @Multipart
    @POST("businessOrder/submitDealOrder")
    Call<BaseEntity<CommonEntity>> submitDealOrder(@PartMap Map<String, RequestBody> options);

    //  查询是否有新订单
    @Multipart
    @POST("businessOrder/checkIsHavOrders")
    Call<BaseEntity<OrderTipData>> checkIsHavOrders(@PartMap Map<String, RequestBody> options);

}
