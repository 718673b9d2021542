/*
 * Presenter for the main screen: it turns BaseConfig identifiers and caller input into form
 * requests and forwards the results to the IMain view or to a QueryInfoListen. Requests made
 * through getApiOaService use getDefaultValue for the query and isOaRequest true, so success means
 * success equals 1; those through getApiService use isOaRequest false, where success means code
 * equals 0. Every request passes isLoading false, so no loading dialog appears, and the overload
 * used keeps the error toast on. Each method sends one call and returns at once; results arrive
 * later in the SimpleNetDataCallback overrides.
 */
package com.xr.testxr.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.xr.testxr.bean.BaseEntity;
import com.xr.testxr.bean.EmptyEntity;
import com.xr.testxr.bean.LoginInfoEntity;
import com.xr.testxr.bean.OrderGoodList;
import com.xr.testxr.bean.OrderPayResult;
import com.xr.testxr.bean.OrderTipData;
import com.xr.testxr.bean.QueryOrderPayStatus;
import com.xr.testxr.bean.ShiftLogByIdEntity;
import com.xr.testxr.bean.TodaySellData;
import com.xr.testxr.bean.VersionInfo;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.data.config.webconn.ProductPriceGetData;
import com.xr.testxr.impl.IMain;
import com.xr.testxr.impl.QueryInfoListen;
import com.xr.testxr.ui.dialog.ShowDialogGood;
import com.xr.testxr.utils.ListTransformUtil;
import com.xr.testxr.utils.LogUtil;
import com.xr.testxr.utils.ToolUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.RequestBody;

import retrofit2.Call;

public class PMain extends BasePresenter<IMain> {



    public PMain(Context context, IMain iView) {
        super(context, iView);
    }


