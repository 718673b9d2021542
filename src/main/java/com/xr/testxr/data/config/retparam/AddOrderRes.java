package com.xr.testxr.data.config.retparam;

import com.xr.testxr.data.config.webconn.SimpleReturn;

/**
 * @Description: add order return info.
 */
public class AddOrderRes {
    /**
     * sr holds code and message; orderId and sOrderSn default to zero and null.
     */
    public SimpleReturn sr;
    public int orderId;
    public String sOrderSn;
}
