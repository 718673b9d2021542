/*
 * Maps the activity_main layout onto typed fields for buttons, TextViews, layout rows, a
 * RecyclerView, a MainToolbarTitle view, and the root LinearLayout, which also fills container.
 * inflate creates the tree from the layout and passes it to bind. bind finds each of twenty-five
 * required ids in the order listed and leaves at the first null with that id still stored. It then
 * raises a NullPointerException carrying the id's resource name. If all ids are found, the private
 * constructor stores the views, so getRoot and every public field return non-null views.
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

import com.xr.testxr.R;
import com.xr.testxr.widget.MainToolbarTitle;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view as container, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLookOrder;

  @NonNull
  public final TextView buttonClear;

  @NonNull
  public final TextView buttonMember;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final TextView card;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout lineBottom;

  @NonNull
  public final LinearLayout lineButtonMoney;

  @NonNull
  public final LinearLayout lineTitleTip;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout llButtonDelay;

  @NonNull
  public final LinearLayout llButtonHistory;

  @NonNull
  public final TextView mainAddOrder;

  @NonNull
  public final TextView mainShowDelayNum;

  /**
   * Typed with the app's own widget class, so the view with id main_title in the layout must be a
   * MainToolbarTitle or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MainToolbarTitle mainTitle;

  @NonNull
  public final TextView mainUsbAdrress;

  @NonNull
  public final RecyclerView recyviewGoodList;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewCard;

  @NonNull
  public final TextView textViewDatavalue;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewScore;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalRealmoney;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnLookOrder,
      @NonNull TextView buttonClear, @NonNull TextView buttonMember, @NonNull Button buttonPay,
      @NonNull TextView card, @NonNull LinearLayout container, @NonNull LinearLayout lineBottom,
      @NonNull LinearLayout lineButtonMoney, @NonNull LinearLayout lineTitleTip,
      @NonNull LinearLayout lineTop, @NonNull LinearLayout llButtonDelay,
      @NonNull LinearLayout llButtonHistory, @NonNull TextView mainAddOrder,
      @NonNull TextView mainShowDelayNum, @NonNull MainToolbarTitle mainTitle,
      @NonNull TextView mainUsbAdrress, @NonNull RecyclerView recyviewGoodList,
      @NonNull TextView textViewBalance, @NonNull TextView textViewCard,
      @NonNull TextView textViewDatavalue, @NonNull TextView textViewName,
      @NonNull TextView textViewPhone, @NonNull TextView textViewScore,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalRealmoney) {
    this.rootView = rootView;
    this.btnLookOrder = btnLookOrder;
    this.buttonClear = buttonClear;
    this.buttonMember = buttonMember;
    this.buttonPay = buttonPay;
    this.card = card;
    this.container = container;
    this.lineBottom = lineBottom;
    this.lineButtonMoney = lineButtonMoney;
    this.lineTitleTip = lineTitleTip;
    this.lineTop = lineTop;
    this.llButtonDelay = llButtonDelay;
    this.llButtonHistory = llButtonHistory;
    this.mainAddOrder = mainAddOrder;
    this.mainShowDelayNum = mainShowDelayNum;
    this.mainTitle = mainTitle;
    this.mainUsbAdrress = mainUsbAdrress;
    this.recyviewGoodList = recyviewGoodList;
    this.textViewBalance = textViewBalance;
    this.textViewCard = textViewCard;
    this.textViewDatavalue = textViewDatavalue;
    this.textViewName = textViewName;
    this.textViewPhone = textViewPhone;
    this.textViewScore = textViewScore;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalRealmoney = tvTotalRealmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attachToParent false is passed.
    // Attaching happens next, by hand, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the lookup that returned null.
    int id;
    missingId: {
      // Order matters for the report. If both button_pay and tv_total_money were missing, only
      // button_pay would appear in the exception, because its lookup comes first.
      id = R.id.btn_look_order;
      // findViewById is generic, so a view with this id but an incompatible class throws
      // ClassCastException here, outside the missing-view path.
      Button btnLookOrder = rootView.findViewById(id);
      if (btnLookOrder == null) {
        break missingId;
      }

      id = R.id.button_clear;
      TextView buttonClear = rootView.findViewById(id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_member;
      TextView buttonMember = rootView.findViewById(id);
      if (buttonMember == null) {
        break missingId;
      }

      id = R.id.button_pay;
      Button buttonPay = rootView.findViewById(id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // container needs no lookup: it is the root cast to LinearLayout. It sits between lookups
      // but cannot trigger a break; a different root class gives ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.line_bottom;
      LinearLayout lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_button_money;
      LinearLayout lineButtonMoney = rootView.findViewById(id);
      if (lineButtonMoney == null) {
        break missingId;
      }

      id = R.id.line_title_tip;
      LinearLayout lineTitleTip = rootView.findViewById(id);
      if (lineTitleTip == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_button_delay;
      LinearLayout llButtonDelay = rootView.findViewById(id);
      if (llButtonDelay == null) {
        break missingId;
      }

      id = R.id.ll_button_history;
      LinearLayout llButtonHistory = rootView.findViewById(id);
      if (llButtonHistory == null) {
        break missingId;
      }

      id = R.id.main_add_order;
      TextView mainAddOrder = rootView.findViewById(id);
      if (mainAddOrder == null) {
        break missingId;
      }

      id = R.id.main_show_delay_num;
      TextView mainShowDelayNum = rootView.findViewById(id);
      if (mainShowDelayNum == null) {
        break missingId;
      }

      id = R.id.main_title;
      MainToolbarTitle mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.main_usb_adrress;
      TextView mainUsbAdrress = rootView.findViewById(id);
      if (mainUsbAdrress == null) {
        break missingId;
      }

      id = R.id.recyview_good_list;
      RecyclerView recyviewGoodList = rootView.findViewById(id);
      if (recyviewGoodList == null) {
        break missingId;
      }

      id = R.id.textView_balance;
      TextView textViewBalance = rootView.findViewById(id);
      if (textViewBalance == null) {
        break missingId;
      }

      id = R.id.textView_card;
      TextView textViewCard = rootView.findViewById(id);
      if (textViewCard == null) {
        break missingId;
      }

      id = R.id.textView_datavalue;
      TextView textViewDatavalue = rootView.findViewById(id);
      if (textViewDatavalue == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_phone;
      TextView textViewPhone = rootView.findViewById(id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textView_score;
      TextView textViewScore = rootView.findViewById(id);
      if (textViewScore == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_realmoney;
      TextView tvTotalRealmoney = rootView.findViewById(id);
      if (tvTotalRealmoney == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned views; the root is cast again for
      // rootView.
      return new ActivityMainBinding((LinearLayout) rootView, btnLookOrder, buttonClear, buttonMember,
          buttonPay, card, container, lineBottom, lineButtonMoney, lineTitleTip, lineTop, llButtonDelay,
          llButtonHistory, mainAddOrder, mainShowDelayNum, mainTitle, mainUsbAdrress, recyviewGoodList,
          textViewBalance, textViewCard, textViewDatavalue, textViewName, textViewPhone, textViewScore,
          tvTotalCount, tvTotalMoney, tvTotalRealmoney);
    }
    // Only a break reaches this line. getResourceName yields the failed id as package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
