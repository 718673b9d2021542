/*
 * Holds a form validation result: either an error flag, with isDataValid left false, or a validity
 * flag with no error.
 */
package com.xr.testxr.ui.pay;

/** Data validation state of the money type form. */
class MoneyTypeFormState {
  private Boolean resError;
  private boolean isDataValid;

  MoneyTypeFormState(Boolean resError) {
    this.resError = resError;
  }

  MoneyTypeFormState(boolean isDataValid) {
    this.resError = null;
    this.isDataValid = isDataValid;
  }

  Boolean getMoneyTypeError() {
    return resError;
  }

  boolean isDataValid() {
    return isDataValid;
  }
}
