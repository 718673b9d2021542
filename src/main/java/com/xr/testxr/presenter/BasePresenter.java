/*
 * Shared base for presenters: it builds Retrofit ApiService proxies from the InterentTools chain,
 * sends calls through getNetData and routes each reply to an INetDataCallback, with loading
 * dialogs and error toasts handled along the way. Subclasses put request fields into a String map,
 * wrap it with generateRequestBody or getRequestBody, and hand the resulting Call to getNetData.
 * Maps built by setParams are signed by sortAndMD5, which hashes through getStringMD5. Loading
 * dialogs live in mDialogList: showDialog appends one per loading request and dismissDialog
 * removes the earliest when a loading request ends, so shows and dismisses stay paired. The
 * Context also supplies the Resources read by the resource helpers.
 */
package com.xr.testxr.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.xr.testxr.bean.BaseEntity;
import com.xr.testxr.impl.IView;
import com.xr.testxr.service.ApiService;
import com.xr.testxr.service.InterentTools;
import com.xr.testxr.utils.HttpDialog;
import com.xr.testxr.utils.ToastUtil;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 基类 Presenter
 */
public abstract class BasePresenter<IV extends IView> {
    /**  V层接口 */
    protected IV iView;
    public final String goods="goods";
    /**专区**/
    public final String special="special";
    /**
     * 组合包详情
     */
    public final String pack_detail="pack_detail";
    public final String task_help="task_help";

    public final String groupbuy_detail="groupbuy_detail";

    public final String groupopen_detail="groupbuy_invite";

    public final String web="web";




    private final  boolean isOpenLog=false;
    /** 上下文 */
    protected Context context;
    /**
     * Jackson mapper created in the constructor and reused by getRequestBody, which creates a new
     * one if a subclass has set this to null.
     */
    protected ObjectMapper objectMapper;
    /** 因为并行请求多个接口，这里记录接口请求次数 */
    protected static int requestCount;
    /** Retrofit API */
    protected abstract void initApi();
    /** 是否正在加载网络数据 */
    protected boolean isLoading = false;
    /**  读取res文件资源 */
    private final Resources resources;

    /*** 列表分页请求数据此类属性不用重新定义 *********************************************************************/
    /** 当前加载页码 */
    public int currentPage = 1;
    /** 总页数 */
    protected int allPage;
    /*****************************************************************************************************/

    /** 每页显示数量 */
    protected String page_size = "20";

    /*** 用于管理弹框 */
    private List<HttpDialog> mDialogList;

    /**
     * context must be non-null because its Resources are read here; requestCount is static, so
     * building any presenter resets the count shared by all of them to 0.
     */
    public BasePresenter(Context context, IV iView) {
        this.context = context;
        this.iView = iView;
        objectMapper=new ObjectMapper();
        requestCount = 0;
        resources = context.getResources();
        mDialogList = new ArrayList<>();
    }

    public void onRefresh() {
    };
    /**正在加载时分页的加载状态*/
    protected boolean pageIsLoading = false;
    /** 是否处理中的 */
    private boolean isDeal = false;

    /**
     * Each call runs the InterentTools chain again with the default connect timeout and the header
     * interceptor; getApiService then creates a new ApiService proxy from the result.
     */
    private Retrofit getRetrofit(){

        return InterentTools
                .getTools()
                .connectTimeout()
                .addHeaderInterceptor()
                .setLogLevel(false, HttpLoggingInterceptor.Level.BODY)
                .getRetrofit();
    }

    /**
     * Same chain as getRetrofit but finished with getRetrofitOa; PMain pairs proxies from this
     * with isOaRequest set to true in getNetData.
     */
    private Retrofit getOaRetrofit(){

        return InterentTools
                .getTools()
                .connectTimeout()
                .addHeaderInterceptor()
                .setLogLevel(false, HttpLoggingInterceptor.Level.BODY)
                .getRetrofitOa();
    }

