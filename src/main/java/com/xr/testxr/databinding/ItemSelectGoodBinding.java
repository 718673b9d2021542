/*
 * Binds the item_select_good layout, whose LinearLayout root must contain a LinearLayout, six
 * TextViews and one more view of any type. inflate builds the tree and passes its root to bind.
 * bind resolves all eight children by ID, in field order, into public final fields. If any child
 * is absent it throws, naming the first missing ID.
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

public final class ItemSelectGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvItemCoupprice;

  @NonNull
  public final TextView tvItemMemprice;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemSpec;

  @NonNull
  public final TextView tvItemTotalprice;

  /**
   * Typed as plain View, so any view class under view_line passes the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View viewLine;

  private ItemSelectGoodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView,
      @NonNull TextView tvItemCoupprice, @NonNull TextView tvItemMemprice,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice, @NonNull TextView tvItemSpec,
      @NonNull TextView tvItemTotalprice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvItemCoupprice = tvItemCoupprice;
    this.tvItemMemprice = tvItemMemprice;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSpec = tvItemSpec;
    this.tvItemTotalprice = tvItemTotalprice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root for bind. Attaching is left to the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGoodBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // findViewById also matches the root itself, so this lookup succeeds if either the root or a
      // descendant carries item_view.
      LinearLayout itemView = rootView.findViewById(R.id.item_view);
      if (itemView == null) {
        id = R.id.item_view;
        break missingId;
      }

      // For example, if tv_item_coupprice and view_line are both absent, only tv_item_coupprice is
      // reported, since checks run in this order.
      TextView tvItemCoupprice = rootView.findViewById(R.id.tv_item_coupprice);
      if (tvItemCoupprice == null) {
        id = R.id.tv_item_coupprice;
        break missingId;
      }

      TextView tvItemMemprice = rootView.findViewById(R.id.tv_item_memprice);
      if (tvItemMemprice == null) {
        id = R.id.tv_item_memprice;
        break missingId;
      }

      TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
      if (tvItemName == null) {
        id = R.id.tv_item_name;
        break missingId;
      }

      TextView tvItemPrice = rootView.findViewById(R.id.tv_item_price);
      if (tvItemPrice == null) {
        id = R.id.tv_item_price;
        break missingId;
      }

      TextView tvItemSpec = rootView.findViewById(R.id.tv_item_spec);
      if (tvItemSpec == null) {
        id = R.id.tv_item_spec;
        break missingId;
      }

      TextView tvItemTotalprice = rootView.findViewById(R.id.tv_item_totalprice);
      if (tvItemTotalprice == null) {
        id = R.id.tv_item_totalprice;
        break missingId;
      }

      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        id = R.id.view_line;
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemSelectGoodBinding((LinearLayout) rootView, itemView, tvItemCoupprice,
          tvItemMemprice, tvItemName, tvItemPrice, tvItemSpec, tvItemTotalprice, viewLine);
    }
    // Each break has set id, so it is always assigned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
