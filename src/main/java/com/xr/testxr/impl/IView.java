/*
 * Base view callbacks extended by IMain and IOrder; each has an empty default, so implementers
 * override only what they show.
 */
package com.xr.testxr.impl;

import com.xr.testxr.adapter.base.BaseRecyclerAdapter;

public interface IView {
    default void setAdapter(BaseRecyclerAdapter adapter) {//设置通用adapter
    }

    /**
     * 显示数据网络加载失败效果
     */
    default void showFailureView(int request_code) {

    }

     /*数据为空*/
    default void showDataEmptyView(int request_code) {

    }

    default void showSuccess(String message) {
    }
}