    /**
     * Adds both the cookie-sending and the received-cookie interceptors, whereas
     * getAddCookieRetrofit adds only the sending one.
     */
    private Retrofit getSaveCookieRetrofit(){

        return InterentTools
                .getTools()
                .connectTimeout()
                .addHeaderInterceptor()
                .addCookiesInterceptor()
                .addReceivedCookiesInterceptor()
                .setLogLevel(false, HttpLoggingInterceptor.Level.BODY)
                .getRetrofit();
    }

    private Retrofit getAddCookieRetrofit(){

        // Default of 30 seconds for the cookie-sending client.
        return getAddCookieRetrofit(30,TimeUnit.SECONDS);
    }

    /**
     * The connect timeout is chosen by the caller; despite its name the seconds parameter accepts
     * any TimeUnit.
     */
    private Retrofit getAddCookieRetrofit(long connectTimeout, TimeUnit seconds){

        return InterentTools
                .getTools()
                .connectTimeout(connectTimeout,seconds)
                .addHeaderInterceptor()
                .addCookiesInterceptor()
                .setLogLevel(false, HttpLoggingInterceptor.Level.BODY)
                .getRetrofit();
    }

    /**
     * The only builder here without setLogLevel and the only synchronized one; otherwise it
     * matches getRetrofit.
     */
    private synchronized Retrofit getUploadFileRetrofit(){

        return InterentTools
                .getTools()
                .connectTimeout()
                .addHeaderInterceptor()
                .getRetrofit();
    }

    protected ApiService getApiService() {
        return getRetrofit().create(ApiService.class);
    }

    protected ApiService getApiOaService() {
        return getOaRetrofit().create(ApiService.class);
    }

    protected ApiService getSaveCookieApiService(){

        return getSaveCookieRetrofit().create(ApiService.class);
    }

    protected ApiService getAddCookieApiService(){

        return getAddCookieRetrofit().create(ApiService.class);
    }

    protected ApiService getAddCookieApiService(long connectTimeout, TimeUnit seconds){

        return getAddCookieRetrofit(connectTimeout,seconds).create(ApiService.class);
    }


    protected ApiService getUploadFileApiService(){

        return getUploadFileRetrofit().create(ApiService.class);
    }

    /**
     * 直接获取网络数据
     */
    protected <T> void getNetData(final Call<BaseEntity<T>> call,
                                  final INetDataCallback callback,boolean isOaRequest) {

        // Defaults: error toast on, loading dialog off.
        getNetData(true, false, call, callback,isOaRequest);
    }


    /**
     * 直接获取网络数据
     */
    protected <T> void getNetData(
                                  final boolean isLoading, final Call<BaseEntity<T>> call,
                                  final INetDataCallback<T> callback,boolean isOaRequest) {
        // The error toast is always on; only the loading dialog is left to the caller.
        getNetData(true, isLoading, call, callback,isOaRequest);
    }

