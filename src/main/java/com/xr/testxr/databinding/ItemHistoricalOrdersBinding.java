/*
 * Binds the views of the item_historical_orders layout, whose LinearLayout root must hold a
 * LinearLayout and a TextView. inflate builds the view tree and passes its root to bind. bind may
 * also be called directly on an already inflated root. It resolves both children by ID once, keeps
 * them in final fields and throws if either is absent.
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

public final class ItemHistoricalOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHisItemBg;

  @NonNull
  public final TextView orderSnId;

  private ItemHistoricalOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHisItemBg, @NonNull TextView orderSnId) {
    this.rootView = rootView;
    this.llHisItemBg = llHisItemBg;
    this.orderSnId = orderSnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item's own root rather than the parent, so bind
    // receives the right view. The parent still supplies layout params. Attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_historical_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricalOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      LinearLayout llHisItemBg = rootView.findViewById(R.id.ll_his_item_bg);
      if (llHisItemBg == null) {
        id = R.id.ll_his_item_bg;
        break missingId;
      }

      TextView orderSnId = rootView.findViewById(R.id.order_sn_id);
      if (orderSnId == null) {
        id = R.id.order_sn_id;
        break missingId;
      }

      return new ItemHistoricalOrdersBinding((LinearLayout) rootView, llHisItemBg, orderSnId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
