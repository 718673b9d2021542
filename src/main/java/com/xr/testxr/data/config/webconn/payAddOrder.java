package com.xr.testxr.data.config.webconn;

import com.xr.testxr.bean.OrderPayResult;

/**
 * pay/create reply read for its payment part: data carries the payment id and status.
 */
public class payAddOrder {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data extends OrderPayResult {
        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }
    }
}
