/*
 * Holds one member record from a MemberList, with contact details, card, balance, unit balance,
 * score and timestamps. Gender, status and isDel are plain ints whose values are given no meaning
 * in this class.
 */
package com.xr.testxr.data.config;

import java.util.Date;

class MemberGetData {
    public int id;
    public int providerId;
    public String empNo;
    public String pwd;
    public String name;
    public int gender;
    public String phone;
    public String card;
    public String sfz;
    public double score;
    public double balance;
    public double unitBalance;
    public String weixinName;
    public int userId;
    public int status;
    public int isDel;
    public Date createAt;
    public Date updateAt;
    public String payCode;
    public String address;
    public String email;

}
