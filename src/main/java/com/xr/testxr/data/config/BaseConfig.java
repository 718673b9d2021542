/*
 * Keeps app-wide settings and session state in public static fields that any code can read and
 * overwrite at run time. Two flags are read through SharedPrefUtil once, when the class is first
 * initialized. All other fields start at zero, empty, false or null values, or the class-load
 * time, until something assigns them. Several values are stored twice, as a number and as text,
 * and nothing in this class keeps the two forms in step.
 */
package com.xr.testxr.data.config;

import android.content.res.Resources;

import com.xr.testxr.utils.SharedPrefUtil;

import java.util.Date;

public class BaseConfig {

    public static boolean isOffLine = true;
    public static String BASEAPP_URL = "https://api.pos-service.example";
    public static String BASEAPP_URL_OA = "http://office.pos-service.example";

    /**
     * Letter patterns for an 18-character and a 13-character weighed-item barcode, one letter per
     * position: 2+5+5+5+1 = 18 and 2+5+5+1 = 13 letters.
     */
    public final static String FORMAT_18_WEIGHT = "DDIIIIIUUUUUWWWWWC";
    public final static String FORMAT_13_WEIGHT = "DDQQQQQWWWWWC";
    /**
     * Read once at class initialization with true passed as the second argument; later preference
     * writes do not reach these fields unless they are assigned again.
     */
    public static boolean isSpeckPay = SharedPrefUtil.getCacheSharedPrfBoolean("isSpeckPay", true);
    public static boolean isPrintOrder = SharedPrefUtil.getCacheSharedPrfBoolean("isPrintOrder", true);

    public static String isOutPrint = "";
    public static Resources resourses = null;      // 资源

    public static String EMP_NO = "";
    public static String WORK_NO = "";
    public static int CASHIER_ID = 0;            // 收银员id
    public static String CASHIER_NAME = "";       // 收银员姓名
    public static int USER_ID = 0;
    public static int PROVIDER_ID = 0;            // 用户所属商家id
    public static int WAREHOUSE_ID = 0;           // 用户所属仓库id
    public static int CASHIER_LOG_ID = 0;           // 用户所属交班ID
    public static int LOCAL_CASHIER_LOG_ID = 0;           // 记录 是否是最新一次
    public static double RESERVE = 0;            // 备用金
    /**
     * Holds the moment the class was initialized until some code reassigns it.
     */
    public static Date LOGIN_TIME = new Date();   // 登录时间
    public static double MONEY = 0;                      // 充值金额
    public static double dNum = 0.00;
    public static double dAmount = 0.00;
    public static double dPhone = 0.00;

    public static double ACTUAL_MONEY = 0.00;      // 直接收款，实际到账
    public static double DISCOUNT = 0.00;      // 优惠折扣

    public static double BALANCE = 0.00;
    /**
     * Text forms of the member balance, card, name and score, kept apart from the double BALANCE.
     */
    public static String S_BALANCE = "0.00";
    public static String S_CARD = "";
    public static String S_NAME = "";
    public static String S_SCORE = "0";
    public static boolean NEED_ROUNDED = false;     // 支付是否需要整数

    public static boolean IS_CASH = false;      // 现金直接收款
    public static boolean IS_RESTAURANT = false;      // 是否餐厅管理点餐


    public static boolean HAS_SYNC = false;       //  是否交班

    public static int MONEY_TYPE = 0;
    public static String PAY_CODE = "";
    public static String MACHINE_CODE = "";
    public static String SHOP_NAME = "";
    public static int PRIVILEGE = 0;
    public static String DELAY_NUM = "0";
    public static boolean B_SUCCESS = false;//判断是否提交成功
    public static String S_MSG = "";//返回的消息
    public static String S_PROVIDERIDS = "";//仓库IDS
    /**
     * Per-channel amounts for a combined payment; nothing here checks that they add up to any
     * total.
     */
    public static double dCardPricePortfolio = 0.00;      // 组合支付 银行卡
    public static double dWxPricePortfolio = 0.00;      // 组合支付 微信
    public static double dAlipayPricePortfolio = 0.00;      // 组合支付 支付宝
    public static double dRmbPricePortfolio = 0.00;      // 组合支付 现金
    public static double dUnitPricePortfolio = 0.00;      // 组合支付 资金库

    /**
     * Text counterpart of the double RESERVE, stored separately from it.
     */
    public static String RESERVE_VALUE = "0.00";//备用金，用于判断是否交班
    public static String SMoneyType = "";//收款方式
    public static String S_SHOPCODE = "";//商家编码

}
