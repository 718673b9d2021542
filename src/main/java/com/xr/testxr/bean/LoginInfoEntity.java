/*
 * Login-time configuration parsed by Jackson into five nested groups: user, shop, machine, base
 * switches and a group of per-action settings. Every nested class also implements Serializable,
 * because Java serialization of the outer object walks each non-null field and throws
 * NotSerializableException on a field whose type does not. Values stay as the strings or ints
 * received, and unknown JSON keys are skipped at every level.
 */
package com.xr.testxr.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Description：基础信息实体类，机器码，商铺名称，
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginInfoEntity implements Serializable {

    public UserBean user;

    public ShopBean shop;

    public MachineBean machine;

    public BaseBean base;

    /**
     * Named shortX rather than short, because short is a Java keyword and cannot be a field name.
     */
    public ShortBean shortX;


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UserBean implements Serializable {
        public String name;

        public int id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ShopBean implements Serializable {
        public String shop_name;

        public String shop_address;

        public String shop_code;

        public String customer_service_tel;

        public String use_simplified;

        public String every_score;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MachineBean implements Serializable {
        public String machine_code;
    }

    /**
     * Each field is a raw string for one UI action; nothing is parsed or defaulted here, so a
     * missing key leaves null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ShortBean implements Serializable {

        public String clear_all;

        public String search_goods;

        public String search_member;

        public String switch_restaurant;

        public String delay_order;

        public String print_history;

        public String get_delayed_order;

        public String pay_order;

        public String alipay;

        public String wx_pay;

        public String rmb_pay;

        public String open_box;

        public String modify_amount;

        public String modify_num;

        public String no_barcode_pay;

        public String delete_goods;

        public String history_order;

        public String pay_order_bank;

        public String is_auto_print;
    }

    /**
     * Flags arrive as strings such as "0" or "1", so callers must compare strings rather than test
     * booleans, and an absent key stays null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BaseBean implements Serializable {

        /**
         * 预定功能（0,1）
         */
        public String use_reserve;

        /**
         * 是否开启自动打印（0,1）
         */
        public String auto_print;

        /**
         * 是否开启边称重边收货
         */
        public String has_sync;

        /**
         * 是否开启电子秤当会员码（0,1）
         */
        public String has_consumer;

        /**
         * 是否是餐饮版
         */
        public String is_restaurant;

        /**
         * 需要去整
         */
        public String need_rounded;

        /**
         * 商品码一维码的打印方式
         */
        public String barcode_format;

        public String old_barcode_format;

        public String use_old_format;

        /**
         *  判断商品有没有规格品
         */
        public String has_combined;
    }

}
