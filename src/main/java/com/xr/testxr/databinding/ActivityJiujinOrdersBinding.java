/*
 * Wraps the activity_jiujin_orders layout, which has a LinearLayout root, in a holder with typed
 * fields. The fields cover fifteen TextViews, a back LinearLayout, a print Button, two
 * RecyclerViews, a SmartRefreshLayout, and the root again as scrollGoodsRes. inflate inflates the
 * layout and passes the result to bind, which searches the tree for each required id in a fixed
 * order. The first id that finds nothing ends the search and is reported by resource name in a
 * NullPointerException. When all are found the views go to the private constructor, so no field of
 * a returned instance is null.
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

public final class ActivityJiujinOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Typed as a LinearLayout, not a Button, so the view carrying his_button_back in the layout must
   * be a LinearLayout or a subclass of it.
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
   * Typed with the SmartRefreshLayout library class, so the refreshView view in the layout must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final LinearLayout scrollGoodsRes;

  private ActivityJiujinOrdersBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiujinOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiujinOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToParent false is passed. Attaching
    // is done by hand just below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_jiujin_orders, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is accepted as long as attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiujinOrdersBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block knows which one
    // was missing.
    int id;
    missingId: {
      // Lookups run in the order below. For example, if both editText_billed and his_button_print
      // were absent, only editText_billed would be named in the exception.
      id = R.id.editText_alipayPrice;
      // findViewById is generic, so a view with this id but an incompatible class fails with
      // ClassCastException at the assignment rather than through the missing-view path.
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

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // No lookup for scrollGoodsRes: it is the root cast to LinearLayout. This step can fail only
      // with ClassCastException and never leaves the block by break.
      LinearLayout scrollGoodsRes = (LinearLayout) rootView;

      // Reached only when all nineteen lookups above returned a view. The root is cast again for
      // the rootView field and so equals scrollGoodsRes.
      return new ActivityJiujinOrdersBinding((LinearLayout) rootView, editTextAlipayPrice,
          editTextBankPrice, editTextBilled, editTextCard, editTextCardPrice, editTextCreateTime,
          editTextDiscount, editTextMoneyType, editTextOneOrderSn, editTextOrderId, editTextPayStatus,
          editTextRmbPrice, editTextTotalPayPrice, editTextTotalShopPrice, editTextWxPrice,
          hisButtonBack, hisButtonPrint, rcvHistoricalOrderDetail, rcvHistoricalOrderSn, refreshView,
          scrollGoodsRes);
    }
    // Runs only after a break. getResourceName converts the failed numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
