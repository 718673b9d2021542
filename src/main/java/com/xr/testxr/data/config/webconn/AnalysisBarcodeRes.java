/*
 * Holds nine public String fields and no methods; even sWeight and sAmount stay text, so callers
 * must parse them before doing arithmetic.
 */
package com.xr.testxr.data.config.webconn;

public class AnalysisBarcodeRes {

    public String sShopCode;
    public String DisCode;
    public String sInvCheck;
    public String sCheck;
    public String sD13;
    public String sWeight;
    public String sAmount;
    public String sBh;
    public String QueryCode;


}
