/*
 * Holds one member's details as strings: card number, name, ID number, phone, points, balance,
 * registration time and bonus balance. The constructor fixes all of them; affluentBalance alone
 * has a setter and can change later. Points and balances are text, so any arithmetic on them needs
 * parsing first.
 */
package com.xr.testxr.eventbean;

public class MemberCodeInfo {

    private String cardNum;//会员卡号

    private String memberName;//名称

    private String memberSfz;//身份证

    private String memberPhone;//电话号码

    private String memberScore;//积分

    private String memberMoney;//余额

    private String memberDate;//注册时间

    private String affluentBalance;//赠送余额

    /**
     * Arguments are assigned by position and all eight are Strings, so swapping two at a call site
     * still compiles.
     */
    public MemberCodeInfo(String cardNum, String memberName,
                          String memberSfz, String memberPhone,
                          String memberScore, String memberMoney,
                          String memberDate,String affluentBalance) {
        this.cardNum = cardNum;
        this.memberName = memberName;
        this.memberSfz = memberSfz;
        this.memberPhone = memberPhone;
        this.memberScore = memberScore;
        this.memberMoney = memberMoney;
        this.memberDate = memberDate;
        this.affluentBalance = affluentBalance;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberSfz() {
        return memberSfz;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getMemberScore() {
        return memberScore;
    }

    public String getMemberMoney() {
        return memberMoney;
    }

    public String getMemberDate() {
        return memberDate;
    }

    public String getAffluentBalance() {
        return affluentBalance;
    }

    /**
     * The only mutator, letting the bonus balance be refreshed without rebuilding the object.
     */
    public void setAffluentBalance(String affluentBalance) {
        this.affluentBalance = affluentBalance;
    }
}
