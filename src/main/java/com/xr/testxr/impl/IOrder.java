/*
 * Order-history callbacks; both default to doing nothing and add to the IView hooks.
 */
package com.xr.testxr.impl;

import com.xr.testxr.bean.OrderJiujinData;

import java.util.List;

public interface IOrder extends IView {
    default void showOrderHistoey(List<OrderJiujinData> data) {//订单历史数据

    }

    default void updateState(int position, boolean isSuccess) {//更新单条订单状态

    }
}
