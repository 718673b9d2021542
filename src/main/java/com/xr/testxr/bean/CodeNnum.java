package com.xr.testxr.bean;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum CodeNnum {
    GOOD_WEIGHT_CODE, // 待称重商品码
    ORDER_INVITE,    //订单号码
    MEMBER_CODE     //会员码
}
