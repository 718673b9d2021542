/*
 * Envelope of a payment status query: a numeric code, a message and a nested DataBean with the
 * payment details. Unlike QueryOrderPayStatus it carries no Jackson annotation and keeps every
 * field private behind a getter and setter pair, so a mapper reaches the values only through those
 * accessors, and callers read them the same way.
 */
package com.xr.testxr.bean;

public class QueryOrderPayStatusBean {

    /**
     * An int cannot be null, so an instance that never had setCode called reports 0.
     */
    private int code;
    /**
     * Stays null until setData runs or a response that contains data is mapped, so callers should
     * check it before reading fields.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the same payment fields as QueryOrderPayStatus, each a String; the accessor names keep
     * the snake_case key, for example getPay_amt, so a bean mapper derives the property name
     * pay_amt from it.
     */
    public static class DataBean {

        private String pay_amt;
        private String pay_channel;
        private String buyer_logon_id;
        private String end_time;
        private String id;
        private String open_id;
        private String status;
        private String trans_response_add_info;


        /**
         * These four fields are declared apart from the rest but each still has its own getter and
         * setter pair below.
         */
        private String wx_user_id;
        private String hb_fq_num;
        private String order_no;
        private String party_order_id;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getParty_order_id() {
            return party_order_id;
        }

        public void setParty_order_id(String party_order_id) {
            this.party_order_id = party_order_id;
        }

        public String getWx_user_id() {
            return wx_user_id;
        }

        public void setWx_user_id(String wx_user_id) {
            this.wx_user_id = wx_user_id;
        }

        public String getHb_fq_num() {
            return hb_fq_num;
        }

        public void setHb_fq_num(String hb_fq_num) {
            this.hb_fq_num = hb_fq_num;
        }

        public String getPay_amt() {
            return pay_amt;
        }

        public void setPay_amt(String pay_amt) {
            this.pay_amt = pay_amt;
        }

        public String getOpen_id() {
            return open_id;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getPay_channel() {
            return pay_channel;
        }

        public void setPay_channel(String pay_channel) {
            this.pay_channel = pay_channel;
        }

        public String getBuyer_logon_id() {
            return buyer_logon_id;
        }

        public void setBuyer_logon_id(String buyer_logon_id) {
            this.buyer_logon_id = buyer_logon_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTrans_response_add_info() {
            return trans_response_add_info;
        }

        public void setTrans_response_add_info(String trans_response_add_info) {
            this.trans_response_add_info = trans_response_add_info;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