    private Call<BaseEntity<TodaySellData>> gettoday;
    /**
     * 获取当日汇总销售额
     */
    public void getTodaySellData(){
        // The try covers the checked exception from writeValueAsString; any exception before
        // enqueueing means no request is sent.
        try {
            Map<String,String> mapParams=new HashMap<>();
            // Numeric ids are turned into form strings by concatenating them with an empty string.
            mapParams.put("provider_id",BaseConfig.PROVIDER_ID+"");
            mapParams.put("cashier_log_id",BaseConfig.CASHIER_LOG_ID+"");

            LogUtil.INSTANCE.printDebug("请求oa：getTodaySellData"+new ObjectMapper().writeValueAsString(mapParams));


            Map<String, RequestBody>  params= generateRequestBody(mapParams);
            Call<BaseEntity<TodaySellData>> todaySellData = getApiOaService().getTodaySellData(getDefaultValue("getTodaySellData"), params);
            gettoday = todaySellData;
            getNetData(false,
                    todaySellData, new SimpleNetDataCallback<TodaySellData>(){
                        @Override
                        public void onSuccess(BaseEntity<TodaySellData> data) {
                            super.onSuccess(data);
                            TodaySellData mData = data.data;
                            // Only non-null data reaches the view; a success with null data is
                            // dropped.
                            if (mData!=null){
                                iView.setTodaySellData(mData);
                            }

                        }
                    }, true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 通过二维码获取交易
     */
    public void getOrderByQRCode(String qrCode){
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("providerId",String.valueOf(BaseConfig.PROVIDER_ID));
        mapParams.put("qrCode",qrCode);
        Map<String, RequestBody>  params= generateRequestBody(mapParams);
        getNetData(false,getApiService().getOrderByQRCode(params),new SimpleNetDataCallback<OrderGoodList>(){

            @Override
            public void onSuccess(BaseEntity<OrderGoodList> data) {
                super.onSuccess(data);
                OrderGoodList orderGetData = data.data;
                // A missing or empty list counts as not found, and the server message is shown in
                // a dialog even though the reply had code 0.
                if (orderGetData!=null&&orderGetData.list!=null&&orderGetData.list.size()>0){


                    // One string id per order, in list order, handed to the view along with the
                    // products.
                    List<String>orderIds=orderGetData.list.stream().map(obj->obj.orderId+"").collect(Collectors.toList());

                    // The detail lines of every order are flattened into one product list, so two
                    // orders with 3 and 2 lines give 5 ProductPriceGetData entries in order.
                    List<ProductPriceGetData>lstProducts=orderGetData.list.stream().flatMap(obj -> obj.cashierOrderDetailVoList.stream()).collect(Collectors.toList()).stream().map(obj -> {
                        ProductPriceGetData getData = new ProductPriceGetData();
                        getData.barCode=obj.barcode;
                        getData.isBulk=obj.isBulk;
                        // The cast to int drops any fractional part of number.
                        getData.num= (int) obj.number;
                        getData.retailPrice=obj.shopPrice;
                        getData.id=obj.productPriceId;
                        getData.specialPrice=obj.discount;
                        // The pay price is fixed to two decimals with half-up rounding, e.g. 3.1
                        // becomes 3.10.
                        getData.amount=new BigDecimal(obj.totalPayPrice).setScale(2,BigDecimal.ROUND_HALF_UP);
                        getData.specReal=obj.specReal;
                        getData.unit=obj.unit;
                        getData.sWeight=obj.weight+"";
                        getData.productName=obj.productName;
                        // bargainPrice repeats shopPrice, the same value as retailPrice, while
                        // specialPrice carries discount.
                        getData.bargainPrice=obj.shopPrice;
                        return getData;
                    }).collect(Collectors.toList());

                    iView.setOrderGoodData(lstProducts,orderIds);
                }else {

                    // This path shows a dialog, unlike server error codes, which get a toast.
                    ShowDialogGood.showDialog(context,data.message);
                }

            }
        },false);


    }


    /**
     * 更新二维码订单状态
     */
    public void updateOrderByQRCode(List<String> orderIds) {
        try {
            Map<String,String>mapParams=new HashMap<>();
            mapParams.put("providerId", String.valueOf(BaseConfig.PROVIDER_ID));
            // Ids are joined into one string by ToolUtils.ListStrToString and sent with providerId
            // to the getCancelOrder endpoint.
            mapParams.put("cashierOrderIds", ToolUtils.ListStrToString(orderIds));
            LogUtil.INSTANCE.printDebug("请求pos：businessOrder/updateOrderStatus"+new ObjectMapper().writeValueAsString(mapParams));
            Map<String, RequestBody>  params= generateRequestBody(mapParams);
            getNetData(false,getApiService().getCancelOrder(params),new SimpleNetDataCallback<EmptyEntity>(){

                @Override
                public void onSuccess(BaseEntity<EmptyEntity> data) {
                    super.onSuccess(data);
                    // Only success reaches the view; errors get the base toast and failures reach
                    // it not at all.
                    iView.updateOrdersSuccess();
                }
            },false);

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * oa系统获取用户信息
     */
    public void getLoginUserBaseInfo(){
        try {
            Map<String,String> mapParams=new HashMap<>();
            mapParams.put("emp_no",BaseConfig.EMP_NO+"");
            mapParams.put("provider_id",BaseConfig.PROVIDER_ID+"");
            mapParams.put("warehouse_id",BaseConfig.WAREHOUSE_ID+"");
            LogUtil.INSTANCE.printDebug("请求：getLoginUserBaseInfo"+new ObjectMapper().writeValueAsString(mapParams));
            Map<String, RequestBody> params= generateRequestBody(mapParams);
            // Same OA pattern as getTodaySellData, adding emp_no and warehouse_id.
            Call<BaseEntity<LoginInfoEntity>> loginUserBaseInfo = getApiOaService().getLoginUserBaseInfo(getDefaultValue("getLoginUserBaseInfo"), params);

            getNetData(false, loginUserBaseInfo, new SimpleNetDataCallback<LoginInfoEntity>(){
                @Override
                public void onSuccess(BaseEntity<LoginInfoEntity> data) {
                    super.onSuccess(data);
                    LoginInfoEntity mData = data.data;
                    if (mData!=null){
                        iView.setLoginUserBaseInfo(mData);
                    }
                }
            },true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 获取收银系统登录信息
     */
    public void getShiftLogById(){
          // When either id is 0 no request is sent and the view receives nothing.
          if (BaseConfig.PROVIDER_ID != 0 && BaseConfig.USER_ID != 0) {
            Map<String,String> mapParams=new HashMap<>();
            mapParams.put("provider_id",BaseConfig.PROVIDER_ID+"");
            mapParams.put("warehouse_id",BaseConfig.WAREHOUSE_ID+"");
            mapParams.put("user_id",BaseConfig.USER_ID+"");
            Map<String, RequestBody> params = generateRequestBody(mapParams);
            Call<BaseEntity<ShiftLogByIdEntity>> shiftLogById = getApiOaService().getShiftLogById(getDefaultValue("getShiftLogById"),params);
            getNetData(false, shiftLogById, new SimpleNetDataCallback<ShiftLogByIdEntity>() {
                @Override
                public void onSuccess(BaseEntity<ShiftLogByIdEntity> data) {
                    super.onSuccess(data);
                    ShiftLogByIdEntity mData = data.data;
                    if (mData!=null){
                        iView.setShiftLogById(mData);
                    }
                }
            }, true);
          }
    }


    /**
     * 通过仓库Id查询是否存在挂起订单
     */
    public void checkIsHavOrders() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID));
        Map<String, RequestBody> params = generateRequestBody(mapParams);
        Call<BaseEntity<OrderTipData>> call = getApiService().checkIsHavOrders(params);

        getNetData(false, call, new SimpleNetDataCallback<OrderTipData>() {
            @Override
            public void onSuccess(BaseEntity<OrderTipData> data) {
                super.onSuccess(data);
                // Tip text reaches the view only when it is non-empty, so an empty text shows
                // nothing.
                if (data != null && data.data != null && !TextUtils.isEmpty(data.data.text)) {
                    iView.orderCheckTip(data.data.text);
                }
            }
        }, false);
    }


    /**
     * 查询微信或者支付宝支付结果
     */
    public void queryPaymentOrders(String payId, QueryInfoListen<QueryOrderPayStatus> queryInfoListen){

        Map<String,String> mapParams = new HashMap<>();
        mapParams.put("providerId",BaseConfig.PROVIDER_ID+"");
        mapParams.put("payId",payId);

        Map<String, RequestBody> params= generateRequestBody(mapParams);

        LogUtil.INSTANCE.printDebug("发送支付请求：payId："+payId);

        Call<BaseEntity<QueryOrderPayStatus>>baseEntityCall=getApiService().queryPayment(params);

        getNetData(false, baseEntityCall, new SimpleNetDataCallback<QueryOrderPayStatus>(){

            @Override
            public void onSuccess(BaseEntity<QueryOrderPayStatus> data) {
                super.onSuccess(data);
                // data.data may be null and is passed on unchanged; the listener hears only
                // successes, since errors and transport failures are not forwarded.
                queryInfoListen.queryData(data.data);
            }
        }, false);
    }



    /** 支付下单接口 */
    public void payCreate(List<ProductPriceGetData>lstProducts,int iPayMethod,
                          String sPayCode,double dActualMoney,double dShopMoney,
                          double dDiscount,String sCard,double dCardPrice,double dWxPrice,double dAlipayPrice,
                          double dRmbPrice,double dBankPrice,double dUnitPrice,String sCompany,
                          double dIntegral, QueryInfoListen<BaseEntity<OrderPayResult>> queryInfoListen){

        Gson gson=new Gson();

        String payCode="";
        // The scanned code becomes payCode only for pay method 8, or for method 5 with a positive
        // unitPrice; e.g. method 5 with unitPrice 0 leaves payCode empty.
        if (iPayMethod==8 || (iPayMethod == 5 && dUnitPrice > 0)) {
            payCode = sPayCode;
        }

        // A card longer than 23 characters that passes ValidateMemberCardFull overrides the rule
        // above: payCode becomes its six characters at indexes 22 to 27.
        if (sCard.length()>23){//校验会员卡是否通过
            if (ToolUtils.ValidateMemberCardFull(sCard)){
                payCode = sCard.substring(22, 28);

            }
        }


        Map<String,String>mapParams=new HashMap<>();
        mapParams.put("payMethod",String.valueOf(iPayMethod));
        mapParams.put("items",gson.toJson(ListTransformUtil.getPayOrderItem(lstProducts)));
        // authCode always carries sPayCode, whichever payCode was chosen.
        mapParams.put("authCode",sPayCode);
        // Doubles go through String.valueOf, so 10 is sent as "10.0" and 12.5 as "12.5".
        mapParams.put("totalAmount",String.valueOf(dActualMoney));
        mapParams.put("shopAmount",String.valueOf(dShopMoney));
        mapParams.put("discount",String.valueOf(dDiscount));
        mapParams.put("userId",String.valueOf(BaseConfig.USER_ID));
        mapParams.put("providerId",String.valueOf(BaseConfig.PROVIDER_ID));
        mapParams.put("card",sCard);
        mapParams.put("cardPrice",String.valueOf(dCardPrice));
        mapParams.put("wxPrice",String.valueOf(dWxPrice));
        mapParams.put("alipayPrice",String.valueOf(dAlipayPrice));
        mapParams.put("rmbPrice",String.valueOf(dRmbPrice));
        mapParams.put("bankPrice",String.valueOf(dBankPrice));
        mapParams.put("unitPrice",String.valueOf(dUnitPrice));
        mapParams.put("warehouseId",String.valueOf(BaseConfig.WAREHOUSE_ID));
        // payCompany is a fixed constant, not a parameter.
        mapParams.put("payCompany","adapay");
        mapParams.put("shiftLogId",String.valueOf(BaseConfig.CASHIER_LOG_ID));
        mapParams.put("integral",String.valueOf(dIntegral));
        mapParams.put("payCode",payCode);

        Map<String, RequestBody> params = generateRequestBody(mapParams);

        getNetData(false, getApiService().payCreate(params), new SimpleNetDataCallback<OrderPayResult>() {

            @Override
            public void onSuccess(BaseEntity<OrderPayResult> data) {
                super.onSuccess(data);
                LogUtil.INSTANCE.printDebug("返回了数据");
                // The listener gets the whole entity, so it can read code and message as well as
                // data.
                queryInfoListen.queryData(data);

            }
            @Override
            public void onError(int errorCode, String message, OrderPayResult data) {
                super.onError(errorCode, message, data);
                // A server error is rebuilt into a BaseEntity with the same code, message and
                // data, so the listener handles success and error through one method.
                BaseEntity<OrderPayResult> baseEntity = new BaseEntity<>();
                baseEntity.code=errorCode;
                baseEntity.message=message;
                baseEntity.data=data;

                queryInfoListen.queryData(baseEntity);
            }

            @Override
            public void onFailure() {
                super.onFailure();
            }
        }, false);
    }

    /**
     * 获取更新信息
     */
    private Call<BaseEntity<VersionInfo>> getUpdateInfoCall;
    public void getUpdateInfo(String code) {
        // Unlike the other requests, this one sends a plain Object map without
        // generateRequestBody.
        Map<String,Object> params = new HashMap<>();
        params.put("versionNumber", code);

        Call<BaseEntity<VersionInfo>> call = getApiService().updateappcheck(params);
        // The call is kept in a field after it is created.
        getUpdateInfoCall = call;
        getNetData(false,call, new SimpleNetDataCallback<VersionInfo>() {
            @Override
            public void onSuccess(BaseEntity<VersionInfo> data) {
                super.onSuccess(data);
                VersionInfo info = data.data;
                // Only a non-null version string reaches the view.
                if (info != null && info.version != null) {
                    iView.setUpdateInfo(info.version);
                }
            }
        }, false);

    }

    /**
     * Left empty; each method obtains its service per request from the BasePresenter getters.
     */
    @Override
    protected void initApi() {

    }
}
