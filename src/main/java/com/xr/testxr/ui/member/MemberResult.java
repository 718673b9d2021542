/*
 * Wraps either an error string resource id or the member array from the repository. click is
 * static, so one value is shared by every result and every MemberActivity; at its default 0, the
 * activity finishes after each result.
 */
package com.xr.testxr.ui.member;

/**
 * Member result: member data or error message resource.
 */
public class MemberResult {

    private static short click = 0;
    private Integer error;
    private String[] res;
    MemberResult(Integer error) {
        this.error = error;
    }
    MemberResult(String[] res) {
        this.res = res;
    }

    String[] getRes() {
        return res;
    }

    Integer getError() {
        return error;
    }

    public static void setClick(short inClick){
        click = inClick;
    }
    public static short getClick(){
        return click;
    }
}
