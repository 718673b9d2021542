package com.xr.testxr.ui.pay;

/** Class exposing display details to the UI. */
class MoneyTypeView {
  private String displayName;

  /**
   * The name is fixed at construction; there is no setter.
   */
  MoneyTypeView(String displayName) {
    this.displayName = displayName;
  }

  String getDisplayName() {
    return displayName;
  }
}
