/*
 * Payment status query result parsed by Jackson; the snake_case field names match the JSON keys
 * because Jackson maps public fields by name. All values, amounts and times included, stay
 * strings.
 */
package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryOrderPayStatus {

    /**
     * 支付状态
     */
    public String status;

    /**
     * 支付方式
     */
    public String pay_channel;

    /**
     * 支付宝的标志Id
     */
    public String buyer_logon_id;

    /**
     * 时间
     */
    public String end_time;

    /**
     * 数据库中的条目 --订单号
     */
    public String id;

    /**
     * 支付总额
     */
    public String pay_amt;

    /**
     * 微信的标志Id
     */
    public String open_id;

    public String trans_response_add_info;

    public String wx_user_id;

    public String hb_fq_num;

    public String order_no;

    public String party_order_id;


}
