package com.xr.testxr.data.config.retparam;

import com.xr.testxr.data.config.webconn.SimpleReturn;

/**
 * @Description: get today consume info
 */
public class GetTodayConsumeRes {
    /**
     * sr holds code and message; count and money are doubles defaulting to zero.
     */
    public SimpleReturn sr;
    public double dCount;
    public double dMoney;
}
