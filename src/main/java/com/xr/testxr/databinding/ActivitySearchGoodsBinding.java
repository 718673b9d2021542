/*
 * Gives typed access to the four views of the activity_search_goods layout, plus the root again as
 * container. inflate builds the view tree and passes its root to bind. bind checks each id-based
 * lookup and builds the immutable binding only when all of them succeed.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class ActivitySearchGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Holds the root itself, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText goodsBarcode;

  @NonNull
  public final Button sure;

  @NonNull
  public final LinearLayout textBlank;

  private ActivitySearchGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull ConstraintLayout container, @NonNull EditText goodsBarcode, @NonNull Button sure,
      @NonNull LinearLayout textBlank) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.goodsBarcode = goodsBarcode;
    this.sure = sure;
    this.textBlank = textBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root; attaching, when requested,
    // is done by the following addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The cast sits between lookups and needs no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before goods_barcode is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.goods_barcode;
      EditText goodsBarcode = rootView.findViewById(id);
      if (goodsBarcode == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.text_blank;
      LinearLayout textBlank = rootView.findViewById(id);
      if (textBlank == null) {
        break missingId;
      }

      return new ActivitySearchGoodsBinding((ConstraintLayout) rootView, cancel, container,
          goodsBarcode, sure, textBlank);
    }
    // id holds the last id tried, which is the first one found absent, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
