/*
 * Binds the item_historical_orders_details layout, whose LinearLayout root must contain twelve
 * TextView children. inflate creates the tree and hands its root to bind. bind looks up each child
 * by ID in a fixed order and stops at the first absent one, reporting it by resource name.
 * Otherwise it builds an instance whose public final fields hold every view. The instance keeps no
 * other state, so holding it only spares callers repeated findViewById calls while they fill in
 * the row.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

/**
 * None of the public fields is null once an instance exists, because only bind constructs one, and
 * only after all twelve lookups have succeeded.
 */
public final class ItemHistoricalOrdersDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editOrderDetailWeight;

  @NonNull
  public final TextView orderDetailEditTextBarCode;

  @NonNull
  public final TextView orderDetailEditTextPrice;

  @NonNull
  public final TextView orderDetailEditTextProduct;

  @NonNull
  public final TextView orderDetailEditTextReturnNum;

  @NonNull
  public final TextView orderDetailEditTextSellNum;

  @NonNull
  public final TextView orderDetailEditTextSellSubAmount;

  @NonNull
  public final TextView orderDetailEditTextSpecReal;

  @NonNull
  public final TextView orderDetailEditTextSubOrderId;

  @NonNull
  public final TextView orderDetailEditTextSubStatus;

  @NonNull
  public final TextView orderDetailEditTextTebiePrice;

  @NonNull
  public final TextView orderDetailEditTextUnit;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ItemHistoricalOrdersDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editOrderDetailWeight, @NonNull TextView orderDetailEditTextBarCode,
      @NonNull TextView orderDetailEditTextPrice, @NonNull TextView orderDetailEditTextProduct,
      @NonNull TextView orderDetailEditTextReturnNum, @NonNull TextView orderDetailEditTextSellNum,
      @NonNull TextView orderDetailEditTextSellSubAmount,
      @NonNull TextView orderDetailEditTextSpecReal,
      @NonNull TextView orderDetailEditTextSubOrderId,
      @NonNull TextView orderDetailEditTextSubStatus,
      @NonNull TextView orderDetailEditTextTebiePrice, @NonNull TextView orderDetailEditTextUnit) {
    this.rootView = rootView;
    this.editOrderDetailWeight = editOrderDetailWeight;
    this.orderDetailEditTextBarCode = orderDetailEditTextBarCode;
    this.orderDetailEditTextPrice = orderDetailEditTextPrice;
    this.orderDetailEditTextProduct = orderDetailEditTextProduct;
    this.orderDetailEditTextReturnNum = orderDetailEditTextReturnNum;
    this.orderDetailEditTextSellNum = orderDetailEditTextSellNum;
    this.orderDetailEditTextSellSubAmount = orderDetailEditTextSellSubAmount;
    this.orderDetailEditTextSpecReal = orderDetailEditTextSpecReal;
    this.orderDetailEditTextSubOrderId = orderDetailEditTextSubOrderId;
    this.orderDetailEditTextSubStatus = orderDetailEditTextSubStatus;
    this.orderDetailEditTextTebiePrice = orderDetailEditTextTebiePrice;
    this.orderDetailEditTextUnit = orderDetailEditTextUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemHistoricalOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricalOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself; with true it would
    // return the parent, and bind would then search the wrong view. The parent is used only for
    // layout params at this point.
    View root = inflater.inflate(R.layout.item_historical_orders_details, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricalOrdersDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The order of these checks decides which ID appears in the message. For example, if both
      // edit_order_detail_weight and order_detail_editText_unit are absent, only
      // edit_order_detail_weight is reported, since its check runs first.
      TextView editOrderDetailWeight = rootView.findViewById(R.id.edit_order_detail_weight);
      if (editOrderDetailWeight == null) {
        id = R.id.edit_order_detail_weight;
        break missingId;
      }

      TextView orderDetailEditTextBarCode = rootView.findViewById(R.id.order_detail_editText_barCode);
      if (orderDetailEditTextBarCode == null) {
        id = R.id.order_detail_editText_barCode;
        break missingId;
      }

      TextView orderDetailEditTextPrice = rootView.findViewById(R.id.order_detail_editText_price);
      if (orderDetailEditTextPrice == null) {
        id = R.id.order_detail_editText_price;
        break missingId;
      }

      TextView orderDetailEditTextProduct = rootView.findViewById(R.id.order_detail_editText_product);
      if (orderDetailEditTextProduct == null) {
        id = R.id.order_detail_editText_product;
        break missingId;
      }

      TextView orderDetailEditTextReturnNum = rootView.findViewById(R.id.order_detail_editText_returnNum);
      if (orderDetailEditTextReturnNum == null) {
        id = R.id.order_detail_editText_returnNum;
        break missingId;
      }

      TextView orderDetailEditTextSellNum = rootView.findViewById(R.id.order_detail_editText_sellNum);
      if (orderDetailEditTextSellNum == null) {
        id = R.id.order_detail_editText_sellNum;
        break missingId;
      }

      TextView orderDetailEditTextSellSubAmount = rootView.findViewById(R.id.order_detail_editText_sellSubAmount);
      if (orderDetailEditTextSellSubAmount == null) {
        id = R.id.order_detail_editText_sellSubAmount;
        break missingId;
      }

      TextView orderDetailEditTextSpecReal = rootView.findViewById(R.id.order_detail_editText_specReal);
      if (orderDetailEditTextSpecReal == null) {
        id = R.id.order_detail_editText_specReal;
        break missingId;
      }

      TextView orderDetailEditTextSubOrderId = rootView.findViewById(R.id.order_detail_editText_subOrderId);
      if (orderDetailEditTextSubOrderId == null) {
        id = R.id.order_detail_editText_subOrderId;
        break missingId;
      }

      TextView orderDetailEditTextSubStatus = rootView.findViewById(R.id.order_detail_editText_subStatus);
      if (orderDetailEditTextSubStatus == null) {
        id = R.id.order_detail_editText_subStatus;
        break missingId;
      }

      TextView orderDetailEditTextTebiePrice = rootView.findViewById(R.id.order_detail_editText_tebie_price);
      if (orderDetailEditTextTebiePrice == null) {
        id = R.id.order_detail_editText_tebie_price;
        break missingId;
      }

      TextView orderDetailEditTextUnit = rootView.findViewById(R.id.order_detail_editText_unit);
      if (orderDetailEditTextUnit == null) {
        id = R.id.order_detail_editText_unit;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after all lookups succeed.
      return new ItemHistoricalOrdersDetailsBinding((LinearLayout) rootView, editOrderDetailWeight,
          orderDetailEditTextBarCode, orderDetailEditTextPrice, orderDetailEditTextProduct,
          orderDetailEditTextReturnNum, orderDetailEditTextSellNum, orderDetailEditTextSellSubAmount,
          orderDetailEditTextSpecReal, orderDetailEditTextSubOrderId, orderDetailEditTextSubStatus,
          orderDetailEditTextTebiePrice, orderDetailEditTextUnit);
    }
    // Reached only through a break, and every break sets id first, so id is always assigned here.
    // getResourceName turns it into the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
