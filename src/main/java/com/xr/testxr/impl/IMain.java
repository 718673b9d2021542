/*
 * Callbacks the main screen receives when data arrives: sales figures, shift totals, pulled held
 * orders, check messages, order updates, version info and login info. Each method has an empty
 * default, so an implementer overrides only those it needs and the rest do nothing.
 */
package com.xr.testxr.impl;

import com.xr.testxr.bean.LoginInfoEntity;
import com.xr.testxr.bean.ShiftLogByIdEntity;
import com.xr.testxr.bean.TodaySellData;
import com.xr.testxr.bean.UpdateEntity;
import com.xr.testxr.data.config.webconn.ProductPriceGetData;

import java.util.List;

/**
 * 首页接口控制
 */
public interface IMain extends IView {

    default void setTodaySellData(TodaySellData data) {//销售数据

    }

    default void setShiftLogById(ShiftLogByIdEntity data) {//交接班总计

    }

    default void setOrderGoodData(List<ProductPriceGetData> data, List<String> orderId) {//拉取挂单数据

    }

    /**
     * Empty by default like the others, so a check message is dropped unless this is overridden.
     */
    default void orderCheckTip(String message) {

    }

    default void updateOrdersSuccess() {//更新订单成功

    }

    default void setUpdateInfo(UpdateEntity data) {//版本更新信息

    }

    default void setLoginUserBaseInfo(LoginInfoEntity data) {//登陆用户基础信息

    }
}
