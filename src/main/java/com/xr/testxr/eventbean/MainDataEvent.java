/*
 * Message object for main-screen actions: mainOperateType says which action it is, and the other
 * fields carry that action's data. Only the type is set by the constructor; every payload field
 * starts null until a sender fills it, either directly, since most fields are public, or through
 * its setter.
 */
package com.xr.testxr.eventbean;

import com.xr.testxr.data.config.webconn.ProductPriceGetData;

import java.util.List;

public class MainDataEvent {

    public MainOperateType mainOperateType;

    public GoodNoCode goodNoCode;//无码商品

    public MemberCodeInfo memberCodeInfo;//会员码

    public List<ProductPriceGetData> priceGetData;//拉取挂单数据

    /**
     * Unlike the other payload fields this one is private and is reached only through getOrder_num
     * and setOrder_num.
     */
    private String order_num;//显示的挂单订单id

    public CashPay cashPay;//现金收单

    /**
     * Since only the type is set here, a receiver must check the type and null-check whichever
     * payload it reads.
     */
    public MainDataEvent(MainOperateType mainOperateType) {
        this.mainOperateType = mainOperateType;
    }

    public GoodNoCode getGoodNoCode() {
        return goodNoCode;
    }

    public void setGoodNoCode(GoodNoCode goodNoCode) {
        this.goodNoCode = goodNoCode;
    }

    public MemberCodeInfo getMemberCodeInfo() {
        return memberCodeInfo;
    }

    public void setMemberCodeInfo(MemberCodeInfo memberCodeInfo) {
        this.memberCodeInfo = memberCodeInfo;
    }

    public List<ProductPriceGetData> getPriceGetData() {
        return priceGetData;
    }

    public void setPriceGetData(List<ProductPriceGetData> priceGetData) {
        this.priceGetData = priceGetData;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public CashPay getCashPay() {
        return cashPay;
    }

    public void setCashPay(CashPay cashPay) {
        this.cashPay = cashPay;
    }
}
