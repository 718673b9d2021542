/*
 * Lets the cashier charge the current order to a scanned member card. It builds its layout, binds
 * the confirm button and shares the activity-scoped MoneyTypeViewModel with the host
 * MoneyTypeActivity. On confirm it reads the order from the activity's mainDataEvent, checks that
 * a member is attached and hands an amount array to MoneyTypeViewModel.pay with
 * PayType.MEMBER_PAY_CODE.
 */
package com.xr.testxr.ui.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.R;
import com.xr.testxr.bean.PayType;
import com.xr.testxr.data.config.BaseConfig;
import com.xr.testxr.eventbean.MainDataEvent;
import com.xr.testxr.utils.ToastUtil;
import com.xr.testxr.widget.PayMemberGoodView;

import java.math.BigDecimal;

public class MemberPayFragment extends Fragment implements View.OnClickListener {
  private PayMemberGoodView payMemberGoodView;
  private MoneyTypeViewModel moneyTypeViewModel;
  View view;

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflated without a parent and kept in view, because onActivityCreated looks up child views
    // through this field after onCreateView has run.
    view = View.inflate(getActivity(), R.layout.fragment_member_pay, null);
    return view;
  }

  private Button member_pay_sure;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    member_pay_sure = (Button) view.findViewById(R.id.member_pay_sure);
    member_pay_sure.setOnClickListener(this); // 绑定
    // Using the activity as the owner returns the same MoneyTypeViewModel instance the activity
    // and the other pay fragments hold, not a fragment-private one.
    moneyTypeViewModel =
        new ViewModelProvider(getActivity(), new MoneyTypeViewModelFactory())
            .get(MoneyTypeViewModel.class);
    payMemberGoodView = (PayMemberGoodView) view.findViewById(R.id.pey_member_view);
    // The cast requires this fragment to be hosted by MoneyTypeActivity; any other host throws
    // ClassCastException here.
    payMemberGoodView.viewModelUpdate((MoneyTypeActivity) getActivity());
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_scan_add_member:
        {
          getActivity().finish();
        }
        break;
      case R.id.line_open_order:
        {
          moneyTypeViewModel.swichPrintOrder();
        }
        break;
      case R.id.member_pay_sure:
        {
          // A null mainDataEvent makes the button do nothing; a missing member only shows a toast
          // and keeps the page open.
          if (((MoneyTypeActivity) getActivity()).mainDataEvent != null) {
            MainDataEvent mainDataEvent = ((MoneyTypeActivity) getActivity()).mainDataEvent;
            if (mainDataEvent.cashPay.getMemberCodeInfo() == null) {
              ToastUtil.staticToast("请先添加会员");
              return;
            }
            toPayMember(mainDataEvent);
          }
        }
        break;
    }
  }

  private void toPayMember(MainDataEvent mainDataEvent) {
    // This check also covers a null cashPay, and unlike onClick it closes the whole payment
    // screen.
    if (mainDataEvent == null
        || mainDataEvent.cashPay == null
        || mainDataEvent.cashPay.getMemberCodeInfo() == null) {
      ToastUtil.staticToast("请先扫码登录会员卡");
      getActivity().finish();
      return;
    }
    // getMemberMoney is a numeric string; rounding is half-up to two places, so "12.345" gives
    // 12.35, and a non-numeric string throws NumberFormatException.
    BigDecimal b = new BigDecimal(mainDataEvent.cashPay.getMemberCodeInfo().getMemberMoney());
    double before_money = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    BigDecimal c = new BigDecimal(mainDataEvent.cashPay.getMemberCodeInfo().getAffluentBalance());
    double affluentBalance = c.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(); // 赠送余额
    BaseConfig.BALANCE = Double.valueOf(mainDataEvent.cashPay.getMemberCodeInfo().getMemberMoney());
    BaseConfig.S_CARD = mainDataEvent.cashPay.getMemberCodeInfo().getCardNum();
    // Slots 0 and 4 both carry the order total, slot 6 the member's balance string, and every
    // other slot is empty.
    String[] moneyArray = {
      mainDataEvent.cashPay.getAllMoney() + "",
      "",
      "",
      "",
      mainDataEvent.cashPay.getAllMoney() + "",
      "",
      mainDataEvent.cashPay.getMemberCodeInfo().getMemberMoney(),
      "",
      ""
    };
    // The order number goes into the global BaseConfig.dNum before pay is called.
    BaseConfig.dNum = mainDataEvent.cashPay.getOrderNum();
    moneyTypeViewModel.pay(
        ((MoneyTypeActivity) getActivity()),
        moneyArray,
        MoneyTypeActivity.mainActivity,
        PayType.MEMBER_PAY_CODE);
  }

    @Override
    public void onDestroy() {
      super.onDestroy();
  }
}
