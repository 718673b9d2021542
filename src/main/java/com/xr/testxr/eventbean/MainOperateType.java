/*
 * Lists the actions a MainDataEvent can carry, each with a number and a Chinese label.
 */
package com.xr.testxr.eventbean;

public enum MainOperateType {
    NOCODE_GOOD(1, "无码商品"),
    NOCODE_MEMBAR(2, "添加会员"),
    NOCODE_PULL_ORDER(3, "拉取挂单"),
    NOCODE_CASHPAY(4, "现金收款"),
    NOCODE_PAYSUCCESS(5, "收款成功"),
    NOCODE_CLEARDATA(6, "清除数据"),
    NOCODE_LOGOUT(7, "登出");

    /**
     * code and message are set per constant but have no getters, so only this enum's own code can
     * read them.
     */
    private int code;
    private String message;

    MainOperateType(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
