/*
 * Carries one cash collection: the order count, the order amount, the total of all orders and the
 * member details. The constructor sets every field and the setters replace them, with no checks on
 * the values.
 */
package com.xr.testxr.eventbean;

import java.math.BigDecimal;

/**
 * 现金收款
 */
public class CashPay {

    private int orderNum;//订单数量

    /**
     * Money is kept as BigDecimal so sums stay exact in decimal; compare with compareTo, since
     * equals also compares scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal orderPrice;//订单金额

    private BigDecimal allMoney;//所有订单的金额

    /**
     * Package-private, unlike the other fields, so classes in eventbean can read it without the
     * getter.
     */
    MemberCodeInfo memberCodeInfo;//会员信息

    public CashPay(int orderNum, BigDecimal orderPrice, BigDecimal allMoney, MemberCodeInfo memberCodeInfo) {
        this.orderNum = orderNum;
        this.orderPrice = orderPrice;
        this.allMoney = allMoney;
        this.memberCodeInfo = memberCodeInfo;

    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public BigDecimal getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(BigDecimal allMoney) {
        this.allMoney = allMoney;
    }

    public MemberCodeInfo getMemberCodeInfo() {
        return memberCodeInfo;
    }

    public void setMemberCodeInfo(MemberCodeInfo memberCodeInfo) {
        this.memberCodeInfo = memberCodeInfo;
    }
}
