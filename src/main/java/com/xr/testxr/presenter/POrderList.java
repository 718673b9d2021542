/*
 * Presenter that loads one warehouse's order history a page at a time and submits one order,
 * reporting both back to the IOrder view. Each method builds string fields, turns them into
 * request parts with generateRequestBody, and hands the call and a callback to getNetData. On
 * success the callback passes the parsed data to the view; on failure it passes a failure code.
 */
package com.xr.testxr.presenter;

import android.content.Context;

import com.xr.testxr.bean.BaseEntity;
import com.xr.testxr.bean.CommonEntity;
import com.xr.testxr.bean.OrderJiujinData;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.impl.IOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class POrderList extends BasePresenter<IOrder> {

    public POrderList(Context context, IOrder iView) {
        super(context, iView);
    }

    @Override
    protected void initApi() {
    }
    /**
     * Requests page current_page with a fixed page size of "10" for the current
     * BaseConfig.WAREHOUSE_ID; page 3 is sent as currentpage "3".
     */
    public  void getOrderInfoList(int current_page){
        Map<String, String> map = new HashMap<>();
        map.put("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID));
        map.put("size", "10");
        map.put("currentpage",current_page+"");
        Map<String, RequestBody> map1 = generateRequestBody(map);

        getNetData(false, getApiService().getOrderInfoList(map1), new SimpleNetDataCallback<List<OrderJiujinData>>(){
            @Override
            public void onSuccess(BaseEntity<List<OrderJiujinData>> entity) {
                super.onSuccess(entity);
                // A null entity or a null data list shows nothing, and the view is left as it was.
                if(null != entity && null != entity.data){
                    iView.showOrderHistoey(entity.data);
                }
            }
            @Override
            public void onFailure() {
                super.onFailure();
                // 0: the order list; 1: accepting an order
                iView.showFailureView(0);
            }
        }, false);
    }

    /**
     * postion is not sent to the server. It only travels to the callback, so the view can update
     * the row at that position with the server's isSuccess flag.
     */
    public  void submitDealOrder(int postion,int order_id){
        Map<String, String> map = new HashMap<>();
        map.put("warehouseId", String.valueOf(BaseConfig.WAREHOUSE_ID));
        map.put("order_id",order_id+"");
        Map<String, RequestBody> map1 = generateRequestBody(map);

        getNetData(false, getApiService().submitDealOrder(map1), new SimpleNetDataCallback<CommonEntity>(){
            @Override
            public void onSuccess(BaseEntity<CommonEntity> entity) {
                super.onSuccess(entity);
                if(null != entity && null != entity.data){
                 iView.updateState(postion,entity.data.isSuccess);
                }
            }
            @Override
            public void onFailure() {
                super.onFailure();
                iView.showFailureView(1);
            }
        }, false);
    }
}
