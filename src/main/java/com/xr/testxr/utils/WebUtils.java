/*
 * Wraps the cash register's server API as blocking HTTP form posts and converts each JSON reply
 * into the app's result objects. Each public call builds a form, usually stamped with BaseConfig's
 * provider, warehouse and user ids, and sends it through doPost to S_URL plus an endpoint path. It
 * then parses the reply with fastjson and copies Code, Message and Data into a result object, or
 * reduces the reply to a boolean, id or string. doPost returns an empty string on any failure, so
 * most failures surface as Code -1 from a catch branch. The constructor sets the Activity that all
 * instances share for logging and dialogs, and reads the base URL. Member_Download chains three
 * steps: fetch pending members, write them to the local database through ProcessMemberDownload,
 * then report the written ids back with SetMemberDownloaded.
 */
package com.xr.testxr.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.config.retparam.AddOrderRes;
import com.xr.testxr.data.config.retparam.GetFoodDetailRes;
import com.xr.testxr.data.config.retparam.GetFoodPriceRes;
import com.xr.testxr.data.config.retparam.GetMemberRes;
import com.xr.testxr.data.config.retparam.GetOrderRes;
import com.xr.testxr.data.config.retparam.GetProductDetailRes;
import com.xr.testxr.data.config.retparam.GetProductPriceRes;
import com.xr.testxr.data.config.retparam.GetProductRes;
import com.xr.testxr.data.config.retparam.GetTodayConsumeRes;
import com.xr.testxr.data.config.retparam.GetTypeScoreSingleRes;
import com.xr.testxr.data.config.retparam.LoginRes;
import com.xr.testxr.data.config.retparam.OrderAddFoodNoProductRes;
import com.xr.testxr.data.config.retparam.VersionInfoRes;
import com.xr.testxr.data.config.webconn.AddOrder;
import com.xr.testxr.data.config.webconn.AddOrderNoProduct;
import com.xr.testxr.data.config.webconn.AddShiftLog;
import com.xr.testxr.data.config.webconn.ConsumerRes;
import com.xr.testxr.data.config.webconn.ConsumerTransactionRes;
import com.xr.testxr.data.config.webconn.GetFoodPrice;
import com.xr.testxr.data.config.webconn.GetLogin;
import com.xr.testxr.data.config.webconn.GetMember;
import com.xr.testxr.data.config.webconn.GetOrder;
import com.xr.testxr.data.config.webconn.GetPayMethod;
import com.xr.testxr.data.config.webconn.GetProduct;
import com.xr.testxr.data.config.webconn.GetProductPrice;
import com.xr.testxr.data.config.webconn.GetProviders;
import com.xr.testxr.data.config.webconn.GetTypeScoreSingle;
import com.xr.testxr.data.config.webconn.GetUpdate;
import com.xr.testxr.data.config.webconn.OrderItem;
import com.xr.testxr.data.config.webconn.PayMethodInfo;
import com.xr.testxr.data.config.webconn.ProductPriceGetData;
import com.xr.testxr.data.config.webconn.RefundOrder;
import com.xr.testxr.data.config.webconn.SimpleReturn;
import com.xr.testxr.data.config.webconn.TransactionInquiryRes;
import com.xr.testxr.data.config.webconn.payAddOrder;
import com.xr.testxr.eventbean.MemberCodeInfo;
import com.xr.testxr.impl.SelectMemberListen;
import com.xr.testxr.ui.dialog.ShowDialogGood;
import com.xr.testxr.ui.pay.MoneyTypeActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WebUtils {
    /**
     * Static, so every instance shares the preferences handle last opened by a constructor.
     */
    private static SharedPreferences sp;
    /**
     * Static, so each new WebUtils replaces the Activity that all existing instances use for
     * LogUtils and for the dialog in searchMember.
     */
    private static Activity activity;
    /**
     * Base of every endpoint URL; each method appends a path such as "/pay/create". The
     * constructor may overwrite it per instance.
     */
    public String S_URL = BaseConfig.BASEAPP_URL;
    public boolean B_RUN = false;

    /**
     * Opens a connection with a 2-second connect timeout, a 5-second read timeout and form-style
     * headers, and marks it for output. If the URL cannot be parsed or opened, the error is logged
     * and null is returned. In this class only GetPayMethod calls it, and the request itself still
     * goes through doPost.
     */
    private HttpURLConnection CreateConnection(String sUrl)
    {
        HttpURLConnection conn = null;
        try
        {
            URL url = new URL(sUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(2000);
            conn.setReadTimeout(5000);
            conn.setRequestProperty("Charset", "utf-8");
            conn.setRequestProperty("accept", "x-www-form-urlencoded");
            conn.setRequestProperty("Content-Type", "x-www-form-urlencoded");
            conn.setDoOutput(true);
        }
        catch (Exception ex)
        {
            LogUtils.Write(ex.getMessage(), activity);
        }
        return conn;
    }

    /**
     * Sends one synchronous POST and returns the reply body as text, or an empty string when the
     * status is not 2xx or any exception occurs. The caller's thread blocks for up to the
     * 60-second connect, read and write limits. Callers detect failure either by checking for the
     * empty string or by the failed parse that follows.
     */
    private String doPost(String sUrl, RequestBody formBody) {
        // permitAll lifts the StrictMode thread policy for the calling thread, so the blocking
        // execute below is allowed even on the main thread. There, Android would otherwise raise
        // NetworkOnMainThreadException.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.GINGERBREAD){
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // The empty string doubles as the failure value. For example, a 500 reply or a timeout
        // both leave it as "".
        String sResult = "";

        try {
            // A new client is built on every call, so no connection pool or settings carry over
            // between requests.
            OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            Request request = new Request.Builder()
                    .url(sUrl)
                    .post(formBody)
                    .build();
            Response response = client.newCall(request).execute();
            // Only a 2xx body is read. An error body from the server is dropped, and the caller
            // sees the same "" as for a network failure.
            if (response.isSuccessful()) {
                sResult = response.body().string();
            }
            // Closing releases the connection whether or not the body was read.
            response.close();
        } catch (Exception e) {
            String err = e.getMessage();
            // Some exceptions carry no message, so a fixed network-failure text is logged instead
            // of "null".
            if (err == null) {
                err = "网络访问失败。";
            }
            LogUtils.Write(err, activity);
        }
        return sResult;
    }

    /**
     * S_URL starts as BaseConfig.BASEAPP_URL and is replaced only by a non-empty "url" stored in
     * the "ipconfigure" preferences. A failure here is logged and the default URL is kept.
     */
    public WebUtils(Activity pActivity){
        // Runs before the preference read so that a failure there can already be logged against
        // this Activity.
        activity = pActivity;
        try{
            sp = activity.getSharedPreferences("ipconfigure", Context.MODE_PRIVATE);
            String surl = sp.getString("url", "");
            if ((surl != null) && (!surl.equals(""))) {
                S_URL = surl;
            }
        }catch (Exception e){
            LogUtils.Write(e.getMessage(), activity);

        }
    }

    /**
     * Posts an empty form to the ping endpoint. Returns true only when the reply parses and its
     * Code is 0. An empty reply parses to null, the Code read throws, and the catch logs it and
     * leaves false.
     */
    public boolean TestWebConnection() {
        boolean bResult = false;
        String sUri = S_URL + "/machineError/ping";
        RequestBody formBody = new FormBody.Builder()
                .build();

       try {

           String sResult = doPost(sUri, formBody);
            SimpleReturn srRes = JSON.parseObject(sResult, SimpleReturn.class);
            if (srRes.Code == 0) {
                bResult = true;
            } else {
                LogUtils.Write("网络连接情况", srRes.Message, activity);
            }
        } catch (Exception e) {
           LogUtils.Write("网络连接情况", e.getMessage(),activity);
        }
        return bResult;
    }

    /**
     * The returned LoginRes always has a non-null sr, so callers can read sr.Code without a null
     * check. The Code is 0 for success, 1 for an empty reply, -1 for an exception, or otherwise
     * the server's own code.
     */
    public LoginRes Login(String sWorkNo,String pwd, String sEmpNo) {
        LoginRes loginRes = new LoginRes();
        loginRes.sr = new SimpleReturn();
        String sUrl = S_URL + "/login/userLogin";
        try {
            // userName carries sEmpNo and workNo carries sWorkNo, so the argument order differs
            // from the form field order.
            RequestBody formBody = new FormBody.Builder()
                    .add("userName", sEmpNo)
                    .add("pwd", pwd)
                    .add("workNo", sWorkNo)
                    .build();
            String sResult = doPost(sUrl, formBody);
            Log.e("userLogin","userLogin---------------"+new Gson().toJson(sResult));
            // An empty body means doPost failed before any server answer. It is reported as Code 1
            // with a network message so the UI can tell it apart from a server rejection or a
            // parse exception (-1).
            if(TextUtils.isEmpty(sResult)){
                loginRes.sr.Code = 1;
                loginRes.sr.Message = "网络连接失败，请开启网络";
                return loginRes;
            }
            GetLogin glRes = JSON.parseObject(sResult, GetLogin.class);
            // On success the identity and permission fields come from Data.Login. Later calls
            // depend on BaseConfig, which is filled elsewhere, so this method itself stores
            // nothing globally.
            if (glRes.Code == 0) {
                loginRes.sr.Code = glRes.Code;
                loginRes.sr.Message = glRes.Message;
                loginRes.id = glRes.Data.Login.id;
                loginRes.providerId = glRes.Data.Login.providerId;
                loginRes.warehouseId = glRes.Data.Login.warehouseId;
                loginRes.actionList = glRes.Data.Login.actionList;
                loginRes.isAdmin = glRes.Data.Login.isAdmin;
            } else {
                // A server rejection, such as a wrong password, passes the server's Code and
                // Message through unchanged.
                loginRes.sr.Code = glRes.Code;
                loginRes.sr.Message = glRes.Message;
                Log.e("TAG","glRes----------"+glRes);
            }
        } catch (Exception e) {
            loginRes.sr.Code = -1;
            loginRes.sr.Message = e.getMessage();

            Log.e("登录","e-----失败----"+e);
            Log.e("登录","e-----失败---->>>"+new Gson().toJson(e));
        }
        return loginRes;
    }

    /**
     * Returns Code 0 on success. On a non-zero server code it also carries the server's Message.
     * An empty reply makes the Code read throw, which the catch turns into Code -1.
     */
    public SimpleReturn ModifyPassword(String sEmpNo,String sOldPwd,String sNewPwd){
        SimpleReturn srRes = new SimpleReturn();
        String sUri = S_URL+"/login/modifyPwd";
        try{
            RequestBody formBody = new FormBody.Builder()
                    .add("empNo",sEmpNo)
                    .add("oldPwd",sOldPwd)
                    .add("newPwd", sNewPwd)
                    .build();
            String sResult = doPost(sUri, formBody);
            SimpleReturn srTemp = JSON.parseObject(sResult,SimpleReturn.class);
            srRes.Code = srTemp.Code;
            if (srTemp.Code != 0){
                srRes.Message = srTemp.Message;
            }
        }catch (Exception e){
            srRes.Code = -1;
            srRes.Message = e.getMessage();
        }
        return srRes;
    }

    /**
     * Creates a product sale and payment on the server. sr.Code is 0 with orderId and sOrderSn set
     * on success. A failure carries the server code or -1. A failure whose payment status is
     * "pending" still carries payId and sOrderSn, so the caller can follow up on that payment.
     */
    public AddOrderRes OrderAdd(MoneyTypeActivity dialog, List<ProductPriceGetData> lstProducts, int iPayMethod, String sPayCode
            , double dActualMoney, double dShopMoney,double dDiscount,  String sCard,double dCardPrice, double dWxPrice
            , double dAlipayPrice, double dRmbPrice, double dBankPrice, double dUnitPrice, String sCompany,double dIntegral){
        AddOrderRes aoRes = new AddOrderRes();
        aoRes.sr = new SimpleReturn();
        String sUri = S_URL+"/pay/create";
        try {
            Gson gson = new Gson();
            String PayCode = "";
            // && binds tighter than ||, so PayCode is taken for method 8 always, or for method 5
            // only when dUnitPrice is positive. For example, method 5 with dUnitPrice 0 leaves
            // PayCode as "".
            if (iPayMethod == 8||iPayMethod == 5&&dUnitPrice>0) {
                PayCode = sPayCode;
            }
            // A full member card string that passes validation overrides the choice above. PayCode
            // becomes the six characters at indexes 22 to 27 of the card.
            if(sCard.length()>23&&ToolUtils.ValidateMemberCardFull(sCard)){
                PayCode = sCard.substring(22,28);
            }

            // items is a JSON string nested inside the form, built from lstProducts by
            // ListTransformUtil.getPayOrderItem. authCode always carries the raw sPayCode, while
            // payCode carries the filtered PayCode. payCompany is a fixed literal here, unlike in
            // the food order methods.
            RequestBody formBody = new FormBody.Builder()
                    .add("payMethod",String.valueOf(iPayMethod))
                    .add("items", gson.toJson(ListTransformUtil.getPayOrderItem(lstProducts)))
                    .add("authCode",sPayCode)
                    .add("totalAmount", String.valueOf(dActualMoney))
                    .add("shopAmount", String.valueOf(dShopMoney))
                    .add("discount", String.valueOf(dDiscount))
                    .add("userId", String.valueOf(BaseConfig.USER_ID))
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("card",sCard)
                    .add("cardPrice", String.valueOf(dCardPrice))
                    .add("wxPrice", String.valueOf(dWxPrice))
                    .add("alipayPrice", String.valueOf(dAlipayPrice))
                    .add("rmbPrice", String.valueOf(dRmbPrice))
                    .add("bankPrice", String.valueOf(dBankPrice))
                    .add("unitPrice", String.valueOf(dUnitPrice))
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("payCompany",  "adapay")
                    .add("shiftLogId", String.valueOf(BaseConfig.CASHIER_LOG_ID))
                    .add("integral", String.valueOf(dIntegral))
                    .add("payCode",PayCode)
                    .build();
           Log.e("订单","订单items-gson.toJson(lstProducts)---"+new Gson().toJson(gson.toJson(lstProducts)));
            String aoResult=doPost(sUri,formBody);
            // The same body is parsed twice: AddOrder supplies the code and order ids, and
            // payAddOrder supplies the payment record's status and id.
            AddOrder aoRes1 = JSON.parseObject(aoResult, AddOrder.class);
            payAddOrder payaoRes = JSON.parseObject(aoResult, payAddOrder.class);
            Log.e("订单","我是顶顶那---aoRes-----"+aoResult);
            // On success both views of the reply are combined: the payment status and id from
            // payAddOrder, and the order id and serial from AddOrder.
            if (aoRes1.Code== 0) {
                aoRes.sr.status = payaoRes.getData().getStatus();
                aoRes.sr.payId = payaoRes.getData().getId();
                aoRes.sr.Code = aoRes1.Code;
                aoRes.sr.Message = aoRes1.Message;
                aoRes.orderId = aoRes1.Data.OrderId;
                aoRes.sOrderSn = aoRes1.Data.OrderSn;
            } else {
                // On failure the payment status is still read. Only for "pending" are the payment
                // id and the order number from Data.orderNo kept, so the caller can query the
                // unfinished payment afterwards.
                aoRes.sr.status = payaoRes.getData().getStatus();
                if(aoRes.sr.status!=null&& "pending".equals(aoRes.sr.status)){
                    aoRes.sr.payId = payaoRes.getData().getId();
                    aoRes.sOrderSn=aoRes1.Data.orderNo;
                }
                LogUtils.Write("上传订单失败", aoRes1.Message, activity);
                if (aoRes1 != null) {
                    aoRes.sr.Code = aoRes1.Code;
                    aoRes.sr.Message = aoRes1.Message;
                } else {
                    aoRes.sr.Code = -1;
                    aoRes.sr.Message = "获取不到结果";
                }
            }
        } catch (Exception e) {
            aoRes.sr.Code = -1;
            aoRes.sr.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return aoRes;
    }

    /**
     * Creates a food order at "/pay/createFoodOrder" with the same form fields as OrderAdd. The
     * items are Gson-serialized straight from the OrderItem list. payCompany comes from sCompany,
     * and there is no card-based payCode override. Success fills the order id and serial. Failure
     * copies the server code, or -1 on an exception.
     */
    public AddOrderRes OrderAddFood(List<OrderItem> lstProducts, int iPayMethod, String sPayCode
            , double dActualMoney, double dShopMoney,double dDiscount,  String sCard,double dCardPrice, double dWxPrice
            , double dAlipayPrice, double dRmbPrice, double dBankPrice, double dUnitPrice, String sCompany,double dIntegral){
        AddOrderRes aoRes = new AddOrderRes();
        aoRes.sr = new SimpleReturn();
        // Writes the raw pay code to the app log before the request is made.
        LogUtils.Write(sPayCode, activity);
        String sUri = S_URL+"/pay/createFoodOrder";
        try {
            Gson gson = new Gson();
            String PayCode = "";
            // Same precedence as in OrderAdd: method 8, or method 5 with a positive unit price,
            // sends sPayCode as payCode. Any other method sends an empty payCode.
            if (iPayMethod == 8||iPayMethod == 5&&dUnitPrice>0) {
                PayCode = sPayCode;
            }
            RequestBody formBody = new FormBody.Builder()
                    .add("payMethod",String.valueOf(iPayMethod))
                    .add("items", gson.toJson(lstProducts))
                    .add("authCode",sPayCode)
                    .add("totalAmount", String.valueOf(dActualMoney))
                    .add("shopAmount", String.valueOf(dShopMoney))
                    .add("discount", String.valueOf(dDiscount))
                    .add("userId", String.valueOf(BaseConfig.USER_ID))
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("card",sCard)
                    .add("cardPrice", String.valueOf(dCardPrice))
                    .add("wxPrice", String.valueOf(dWxPrice))
                    .add("alipayPrice", String.valueOf(dAlipayPrice))
                    .add("rmbPrice", String.valueOf(dRmbPrice))
                    .add("bankPrice", String.valueOf(dBankPrice))
                    .add("unitPrice", String.valueOf(dUnitPrice))
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("payCompany", sCompany)
                    .add("shiftLogId", String.valueOf(BaseConfig.CASHIER_LOG_ID))
                    .add("integral", String.valueOf(dIntegral))
                    .add("payCode",PayCode)
                    .build();
            String sResult = doPost(sUri, formBody);

            AddOrder aoRes1 = JSON.parseObject(sResult, AddOrder.class);
            if (aoRes1.Code == 0) {
                aoRes.sr.Code = aoRes1.Code;
                aoRes.sr.Message = aoRes1.Message;
                aoRes.orderId = aoRes1.Data.OrderId;
                aoRes.sOrderSn = aoRes1.Data.OrderSn;
            } else {
                LogUtils.Write("上传订单失败", aoRes1.Message, activity);
                aoRes.sr.Code = aoRes1.Code;
                aoRes.sr.Message = aoRes1.Message;
            }
        } catch (Exception e) {
            aoRes.sr.Code = -1;
            aoRes.sr.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return aoRes;
    }

    /**
     * Fetches one page of this provider's orders. size is the page length and offset is the number
     * of records skipped. For example, size 20 with offset 40 asks for the third page. On failure
     * Data stays unset and Code is the server's code or -1.
     */
    public GetOrderRes OrderSearch(int iSize, int iOffset,String keyword){
        GetOrderRes goRes = new GetOrderRes();
        String sUri = S_URL+"/cashierOrder/getOrder";
        try {
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("size", String.valueOf(iSize))
                    .add("offset", String.valueOf(iOffset))
                    .add("keyword",keyword)
                    .build();
            String sResult = doPost(sUri, formBody);

            GetOrder goRes1 = JSON.parseObject(sResult, GetOrder.class);
            if (goRes1.Code == 0) {
                goRes.Code = goRes1.Code;
                goRes.Message = goRes1.Message;
                goRes.Data = goRes1.Data;
            } else {
                goRes.Code = goRes1.Code;
                goRes.Message = goRes1.Message;
                LogUtils.Write(goRes1.Message, activity);
            }
        } catch (Exception e) {
            goRes.Code = -1;
            goRes.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return goRes;
    }

    /**
     * Sends the ids as one string built by ToolUtils.ListToString. Returns true only when the
     * server answers Code 0. Failures are logged, not returned.
     */
    public boolean CloseOrder(List<Integer> ids){
        boolean bResult = false;
        String sUri = S_URL+"/businessOrder/updateOrderStatus";
        try{
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("cashierOrderIds", ToolUtils.ListToString(ids))
                    .build();
            String sResult = doPost(sUri, formBody);
            SimpleReturn srRes = JSON.parseObject(sResult,SimpleReturn.class);
            if(srRes.Code==0){
                bResult = true;
            }else{
                LogUtils.Write(srRes.Message, activity);
            }
        }catch (Exception e){
            LogUtils.Write(e.getMessage(), activity);
        }
        return bResult;
    }


    /**
     * Pages through the members of the current provider and warehouse with size and offset. The
     * server's Data is passed through as-is on Code 0.
     */
    public GetMemberRes MemberGet(int iSize, int iOffset){
        String sUri = S_URL+"/member/list";
        GetMemberRes gmResp = new GetMemberRes();
        RequestBody formBody = new FormBody.Builder()
                .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                .add("size", String.valueOf(iSize))
                .add("offset", String.valueOf(iOffset))
                .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                .build();
        try{
            String sResult = doPost(sUri, formBody);
            GetMember gmRes = JSON.parseObject(sResult,GetMember.class);
            if(gmRes.Code==0) {
                gmResp.Code = gmRes.Code;
                gmResp.Message = gmRes.Message;
                gmResp.Data = gmRes.Data;
            }else {
                gmResp.Code = gmRes.Code;
                gmResp.Message = gmRes.Message;
                LogUtils.Write(gmRes.Message, activity);
            }
        }catch (Exception e){
            gmResp.Code = -1;
            gmResp.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return gmResp;
    }

    /**
     * Same endpoint as MemberGet, with a keyword filter and an extra "admin" field added to the
     * form.
     */
    public GetMemberRes MemberSearch(int iSize, int iOffset,String keyword){
        String sUri = S_URL+"/member/list";
        GetMemberRes gmResp = new GetMemberRes();
        try{
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("size", String.valueOf(iSize))
                    .add("offset", String.valueOf(iOffset))
                    .add("keyword",keyword)
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("admin","admin")
                    .build();
            String sResult = doPost(sUri, formBody);

            GetMember gmRes = JSON.parseObject(sResult,GetMember.class);

            if(gmRes.Code==0) {
                gmResp.Code = gmRes.Code;
                gmResp.Message = gmRes.Message;
                gmResp.Data = gmRes.Data;
            }else {
                gmResp.Code = gmRes.Code;
                gmResp.Message = gmRes.Message;
                LogUtils.Write(gmRes.Message, activity);
            }
        }catch (Exception e){
            gmResp.Code = -1;
            gmResp.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return gmResp;
    }

    /**
     * Sends no size or offset, so the number of members returned is left to the server.
     * searchMember relies on this call and reads only the first entry.
     */
    public GetMemberRes MemberSearchAll(String keyword){
        String sUri = S_URL+"/member/list";
        GetMemberRes gmResp = new GetMemberRes();
        try{
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("keyword",keyword)
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .build();
            String sResult = doPost(sUri, formBody);
            Log.e("会员时间校验","会员搜索--post---"+new Gson().toJson(formBody));
            Log.e("会员时间校验","会员搜索---sUri--"+new Gson().toJson(sUri));

            // An empty reply yields null here. The Code read below then throws, and the catch
            // returns Code -1.
            GetMember gmRes = JSON.parseObject(sResult,GetMember.class);
            Log.e("会员","会员搜索---gmRes--"+new Gson().toJson(gmRes));

            if(gmRes.Code==0) {
                gmResp.Code = gmRes.Code;
                gmResp.Message = gmRes.Message;
                gmResp.Data = gmRes.Data;
            }else {
                gmResp.Code = gmRes.Code;
                gmResp.Message = gmRes.Message;
                LogUtils.Write(gmRes.Message, activity);
            }
        }catch (Exception e){
            gmResp.Code = -1;
            gmResp.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        // Logs the final result object on both success and failure paths before returning it.
        Log.e("会员","会员搜索---返回--"+new Gson().toJson(gmResp));
        return gmResp;
    }

    /**
     * Lists the provider's stock products one page at a time. Data is copied from the reply only
     * when Code is 0.
     */
    public GetProductRes ProductGet(int iSize, int iOffset){
        GetProductRes gpResp = new GetProductRes();
        String sUri = S_URL + "/storeHouseProduct/getProduct";
        RequestBody formBody = new FormBody.Builder()
                .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                .add("size", String.valueOf(iSize))
                .add("offset", String.valueOf(iOffset))
                .build();
        try {
            String sResult = doPost(sUri, formBody);
            GetProduct gpRes = JSON.parseObject(sResult,GetProduct.class);
            if(gpRes.Code == 0){
                gpResp.Code = gpRes.Code;
                gpResp.Message = gpRes.Message;
                gpResp.Data = gpRes.Data;
            }else{
                gpResp.Code = gpRes.Code;
                gpResp.Message = gpRes.Message;
                LogUtils.Write(gpRes.Message, activity);
            }
        }catch (Exception e){
            gpResp.Code = -1;
            gpResp.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return gpResp;
    }

    /**
     * The reply is parsed into GetProductDetailRes, the same type that is returned. Its Code,
     * Message and Data are then copied into a fresh instance, so on failure Data stays unset.
     */
    public GetProductDetailRes ProductGetOne(String sProductId){
        String sUri = S_URL + "/storeHouseProduct/productDetail";
        GetProductDetailRes gpResp = new GetProductDetailRes();
        try {
            RequestBody formBody = new FormBody.Builder()
                    .add("productId", sProductId)
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .build();
            String sResult = doPost(sUri, formBody);
            GetProductDetailRes gpRes = JSON.parseObject(sResult,GetProductDetailRes.class);
            if(gpRes.Code == 0){
                gpResp.Code = gpRes.Code;
                gpResp.Message = gpRes.Message;
                gpResp.Data = gpRes.Data;
            }else{
                gpResp.Code = gpRes.Code;
                gpResp.Message = gpRes.Message;
                LogUtils.Write(gpRes.Message, activity);
            }
        }catch (Exception e){
            gpResp.Code = -1;
            gpResp.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return gpResp;
    }

    /**
     * Same pattern as ProductGetOne for a single food item, keyed by foodId plus the provider id.
     */
    public GetFoodDetailRes FoodGetOne(String sFoodId){
        String sUri = S_URL + "/food/foodDetail";
        GetFoodDetailRes gpResp = new GetFoodDetailRes();
        try {
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("foodId", sFoodId)
                    .build();
            String sResult = doPost(sUri, formBody);
            GetFoodDetailRes gpRes = JSON.parseObject(sResult,GetFoodDetailRes.class);
            if(gpRes.Code == 0){
                gpResp.Code = gpRes.Code;
                gpResp.Message = gpRes.Message;
                gpResp.Data = gpRes.Data;
            }else{
                gpResp.Code = gpRes.Code;
                gpResp.Message = gpRes.Message;
                LogUtils.Write(gpRes.Message, activity);
            }
        }catch (Exception e){
            gpResp.Code = -1;
            gpResp.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return gpResp;
    }

    /**
     * Looks up product prices by keyword within the current warehouse. The raw reply is written to
     * the debug log before parsing, which shows what the server sent even when parsing later
     * fails.
     */
    public GetProductPriceRes ProductPriceSearch(String keyword){
        GetProductPriceRes gppResp = new GetProductPriceRes();
        String sUri = S_URL+"/storeHouseProduct/getProductPrice";
        try{
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("keyword",keyword)
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .build();
            String sResult = doPost(sUri, formBody);
            LogUtil.INSTANCE.printDebug("获取商品信息："+sResult);
            GetProductPrice gppRes = JSON.parseObject(sResult,GetProductPrice.class);
            if(gppRes.Code==0) {
                gppResp.Code = gppRes.Code;
                gppResp.Message = gppRes.Message;
                gppResp.Data = gppRes.Data;
            }else {
                gppResp.Code = gppRes.Code;
                gppResp.Message = gppRes.Message;
                LogUtils.Write(gppRes.Message, activity);
            }
        }catch (Exception e){
            gppResp.Code = -1;
            gppResp.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return gppResp;
    }

    /**
     * Food counterpart of ProductPriceSearch, without the debug logging. Data is copied only when
     * Code is 0.
     */
    public GetFoodPriceRes FoodPriceSearch(String keyword){
        GetFoodPriceRes gppResp = new GetFoodPriceRes();
        String sUri = S_URL+"/food/getFoodPrice";
        try{
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("keyword",keyword)
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .build();
            String sResult = doPost(sUri, formBody);
            GetFoodPrice gppRes = JSON.parseObject(sResult,GetFoodPrice.class);
            if(gppRes.Code==0) {
                gppResp.Code = gppRes.Code;
                gppResp.Message = gppRes.Message;
                gppResp.Data = gppRes.Data;
            }else {
                gppResp.Code = gppRes.Code;
                gppResp.Message = gppRes.Message;
                LogUtils.Write(gppRes.Message, activity);
            }
        }catch (Exception e){
            gppResp.Code = -1;
            gppResp.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return gppResp;
    }

    /**
     * Refunds the given order with the sub-orders serialized by Gson into the items field. Returns
     * true only on Code 0. The server's failure message is only logged.
     */
    public boolean RefundOrder(String sOrderId, String sPayStatus, String sReturnPrice, List<RefundOrder> lstSubOrders){
        String sUri = S_URL+"/cashierOrder/refundOrder";
        Boolean bResult = false;
        try{
            RequestBody formBody = new FormBody.Builder()
                    .add("orderId", sOrderId)
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("userId", String.valueOf(BaseConfig.USER_ID))
                    .add("payStatus", sPayStatus)
                    .add("returnPrice", sReturnPrice)
                    .add("items", new Gson().toJson(lstSubOrders))
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .build();
            String sResult = doPost(sUri, formBody);
            SimpleReturn srRes = JSON.parseObject(sResult,SimpleReturn.class);
            if(srRes.Code==0){
                bResult = true;
            }else{
                LogUtils.Write(srRes.Message, activity);
            }
        }catch (Exception e){
            LogUtils.Write(e.getMessage(),activity);
        }
        return bResult;
    }

    /**
     * Opens a cashier shift. Provider, user and warehouse come from BaseConfig; only the standby
     * amount and MAC address come from the arguments. Returns the new shift log id from Data.ID,
     * or 0 on any failure. For example, a successful reply with ID 57 returns 57, and a rejected
     * one returns 0.
     */
    public int ShiftLogAdd(String sProviderId, String sUserId, String sWarehouseId, String sStandbyAmount
            , String sMac){
        String sUri = S_URL+"/shiftLog/add";
        int iResult = 0;
        try{
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("userId", String.valueOf(BaseConfig.USER_ID))
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("standbyAmount", sStandbyAmount)
                    .add("macAddress", sMac)
                    .build();
            String sResult = doPost(sUri, formBody);
            AddShiftLog aslRes = JSON.parseObject(sResult, AddShiftLog.class);
            if(aslRes.Code==0){
                iResult = aslRes.Data.ID;
            }else{
                LogUtils.Write(aslRes.Message, activity);
            }
        }catch (Exception e){
            LogUtils.Write(e.getMessage(),activity);
        }
        return iResult;
    }

    /**
     * Closes a shift. sInData is positional: 0 standby, 1 card, 2 WeChat, 3 Alipay, 4 cash, 5
     * total, 6 returned amount, 7 shift log id. A list shorter than eight entries throws on get,
     * and the catch returns Code -1.
     */
    public SimpleReturn ShiftLogUpdate(List<String> sInData) {
        SimpleReturn srRes = new SimpleReturn();
        String sUri = S_URL + "/shiftLog/quit";
        try {
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("userId", String.valueOf(BaseConfig.USER_ID))
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("standbyAmount", sInData.get(0))
                    .add("cardAmount", sInData.get(1))
                    .add("wxAmount", sInData.get(2))
                    .add("alipayAmount", sInData.get(3))
                    .add("rmbAmount", sInData.get(4))
                    .add("totalAmount", sInData.get(5))
                    .add("returnAmount", sInData.get(6))
                    .add("id", sInData.get(7))
                    .build();
            String sResult = doPost(sUri, formBody);
            // On a parsed reply the result is the server's own object, with Code and Message
            // exactly as sent. An empty reply (a failed request) parses to null and gives Code -1.
            srRes = JSON.parseObject(sResult, SimpleReturn.class);
            if (srRes == null) {
                srRes = new SimpleReturn();
                srRes.Code = -1;
                srRes.Message = "网络访问失败。";
            }
        } catch (Exception e) {
            // If parsing itself threw, srRes is still the blank object created at the top, which
            // gets the -1 and the exception text.
            srRes.Code = -1;
            srRes.Message = e.getMessage();
            LogUtils.Write(e.getMessage(), activity);
        }

        return srRes;
    }

    /**
     * Returns the company name of the first listed pay method whose Code equals iCode. For
     * example, iCode 5 returns the Company of the entry with Code 5. The result is "" when there
     * is no match, a server error or a failure.
     */
    public String GetPayMethod(int iCode){
        String sResult = "";
        String sUri = S_URL + "/login/payMethod";
        try {
            // The request goes through doPost; this connection is opened separately and only
            // disconnected afterwards.
            HttpURLConnection con = CreateConnection(sUri);
            String sRespond = doPost(sUri, new FormBody.Builder().build());
            GetPayMethod gpmRes = JSON.parseObject(sRespond,GetPayMethod.class);
            if(gpmRes.Code==0){
                for (PayMethodInfo pmc : gpmRes.Data.List) {
                    if(iCode==pmc.Code){
                        sResult = pmc.Company;
                        break;
                    }
                }
            }else{
                LogUtils.Write(gpmRes.Message, activity);
            }
            // If CreateConnection returned null, this throws and the catch logs it. sResult was
            // already set, so the company found is still returned.
            con.disconnect();
        } catch (Exception e) {
            LogUtils.Write(e.getMessage(), activity);
        }
        return sResult;
    }

    /**
     * Asks for an update above sVersionNumber, with style fixed to "1" and bits fixed to "32".
     * Version fields are filled only when Code is 0 and Data is present. On a server error or
     * exception the failure is only logged and the object keeps its defaults.
     */
    public VersionInfoRes UpdateGet(String sVersionNumber,int iType){
        String sUri = S_URL + "/login/checkUpdate";
        VersionInfoRes viRes = new VersionInfoRes();
        try {
            RequestBody formBody = new FormBody.Builder()
                    .add("versionNumber", sVersionNumber)
                    .add("style", "1")
                    .add("type", String.valueOf(iType))
                    .add("bits", "32")
                    .build();
            String sResult = doPost(sUri, formBody);
            GetUpdate guRes = JSON.parseObject(sResult,GetUpdate.class);
            if(guRes.Code==0) {
                viRes.Code = guRes.Code;
                viRes.Message = guRes.Message;
                if(guRes.Data != null) {
                    viRes.ForceUpdate = guRes.Data.Version.ForceUpdate;
                    viRes.NoticeUpdate = guRes.Data.Version.NoticeUpdate;
                    viRes.VersionContent = guRes.Data.Version.VersionContent;
                    viRes.VersionId = guRes.Data.Version.VersionId;
                    viRes.VersionNumber = guRes.Data.Version.VersionNumber;
                    viRes.VersionTitle = guRes.Data.Version.VersionTitle;
                    viRes.VersionUrl = guRes.Data.Version.VersionUrl;
                }
            }else{
                LogUtils.Write(guRes.Message, activity);
            }
        }catch (Exception e){
            LogUtils.Write(e.getMessage(),activity);
        }
        return viRes;
    }

    /**
     * Fetches the member score setting of one product type in the current warehouse. Data is
     * copied only on Code 0; failures carry the server code or -1.
     */
    public GetTypeScoreSingleRes TypeScoreGetOne(String sProductTypeId){
        GetTypeScoreSingleRes gtssRes = new GetTypeScoreSingleRes();
        String sUri = S_URL + "/memberScore/findScore";
        try{
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("productTypeId", sProductTypeId)
                    .build();
            String sResult = doPost(sUri, formBody);
            GetTypeScoreSingle gtssTemp = JSON.parseObject(sResult,GetTypeScoreSingle.class);
            if(gtssTemp.Code==0) {
                gtssRes.Code = gtssTemp.Code;
                gtssRes.Message = gtssTemp.Message;
                gtssRes.Data = gtssTemp.Data;
            }else {
                gtssRes.Code = gtssTemp.Code;
                gtssRes.Message = gtssTemp.Message;
                LogUtils.Write(gtssTemp.Message, activity);
            }
        }catch (Exception e){
            gtssRes.Code = -1;
            gtssRes.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return gtssRes;
    }

    /**
     * Tells the server which member ids, as one comma-separated string, were stored locally, so it
     * can mark them downloaded. Returns true only on Code 0.
     */
    private boolean SetMemberDownloaded(String sMemIds) {
        boolean bResult = false;
        String sUri = S_URL + "/member/setMemberDownload";
        try {
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("memIds", sMemIds)
                    .build();
            String sResult  = doPost(sUri, formBody);
            SimpleReturn srRes = JSON.parseObject(sResult,SimpleReturn.class);
            if(srRes.Code==0){
                bResult = true;
            }else{
                LogUtils.Write(srRes.Message, activity);
            }
        }catch (Exception e){
            LogUtils.Write(e.getMessage(),activity);
        }
        return bResult;
    }

    /**
     * Records one consumption event for a device with empty content and retContent fields. logTime
     * is the device clock's Date.toString(). On a parsed reply the server's own SimpleReturn is
     * returned, with a non-zero code logged.
     */
    public SimpleReturn AddLog(String sDeviceID, String sIccid, String host, String addr, double amount
            , String payCode, String consumeTime, String sOrderId, String sOrderSeq, String sCard) {
        SimpleReturn srRes = new SimpleReturn();

        String sUri = S_URL + "/consumer/createLog";
        try {
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("userId", String.valueOf(BaseConfig.USER_ID))
                    .add("deviceId", sDeviceID)
                    .add("iccid", sIccid)
                    .add("host", host)
                    .add("addr", addr)
                    .add("content","")
                    .add("retContent","")
                    //当前时间
                    .add("logTime", new Date().toString())
                    //交易金额
                    .add("amount", String.valueOf(amount))
                    //会员卡片
                    .add("card", sCard)
                    //支付码
                    .add("payCode", payCode)
                    .add("orderId", sOrderId)
                    .add("orderSeq", sOrderSeq)
                    //交易时间
                    .add("consumeTime", consumeTime)
                    .build();
            String sResult = doPost(sUri, formBody);
            // Replaces the blank result, so a successful call returns exactly the server's Code
            // and Message.
            srRes = JSON.parseObject(sResult, SimpleReturn.class);
            if (srRes.Code != 0) {
                LogUtils.Write(srRes.Message, activity);
            }
        } catch (Exception e) {
            // An empty reply (a failed request) parses to null, so the failure gets a new result.
            srRes = new SimpleReturn();
            srRes.Code = -1;
            srRes.Message = e.getMessage();
            LogUtils.Write(e.getMessage(), activity);
        }
        return srRes;
    }

    /**
     * Reads today's total amount and count for a device into dMoney and dCount, with sr.Code 0 on
     * success. A server code or -1 is stored in sr otherwise.
     */
    public GetTodayConsumeRes GetTodayConsume(String sDeviceID) {
        GetTodayConsumeRes gtcRes = new GetTodayConsumeRes();
        String sUri = S_URL + "/consumer/getTodayConsume";
        try{
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("deviceId",sDeviceID)
                    .build();
            String sResult = doPost(sUri, formBody);
            ConsumerRes cRes = JSON.parseObject(sResult,ConsumerRes.class);
            if (cRes.Code == 0) {
                gtcRes.sr.Code = 0;
                gtcRes.sr.Message = cRes.Message;
                gtcRes.dMoney = cRes.Data.Money;
                gtcRes.dCount = cRes.Data.Count;
            } else {
                gtcRes.sr.Code = cRes.Code;
                gtcRes.sr.Message = cRes.Message;
                LogUtils.Write(cRes.Message, activity);
            }

        }catch (Exception e) {
            gtcRes.sr.Code = -1;
            gtcRes.sr.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return gtcRes;
    }

    /**
     * Returns the server's reply object whole, so every field the server sends reaches the caller
     * unchanged. Only a non-zero code is logged.
     */
    public ConsumerTransactionRes GetTransaction(String sDeviceID,String sNumber) {
        ConsumerTransactionRes ctRes = new ConsumerTransactionRes();
        String sUri = S_URL + "/consumer/getTransactions";
        try{
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("deviceId",sDeviceID)
                    .add("number",sNumber)
                    .build();
            String sResult = doPost(sUri, formBody);
            ctRes = JSON.parseObject(sResult,ConsumerTransactionRes.class);
            if (ctRes.Code != 0) {
                LogUtils.Write(ctRes.Message, activity);
            }

        }catch (Exception e) {
            // An empty reply (a failed request) parses to null, so the failure gets a new result.
            ctRes = new ConsumerTransactionRes();
            ctRes.Code = -1;
            ctRes.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return ctRes;
    }

    /**
     * Queries a payment by order; the order id travels in the QROrder field. The parsed reply is
     * returned whole, as in GetTransaction.
     */
    public TransactionInquiryRes TransactionInquiry(String sOrderID) {
        TransactionInquiryRes tiRes = new TransactionInquiryRes();
        String sUri = S_URL + "/consumer/transactionInquiry";
        try{
            RequestBody formBody = new FormBody.Builder()
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("QROrder",sOrderID)
                    .build();
            String sResult = doPost(sUri, formBody);
            tiRes = JSON.parseObject(sResult,TransactionInquiryRes.class);
            if (tiRes.Code != 0) {
                LogUtils.Write(tiRes.Message, activity);
            }

        }catch (Exception e) {
            // An empty reply (a failed request) parses to null, so the failure gets a new result.
            tiRes = new TransactionInquiryRes();
            tiRes.Code = -1;
            tiRes.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return tiRes;
    }

    /**
     * Creates a food order through the consumer endpoint. Unlike OrderAddFood, payCode always
     * carries the raw sPayCode. On success it also returns the member's balance, unit balance and
     * name from the reply.
     */
    public OrderAddFoodNoProductRes OrderAddFoodNoProduct(List<OrderItem> lstProducts, int iPayMethod, String sPayCode
            , double dActualMoney, double dShopMoney, double dDiscount, String sCard, double dCardPrice, double dWxPrice
            , double dAlipayPrice, double dRmbPrice, double dBankPrice, double dUnitPrice, String sCompany, double dIntegral) {
        OrderAddFoodNoProductRes oaResp = new OrderAddFoodNoProductRes();

        LogUtils.Write(sPayCode, activity);

        String sUri = S_URL+"/consumer/createFoodOrder";

        try {
            Gson gson = new Gson();
            RequestBody formBody = new FormBody.Builder()
                    .add("payMethod",String.valueOf(iPayMethod))
                    .add("items", gson.toJson(lstProducts))
                    .add("authCode",sPayCode)
                    .add("totalAmount", String.valueOf(dActualMoney))
                    .add("shopAmount", String.valueOf(dShopMoney))
                    .add("discount", String.valueOf(dDiscount))
                    .add("userId", String.valueOf(BaseConfig.USER_ID))
                    .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                    .add("card",sCard)
                    .add("cardPrice", String.valueOf(dCardPrice))
                    .add("wxPrice", String.valueOf(dWxPrice))
                    .add("alipayPrice", String.valueOf(dAlipayPrice))
                    .add("rmbPrice", String.valueOf(dRmbPrice))
                    .add("bankPrice", String.valueOf(dBankPrice))
                    .add("unitPrice", String.valueOf(dUnitPrice))
                    .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                    .add("payCompany",  sCompany)
                    .add("shiftLogId", String.valueOf(BaseConfig.CASHIER_LOG_ID))
                    .add("integral", String.valueOf(dIntegral))
                    .add("payCode", sPayCode)
                    .build();

            String sResult = doPost(sUri, formBody);
            AddOrderNoProduct oaRes = JSON.parseObject(sResult, AddOrderNoProduct.class);

            // Only the success branch reads Data. The failure branch copies the code and message
            // and logs them as an order upload failure.
            if (oaRes.Code == 0) {
                oaResp.sr.Code = oaRes.Code;
                oaResp.sr.Message = oaRes.Message;
                oaResp.orderId = oaRes.Data.OrderId;
                oaResp.orderSn = oaRes.Data.OrderSn;
                oaResp.balance = oaRes.Data.Balance;
                oaResp.unitBalance = oaRes.Data.UnitBalance;
                oaResp.name = oaRes.Data.Name;
            } else {
                oaResp.sr.Code = oaRes.Code;
                oaResp.sr.Message = oaRes.Message;
                LogUtils.Write("上传订单失败", oaRes.Message, activity);
            }
        } catch (Exception e) {
            oaResp.sr.Code = -1;
            oaResp.sr.Message = e.getMessage();
            LogUtils.Write(e.getMessage(),activity);
        }
        return oaResp;
    }

    /**
     * Joins the provider list into one comma-separated string. A separator is added only once the
     * string is non-empty, so there is no leading comma. For example, entries 3, 7 and 9 give
     * "3,7,9". An empty list, a server error or a failure gives "".
     */
    public String GetProviders(){
        String sResult = "";
        String sUri = S_URL + "/zxData/getProviderList";
        RequestBody formBody = new FormBody.Builder()
                .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                .build();
        try {
            String sRespond = doPost(sUri, formBody);
            GetProviders gpRes = JSON.parseObject(sRespond,GetProviders.class);
            if(gpRes.Code == 0) {
                for (int i = 0; i < gpRes.Data.list.size(); i++) {
                    if (!sResult.equals("")) {
                        sResult += ",";
                    }
                    sResult += gpRes.Data.list.get(i);
                }
            }else{
                LogUtils.Write(gpRes.Message, activity);
            }
        } catch (Exception e) {
            LogUtils.Write(e.getMessage(), activity);
        }
        return sResult;
    }

    /**
     * Writes each downloaded member into the local database and returns the comma-joined ids of
     * those written. A member whose write fails is logged by card and left out, so it is not
     * reported as downloaded. If an exception stops the loop, the ids written before it are still
     * returned.
     */
    private String ProcessMemberDownload(GetMember gmRes) {
        String sResult = "";
        try {
            DBUtils dbUtils = new DBUtils(activity);
            for (int i = 0; i < gmRes.Data.List.size(); i++) {
                // An empty id from the local lookup means the member is not stored yet, which
                // selects the insert branch over the update branch.
                String EmpId = dbUtils.GetOneMemberByMemId(String.valueOf(gmRes.Data.List.get(i).id));
                if (EmpId.equals("")) {
                    // The insert row is positional, with 17 values in the order
                    // DBUtils.InsertOneMember reads them. It ends with this register's PROVIDER_ID
                    // followed by the member's own providerId.
                    List<String> memberInfo = new ArrayList<String>();
                    memberInfo.add(String.valueOf(gmRes.Data.List.get(i).id));
                    memberInfo.add(gmRes.Data.List.get(i).card);
                    memberInfo.add(gmRes.Data.List.get(i).name);
                    memberInfo.add(gmRes.Data.List.get(i).pwd);
                    memberInfo.add(gmRes.Data.List.get(i).sfz);
                    memberInfo.add(String.valueOf(gmRes.Data.List.get(i).gender));
                    memberInfo.add(gmRes.Data.List.get(i).phone);
                    memberInfo.add(gmRes.Data.List.get(i).email);
                    memberInfo.add(gmRes.Data.List.get(i).weixinName);
                    memberInfo.add(gmRes.Data.List.get(i).address);
                    memberInfo.add(String.valueOf(gmRes.Data.List.get(i).balance));
                    memberInfo.add(String.valueOf(gmRes.Data.List.get(i).score));
                    memberInfo.add(gmRes.Data.List.get(i).payCode);
                    memberInfo.add(String.valueOf(gmRes.Data.List.get(i).unitBalance));
                    memberInfo.add(String.valueOf(gmRes.Data.List.get(i).status));
                    memberInfo.add(String.valueOf(BaseConfig.PROVIDER_ID));
                    memberInfo.add(String.valueOf(gmRes.Data.List.get(i).providerId));
                    if (dbUtils.InsertOneMember(memberInfo)) {
                        if (!sResult.equals("")) {
                            sResult += ",";
                        }
                        sResult += String.valueOf(gmRes.Data.List.get(i).id);
                    } else {
                        LogUtils.Write("插入会员" + gmRes.Data.List.get(i).card + "失败！", activity);
                    }
                } else {
                    // The update row has 12 values and leaves out card, pwd and payCode. Score
                    // comes before balance here, the reverse of the insert order, matching what
                    // UpdateOneMember reads.
                    List<String> memberInfo = new ArrayList<String>();
                    memberInfo.add(String.valueOf(gmRes.Data.List.get(i).id));
                    memberInfo.add(gmRes.Data.List.get(i).name);
                    memberInfo.add(gmRes.Data.List.get(i).sfz);
                    memberInfo.add(String.valueOf(gmRes.Data.List.get(i).gender));
                    memberInfo.add(gmRes.Data.List.get(i).phone);
                    memberInfo.add(gmRes.Data.List.get(i).email);
                    memberInfo.add(gmRes.Data.List.get(i).weixinName);
                    memberInfo.add(gmRes.Data.List.get(i).address);
                    memberInfo.add(String.valueOf(gmRes.Data.List.get(i).score));
                    memberInfo.add(String.valueOf(gmRes.Data.List.get(i).balance));
                    memberInfo.add(String.valueOf(gmRes.Data.List.get(i).unitBalance));
                    memberInfo.add(String.valueOf(gmRes.Data.List.get(i).status));
                    if (dbUtils.UpdateOneMember(memberInfo)) {
                        if (sResult != "") {
                            sResult += ",";
                        }
                        sResult += String.valueOf(gmRes.Data.List.get(i).id);
                    } else {
                        LogUtils.Write("更新会员" + gmRes.Data.List.get(i).card + "失败！", activity);
                    }

                }
            }
        } catch (Exception e) {
            LogUtils.Write(e.getMessage(), activity);
        }
        return sResult;
    }

    /**
     * Fetches members pending download, stores them locally, and then reports the stored ids back.
     * Returns true whenever the server answered Code 0 with at least one member, even if none were
     * stored. Code 0 with an empty list goes to the else branch and returns false.
     */
    public boolean Member_Download() {
        String sUri = S_URL + "/member/getMemberDownload";
        boolean bResult = false;
        RequestBody formBody = new FormBody.Builder()
                .add("providerId", String.valueOf(BaseConfig.PROVIDER_ID))
                .add("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID))
                .build();
        try {

            String sRespond = doPost(sUri, formBody);
            GetMember gmRes = JSON.parseObject(sRespond, GetMember.class);
            if (gmRes.Code == 0 && gmRes.Data.List.size() > 0) {
                String sMemberIdRespond = ProcessMemberDownload(gmRes);
                if (!sMemberIdRespond.equals("")) {
                    // The report is skipped when nothing was written, so the server is never sent
                    // an empty id list.
                    SetMemberDownloaded(sMemberIdRespond);
                }
                bResult = true;
            } else {
                LogUtils.Write(gmRes.Message, activity);
            }
        } catch (Exception e) {
            LogUtils.Write(e.getMessage(), activity);
        }
        return bResult;
    }

    /**
     * Looks up a member by the first 22 characters of the scanned card, so card must be at least
     * 22 characters long. The search runs on the passed-in web, while the dialog uses the shared
     * static activity. A failed or empty search shows a dialog; otherwise the first match is
     * handed to the listener, if there is one.
     */
    public void searchMember(WebUtils web, String card, SelectMemberListen selectMemberListen){
        GetMemberRes getMemberRes = web.MemberSearchAll(card.substring(0, 22));
        Log.e("会员","getMemberRes-----------"+new Gson().toJson(getMemberRes));
        if (getMemberRes==null||getMemberRes.Code != 0||getMemberRes.Data.List.size()==0) {
            ShowDialogGood.showDialog(activity, "请出示本超市正确的会员二维码");
        } else {
            Log.e("修改界面会员","getMemberRes-----修改界面会员------"+new Gson().toJson(getMemberRes.Data.List.size()));
            if(selectMemberListen!=null){
                // createAt is formatted as a year, month, day, hour and minute string before it is
                // placed in MemberCodeInfo with the card, name, id number, phone, score, balance
                // and affluentBalance.
                String s = TimeUtil.getYYYYmmddhhmm(getMemberRes.Data.List.get(0).createAt.getTime(),"yyyy年MM月dd日 HH:mm");
                selectMemberListen.memberItem(new MemberCodeInfo(getMemberRes.Data.List.get(0).card,getMemberRes.Data.List.get(0).name
                        ,getMemberRes.Data.List.get(0).sfz,getMemberRes.Data.List.get(0).phone, String.valueOf(getMemberRes.Data.List.get(0).score)
                        , String.valueOf(getMemberRes.Data.List.get(0).balance)
                        ,s,String.valueOf(getMemberRes.Data.List.get(0).affluentBalance)));
            }
        }

    }
}
