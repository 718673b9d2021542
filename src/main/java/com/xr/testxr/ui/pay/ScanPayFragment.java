/*
 * Scan tab of the payment screen: it shows the order's goods through PayMemberGoodView. The
 * scanned code itself is read by MoneyTypeActivity, which hands keys to its ScanKeyManager while
 * this page is current.
 */
package com.xr.testxr.ui.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.xr.testxr.R;
import com.xr.testxr.widget.PayMemberGoodView;

public class ScanPayFragment extends Fragment implements View.OnClickListener {
  private PayMemberGoodView payMemberGoodView;
  private MoneyTypeViewModel moneyTypeViewModel;
  View view;

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    view = View.inflate(getActivity(), R.layout.fragment_scan_pay, null);
      return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to the activity, so this is the same MoneyTypeViewModel instance the activity uses.
    moneyTypeViewModel =
        new ViewModelProvider(getActivity(), new MoneyTypeViewModelFactory())
            .get(MoneyTypeViewModel.class);
    payMemberGoodView = (PayMemberGoodView) view.findViewById(R.id.pey_member_view);
    // The host must be MoneyTypeActivity, or this cast throws ClassCastException.
    payMemberGoodView.viewModelUpdate((MoneyTypeActivity) getActivity());
  }

  @Override
  public void onClick(View v) {
    // Reads the clicked id and does nothing with it, so a click here has no effect.
    v.getId();
  }

    @Override
    public void onDestroy() {
      super.onDestroy();
  }
}
