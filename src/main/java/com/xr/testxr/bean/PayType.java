package com.xr.testxr.bean;

/**
 * How a payment is taken: wallet barcode, member code, or cash.
 */
public enum PayType {
    WX_ALI_PAY_CODE, //微信/支付宝条码
    MEMBER_PAY_CODE, //会员码
    CASE_PAY_CODE  //现金
}
