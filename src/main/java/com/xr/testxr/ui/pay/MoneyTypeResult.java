/*
 * Wraps a pay result as a success flag or an Integer result code; click is one static value shared
 * by all instances.
 */
package com.xr.testxr.ui.pay;

/** Pay result: success flag or result code. */
public class MoneyTypeResult {
  private Boolean res;
  private Integer error;
  private static short click;

    public static void setClick(short inClick) {
        click = inClick;
    }

    public static short getClick() {
        return click;
    }

    MoneyTypeResult(Integer error) {
      this.error = error;
    }

    MoneyTypeResult(Boolean res) {
      this.res = res;
    }

  Boolean getRes() {
    return res;
  }

  Integer getError() {
    return error;
  }
}