    protected <T> void getNetData(final boolean isShowErrorMsg,
                                  final boolean isLoading, final Call<BaseEntity<T>> call,
                                  final INetDataCallback<T> callback,boolean isOaRequest) {
        // A null call or callback sends nothing and shows no dialog, so no dismiss is owed later.
        if (call == null || callback == null) {
            return;
        }
        if (isLoading) {
            showDialog();
        }

        call.enqueue(new Callback<BaseEntity<T>>() {
            @Override
            public void onResponse(Call<BaseEntity<T>> call,
                                   Response<BaseEntity<T>> response) {

                // Dismissing before the finishing check means a closed screen never leaves its
                // dialog in mDialogList; with isLoading false nothing is removed, which keeps the
                // list paired with showDialog.
                dismissDialog(isLoading);
                // 判断Activivty 是否存在
                if(context instanceof Activity
                        && ((Activity) context).isFinishing()){
                    return;
                }
                // Retrofit gives a null body for non-2xx replies and for empty bodies; both go to
                // onFailure, not onError.
                BaseEntity<T> data = response.body();
                if (data == null) {
                    callback.onFailure();
                    return;
                }

                // OA replies succeed when success is 1, others when code is 0; e.g. a non-OA body
                // with code 1001 calls onError(1001, message, data) and then toasts message when
                // isShowErrorMsg is true.
                if (isOaRequest){
                    if (data.success == 1) {
                        callback.onSuccess(data);

                    } else {
                        callback.onError(data.success, data.message, data.data);
                        handlerCode(data.success, data.message, isShowErrorMsg);
                    }
                }else {
                    if (data.code == 0) {
                        callback.onSuccess(data);

                    } else {
                        callback.onError(data.code, data.message, data.data);
                        handlerCode(data.code, data.message, isShowErrorMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<T>> call, Throwable t) {
                // Retrofit reports network errors, cancellations and conversion errors here.
                if (t != null) {
                    t.printStackTrace();
                }
                dismissDialog(isLoading);
                // 判断Activivty 是否存在
                if(context instanceof Activity
                        && ((Activity) context).isFinishing()){
                    return;
                }
                // Only onFailure is called; no toast is shown on this path whatever isShowErrorMsg
                // says.
                callback.onFailure();

            }
        });
    }

    /**
     * Removes the oldest tracked dialog, or does nothing if none is open; a loading request still
     * pending will then remove the next dialog in the list when it finishes.
     */
    public void dialogLoadingDissmiss(){

        dismissDialog(true);
    }

    /**使用Map生成Body对象*/
    public static Map<String, RequestBody> generateRequestBody(Map<String, String> map) {
        // Each value becomes its own multipart/form-data part under its map key; e.g.
        // {qrCode=null} gives a part named qrCode with an empty body.
        Map<String, RequestBody> bodyMap = new HashMap<>();
        for (String s : map.keySet()) {
            //这里把null值替换成空字符串
            bodyMap.put(s, RequestBody.create(MediaType.parse("multipart/form-data"), map.get(s) == null ? "" : map.get(s)));
        }
        return bodyMap;
    }

    /**
     * 显示LoadingDialog并记录
     */
    private void showDialog() {
        // Every loading request gets its own dialog, shown only when the list exists so each
        // visible dialog is tracked for dismissal.
        HttpDialog httpDialog = new HttpDialog(context);
        if (mDialogList != null) {
            mDialogList.add(httpDialog);
            httpDialog.show();
        }
    }

    /**
     * 移除最早的一个LoadingDialog
     */
    private void dismissDialog(boolean isLoading) {
        if (isLoading) {
            // First in, first out: the earliest dialog goes regardless of which request finished,
            // so with two parallel loading calls the first reply closes the first dialog shown.
            if (!isEmpty(mDialogList)) {
                mDialogList.get(0).dismiss();
                mDialogList.remove(0);
            }
        }
    }

    /**
     * 处理服务器返回的错误code
     */
    private void handlerCode(Integer result, String resultMsg,
                             boolean isMainThreadToast) {
        // The toast shows resultMsg; the result code plays no part in it.
        if (isMainThreadToast) {
            ToastUtil.staticToast(resultMsg);
        }
    }
    /**
     * 根据传入的parames数据，构建需要POST的Map
     * @return 返回Map<String, Object>
     */
    protected Map<String, Object> setParams(String... parames) {

        Map<String, Object> map = new HashMap<String, Object>();

        // Each value pairs with the key before it: ("a","1","b","") keeps only a=1, since empty
        // values are dropped. An odd count or a null array adds no pairs, yet sortAndMD5 still
        // adds timestamp and sign.
        if (parames != null && parames.length % 2 ==0) {
            for (int i = 0; i < parames.length; i += 2) {
                if (!isEmpty(parames[i+1])) {
                    map.put(parames[i], parames[i+1]);
                }
            }
        }
        sortAndMD5(map);
        return map;
    }
    /**
     * MD5获取
     */
    public String getStringMD5(String info) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text is hashed in that
            // encoding.
            md5.update(info.getBytes());
            // Signum 1 reads the 16-byte digest as non-negative, so toString(16) yields lowercase
            // hex with no minus sign.
            BigInteger bi = new BigInteger(1, md5.digest());
            String result = bi.toString(16);
            //BigInteger会把0省略掉，需补全至32位
            if(result.length() < 32){
                // E.g. a digest whose first byte is 0x0a gives 31 hex digits, so one "0" is
                // prepended to reach 32.
                int gap = 32 - result.length();
                for(int i= 0; i < gap; i++){
                    result = "0" +result;
                }
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

    }
    /**
     * Only a= varies and m stays empty: getDefaultValue("getShiftLogById") returns
     * "?m=&c=JxcDatabase&a=getShiftLogById".
     */
    public String getDefaultValue(String api) {

        StringBuilder myURL = new StringBuilder();
        myURL.append("?");
        myURL.append("m=");
        myURL.append("&c=JxcDatabase&");
        myURL.append("a=" +api);

        return myURL.toString();
    }

    /**接口参数一键加密*/
    public void sortAndMD5(Map<String, Object>params){

        // Whole seconds since the epoch, added before the keys are collected so the timestamp is
        // part of the signed text; an earlier timestamp in the map is overwritten.
        params.put("timestamp",String.valueOf(System.currentTimeMillis()/1000));
        List<String>lists=new ArrayList<>();
        for (String key:params.keySet()){
            lists.add(key);
        }

        // Keys use natural String order, with uppercase letters before lowercase. For example,
        // {b=2, a=1} with timestamp 100 signs "a=1&b=2&timestamp=100&key=…".
        Collections.sort(lists);

        String tmp="";

        StringBuilder signStr=new StringBuilder();
        // The map is never empty at this point because timestamp was just added, so the key
        // segment is always appended after the last pair's "&".
        for (int i = 0; i < lists.size(); i++) {
            String s = lists.get(i);

            Object obj=params.get(s);
            // A null value is signed as "name=" with nothing after the equals sign.
            if (obj==null){
                obj="";
            }

            tmp=s+"="+obj;

            signStr.append(tmp);
            signStr.append("&");
            if (i==lists.size()-1){
                signStr.append("key=SIGN_KEY_PLACEHOLDER");
            }

        }

        String signStr_md5 = getStringMD5(signStr.toString());

        // sign is stored after hashing, so it is not part of its own input; a sign already in the
        // map would have been hashed like any other key before being replaced here.
        params.put("sign",signStr_md5);
    }

    /**
     *  序列化 RequestBody 将实体类，转换成json字符串 包装成RequestBody
     */
    public RequestBody getRequestBody(Map params){
        String json=null;
        try {
            if (objectMapper==null){
                objectMapper=new ObjectMapper();
            }
            // The whole map becomes a single JSON object sent as the request body.
            json= objectMapper.writeValueAsString(params);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),json);
        return requestBody;
    }


    /**
     * 判断集合是否为空
     */
    protected boolean isEmpty(List data) {
        // Null and empty lists both count as empty.
        return data == null ? true : data.size() == 0;
    }

    /**
     * 判断字符串是否为空
     */
    protected boolean isEmpty(CharSequence data) {
        // True for null or zero-length text.
        return TextUtils.isEmpty(data);
    }

    /**
     * 获取String资源
     */
    protected String getStringResouce(int resId) {
        return resources.getString(resId);
    }

    /**
     * 获取color资源
     */
    protected int getColorResouce(int resId) {
        return resources.getColor(resId);
    }

    /***
     * 获取图片资源
     */
    protected Drawable getDrawableResouce(int resId) {
        return resources.getDrawable(resId);
    }



}
