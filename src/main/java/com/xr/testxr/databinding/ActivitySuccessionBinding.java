/*
 * Binds the activity_succession layout: a LinearLayout root holding pairs of label and value
 * TextViews and one Button. Callers inflate through inflate, which forwards the new root to bind,
 * or call bind on an existing root. bind checks fifteen child lookups in alphabetical field order
 * and throws a NullPointerException naming the first id not found. Otherwise it passes the fifteen
 * children, the root as container, and the root again as rootView to the private constructor. The
 * result holds only final fields, so it stays fixed for the life of the view tree.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class ActivitySuccessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cash;

  @NonNull
  public final TextView cashier;

  /**
   * The root itself, assigned in bind by a cast rather than found by id.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Label views are separate fields from the value views they sit beside, so code can set either
   * text without touching the other.
   */
  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelCash;

  @NonNull
  public final TextView labelCashier;

  @NonNull
  public final TextView labelMemberRecharge;

  @NonNull
  public final TextView labelOrderCount;

  @NonNull
  public final TextView labelSellAmount;

  @NonNull
  public final TextView labelWorkNo;

  /**
   * The only Button in this binding; every other child field here is a TextView.
   */
  @NonNull
  public final Button logout;

  @NonNull
  public final TextView memberRecharge;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView sellAmount;

  @NonNull
  public final TextView workNo;

  /**
   * Reached only from bind, after all fifteen lookups have succeeded.
   */
  private ActivitySuccessionBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView cash, @NonNull TextView cashier, @NonNull LinearLayout container,
      @NonNull TextView labelAddress, @NonNull TextView labelCash, @NonNull TextView labelCashier,
      @NonNull TextView labelMemberRecharge, @NonNull TextView labelOrderCount,
      @NonNull TextView labelSellAmount, @NonNull TextView labelWorkNo, @NonNull Button logout,
      @NonNull TextView memberRecharge, @NonNull TextView orderCount, @NonNull TextView sellAmount,
      @NonNull TextView workNo) {
    this.rootView = rootView;
    this.address = address;
    this.cash = cash;
    this.cashier = cashier;
    this.container = container;
    this.labelAddress = labelAddress;
    this.labelCash = labelCash;
    this.labelCashier = labelCashier;
    this.labelMemberRecharge = labelMemberRecharge;
    this.labelOrderCount = labelOrderCount;
    this.labelSellAmount = labelSellAmount;
    this.labelWorkNo = labelWorkNo;
    this.logout = logout;
    this.memberRecharge = memberRecharge;
    this.orderCount = orderCount;
    this.sellAmount = sellAmount;
    this.workNo = workNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is built without a parent's layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets inflate attach, so the returned view is the layout root that bind expects. The
    // addView below does the attaching when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_succession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The order of lookups decides which id is reported when several are absent. If both
    // label_cash and logout are absent, the message names label_cash.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cash;
      TextView cash = rootView.findViewById(id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.cashier;
      TextView cashier = rootView.findViewById(id);
      if (cashier == null) {
        break missingId;
      }

      // Cast between lookups with no null check, because rootView is the argument itself. A
      // non-LinearLayout root throws ClassCastException here, after address, cash and cashier have
      // already been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.label_address;
      TextView labelAddress = rootView.findViewById(id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_cash;
      TextView labelCash = rootView.findViewById(id);
      if (labelCash == null) {
        break missingId;
      }

      id = R.id.label_cashier;
      TextView labelCashier = rootView.findViewById(id);
      if (labelCashier == null) {
        break missingId;
      }

      id = R.id.label_member_recharge;
      TextView labelMemberRecharge = rootView.findViewById(id);
      if (labelMemberRecharge == null) {
        break missingId;
      }

      id = R.id.label_order_count;
      TextView labelOrderCount = rootView.findViewById(id);
      if (labelOrderCount == null) {
        break missingId;
      }

      id = R.id.label_sell_amount;
      TextView labelSellAmount = rootView.findViewById(id);
      if (labelSellAmount == null) {
        break missingId;
      }

      id = R.id.label_work_no;
      TextView labelWorkNo = rootView.findViewById(id);
      if (labelWorkNo == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.member_recharge;
      TextView memberRecharge = rootView.findViewById(id);
      if (memberRecharge == null) {
        break missingId;
      }

      id = R.id.order_count;
      TextView orderCount = rootView.findViewById(id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.sell_amount;
      TextView sellAmount = rootView.findViewById(id);
      if (sellAmount == null) {
        break missingId;
      }

      // work_no is the last lookup, so reaching the return below means every required child was
      // found.
      id = R.id.work_no;
      TextView workNo = rootView.findViewById(id);
      if (workNo == null) {
        break missingId;
      }

      return new ActivitySuccessionBinding((LinearLayout) rootView, address, cash, cashier,
          container, labelAddress, labelCash, labelCashier, labelMemberRecharge, labelOrderCount,
          labelSellAmount, labelWorkNo, logout, memberRecharge, orderCount, sellAmount, workNo);
    }
    // Reports the failing id by resource name rather than by its integer, which differs between
    // builds.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers can read every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
