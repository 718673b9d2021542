/*
 * Binds the activity_historical_orders layout, giving typed access to fifteen TextViews, two
 * RecyclerViews, a SmartRefreshLayout, and back and print controls. inflate builds the view tree
 * and hands it to bind. bind resolves each required child by ID and returns a binding only when
 * every one is found; otherwise it throws an exception naming the first missing ID. The root
 * LinearLayout is also exposed as scrollGoodsRes, so both fields refer to the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xr.testxr.R;

public final class ActivityHistoricalOrdersBinding implements ViewBinding {
  /**
   * Same view as scrollGoodsRes; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field with the editText prefix is typed TextView, so callers get only TextView methods
   * even if the layout declares a subclass.
   */
  @NonNull
  public final TextView editTextAlipayPrice;

  @NonNull
  public final TextView editTextBankPrice;

  @NonNull
  public final TextView editTextBilled;

  @NonNull
  public final TextView editTextCard;

  @NonNull
  public final TextView editTextCardPrice;

  @NonNull
  public final TextView editTextCreateTime;

  @NonNull
  public final TextView editTextDiscount;

  @NonNull
  public final TextView editTextMoneyType;

  @NonNull
  public final TextView editTextOneOrderSn;

  @NonNull
  public final TextView editTextOrderId;

  @NonNull
  public final TextView editTextPayStatus;

  @NonNull
  public final TextView editTextRmbPrice;

  @NonNull
  public final TextView editTextTotalPayPrice;

  @NonNull
  public final TextView editTextTotalShopPrice;

  @NonNull
  public final TextView editTextWxPrice;

  /**
   * The back control is typed LinearLayout rather than Button, so any click handling has to be set
   * on the layout itself.
   */
  @NonNull
  public final LinearLayout hisButtonBack;

  @NonNull
  public final Button hisButtonPrint;

  @NonNull
  public final RecyclerView rcvHistoricalOrderDetail;

  @NonNull
  public final RecyclerView rcvHistoricalOrderSn;

  /**
   * Pull-to-refresh container from the scwang SmartRefreshLayout library; bind requires it just
   * like the other views.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Not a separate child: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout scrollGoodsRes;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ActivityHistoricalOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editTextAlipayPrice, @NonNull TextView editTextBankPrice,
      @NonNull TextView editTextBilled, @NonNull TextView editTextCard,
      @NonNull TextView editTextCardPrice, @NonNull TextView editTextCreateTime,
      @NonNull TextView editTextDiscount, @NonNull TextView editTextMoneyType,
      @NonNull TextView editTextOneOrderSn, @NonNull TextView editTextOrderId,
      @NonNull TextView editTextPayStatus, @NonNull TextView editTextRmbPrice,
      @NonNull TextView editTextTotalPayPrice, @NonNull TextView editTextTotalShopPrice,
      @NonNull TextView editTextWxPrice, @NonNull LinearLayout hisButtonBack,
      @NonNull Button hisButtonPrint, @NonNull RecyclerView rcvHistoricalOrderDetail,
      @NonNull RecyclerView rcvHistoricalOrderSn, @NonNull SmartRefreshLayout refreshView,
      @NonNull LinearLayout scrollGoodsRes) {
    this.rootView = rootView;
    this.editTextAlipayPrice = editTextAlipayPrice;
    this.editTextBankPrice = editTextBankPrice;
    this.editTextBilled = editTextBilled;
    this.editTextCard = editTextCard;
    this.editTextCardPrice = editTextCardPrice;
    this.editTextCreateTime = editTextCreateTime;
    this.editTextDiscount = editTextDiscount;
    this.editTextMoneyType = editTextMoneyType;
    this.editTextOneOrderSn = editTextOneOrderSn;
    this.editTextOrderId = editTextOrderId;
    this.editTextPayStatus = editTextPayStatus;
    this.editTextRmbPrice = editTextRmbPrice;
    this.editTextTotalPayPrice = editTextTotalPayPrice;
    this.editTextTotalShopPrice = editTextTotalShopPrice;
    this.editTextWxPrice = editTextWxPrice;
    this.hisButtonBack = hisButtonBack;
    this.hisButtonPrint = hisButtonPrint;
    this.rcvHistoricalOrderDetail = rcvHistoricalOrderDetail;
    this.rcvHistoricalOrderSn = rcvHistoricalOrderSn;
    this.refreshView = refreshView;
    this.scrollGoodsRes = scrollGoodsRes;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment happens below and only when
    // attachToParent is true, in which case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_historical_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing any required ID fails here just as
    // a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricalOrdersBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order; the block exits at the first view not
      // found and skips the rest.
      id = R.id.editText_alipayPrice;
      TextView editTextAlipayPrice = rootView.findViewById(id);
      if (editTextAlipayPrice == null) {
        break missingId;
      }

      id = R.id.editText_bankPrice;
      TextView editTextBankPrice = rootView.findViewById(id);
      if (editTextBankPrice == null) {
        break missingId;
      }

      id = R.id.editText_billed;
      TextView editTextBilled = rootView.findViewById(id);
      if (editTextBilled == null) {
        break missingId;
      }

      id = R.id.editText_card;
      TextView editTextCard = rootView.findViewById(id);
      if (editTextCard == null) {
        break missingId;
      }

      id = R.id.editText_cardPrice;
      TextView editTextCardPrice = rootView.findViewById(id);
      if (editTextCardPrice == null) {
        break missingId;
      }

      id = R.id.editText_createTime;
      TextView editTextCreateTime = rootView.findViewById(id);
      if (editTextCreateTime == null) {
        break missingId;
      }

      id = R.id.editText_discount;
      TextView editTextDiscount = rootView.findViewById(id);
      if (editTextDiscount == null) {
        break missingId;
      }

      id = R.id.editText_moneyType;
      TextView editTextMoneyType = rootView.findViewById(id);
      if (editTextMoneyType == null) {
        break missingId;
      }

      id = R.id.editText_oneOrderSn;
      TextView editTextOneOrderSn = rootView.findViewById(id);
      if (editTextOneOrderSn == null) {
        break missingId;
      }

      id = R.id.editText_orderId;
      TextView editTextOrderId = rootView.findViewById(id);
      if (editTextOrderId == null) {
        break missingId;
      }

      id = R.id.editText_payStatus;
      TextView editTextPayStatus = rootView.findViewById(id);
      if (editTextPayStatus == null) {
        break missingId;
      }

      id = R.id.editText_rmbPrice;
      TextView editTextRmbPrice = rootView.findViewById(id);
      if (editTextRmbPrice == null) {
        break missingId;
      }

      id = R.id.editText_totalPayPrice;
      TextView editTextTotalPayPrice = rootView.findViewById(id);
      if (editTextTotalPayPrice == null) {
        break missingId;
      }

      id = R.id.editText_totalShopPrice;
      TextView editTextTotalShopPrice = rootView.findViewById(id);
      if (editTextTotalShopPrice == null) {
        break missingId;
      }

      id = R.id.editText_wxPrice;
      TextView editTextWxPrice = rootView.findViewById(id);
      if (editTextWxPrice == null) {
        break missingId;
      }

      id = R.id.his_button_back;
      LinearLayout hisButtonBack = rootView.findViewById(id);
      if (hisButtonBack == null) {
        break missingId;
      }

      id = R.id.his_button_print;
      Button hisButtonPrint = rootView.findViewById(id);
      if (hisButtonPrint == null) {
        break missingId;
      }

      id = R.id.rcv_historical_order_detail;
      RecyclerView rcvHistoricalOrderDetail = rootView.findViewById(id);
      if (rcvHistoricalOrderDetail == null) {
        break missingId;
      }

      id = R.id.rcv_historical_order_sn;
      RecyclerView rcvHistoricalOrderSn = rootView.findViewById(id);
      if (rcvHistoricalOrderSn == null) {
        break missingId;
      }

      // Last of the twenty lookups. A layout missing only this view fails after nineteen
      // successful finds, with id naming refreshView.
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // A cast rather than a lookup: the root must be a LinearLayout. Because this runs after all
      // twenty lookups succeed, a wrong root type throws ClassCastException only once every child
      // has been found.
      LinearLayout scrollGoodsRes = (LinearLayout) rootView;

      // Reached only after every lookup succeeded; here scrollGoodsRes and rootView are the same
      // object.
      return new ActivityHistoricalOrdersBinding((LinearLayout) rootView, editTextAlipayPrice,
          editTextBankPrice, editTextBilled, editTextCard, editTextCardPrice, editTextCreateTime,
          editTextDiscount, editTextMoneyType, editTextOneOrderSn, editTextOrderId,
          editTextPayStatus, editTextRmbPrice, editTextTotalPayPrice, editTextTotalShopPrice,
          editTextWxPrice, hisButtonBack, hisButtonPrint, rcvHistoricalOrderDetail,
          rcvHistoricalOrderSn, refreshView, scrollGoodsRes);
    }
    // getResourceName turns the failed int ID into a readable name, such as one ending in
    // id/refreshView, so the NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
