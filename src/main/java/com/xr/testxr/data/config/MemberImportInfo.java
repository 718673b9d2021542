/*
 * Holds member fields that are a subset of MemberGetData, with no ids, status flags, unit balance
 * or timestamps.
 */
package com.xr.testxr.data.config;

class MemberImportInfo {
    public String name;
    public int gender;
    public String address;
    public String phone;
    public String email;
    public String card;
    public String sfz;
    public double balance;
    public double score;
    public String weixinName;



}
