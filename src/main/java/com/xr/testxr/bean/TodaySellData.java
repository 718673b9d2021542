/*
 * Sales summary parsed by Jackson: order_count is an int, while the total and every per-channel
 * amount stay strings.
 */
package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Description: today sell data
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TodaySellData implements Serializable {

    public String sell_actual_amount;

    public int order_count;

    public String alipay_amount;

    public String wx_amount;

    public String rmb_amount;

    public String card_amount;

    public String return_amount;
}
