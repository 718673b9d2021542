/*
 * Holds typed references to the views of the activity_modify_amount layout: three text inputs, two
 * buttons and a LinearLayout, all under a ConstraintLayout root. inflate creates the tree and
 * hands it to bind. bind looks up each child by id and builds the holder only when all of them
 * exist. If one is missing, it throws a NullPointerException carrying that id's resource name.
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

public final class ActivityModifyAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final Button cancel;

  /**
   * Taken from the root itself, so it never needs an id lookup and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText goodsName;

  @NonNull
  public final EditText specReal;

  @NonNull
  public final Button sure;

  @NonNull
  public final LinearLayout textBlank;

  private ActivityModifyAmountBinding(@NonNull ConstraintLayout rootView, @NonNull EditText amount,
      @NonNull Button cancel, @NonNull ConstraintLayout container, @NonNull EditText goodsName,
      @NonNull EditText specReal, @NonNull Button sure, @NonNull LinearLayout textBlank) {
    this.rootView = rootView;
    this.amount = amount;
    this.cancel = cancel;
    this.container = container;
    this.goodsName = goodsName;
    this.specReal = specReal;
    this.sure = sure;
    this.textBlank = textBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes the layout params. A true
    // attachToParent then adds the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAmountBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path after it can read which id was last
    // requested.
    int id;
    // A break from any null check skips the constructor and lands on the exception below.
    missingId: {
      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // A root whose class is not ConstraintLayout fails at this cast with a ClassCastException
      // before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.goods_name;
      EditText goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.spec_real;
      EditText specReal = rootView.findViewById(id);
      if (specReal == null) {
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

      return new ActivityModifyAmountBinding((ConstraintLayout) rootView, amount, cancel, container,
          goodsName, specReal, sure, textBlank);
    }
    // For example, a layout with no spec_real child makes the message end with something like
    // com.xr.testxr:id/spec_real.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
