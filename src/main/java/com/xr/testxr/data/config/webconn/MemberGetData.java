/*
 * Full member record: ids, status, isDel and gender are ints, while score, balance, unitBalance
 * and affluentBalance are doubles. createAt and updateAt are java.util.Date values, and card,
 * phone and the other text fields are Strings.
 */
package com.xr.testxr.data.config.webconn;

import java.util.Date;

public class MemberGetData {

    public int id;
    public int status;
    public int providerId;
    public int userId;
    public String empNo;
    public String card;
    public String name;
    public int isDel;
    public String phone;
    public double score;
    public double balance;
    public double unitBalance;
    public double affluentBalance;
    public String pwd;
    public String sfz;
    public int gender;
    public String address;
    public String email;
    public Date createAt;
    public String weixinName;
    public String payCode;
    public Date updateAt;
}
