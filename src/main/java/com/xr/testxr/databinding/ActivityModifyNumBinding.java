/*
 * Holds typed references to the views of the activity_modify_num layout: goods name, spec,
 * quantity and price inputs, plus confirm and cancel buttons under a ConstraintLayout root.
 * inflate creates the tree and passes it to bind. bind checks each required child in declaration
 * order and returns an immutable holder only if all of them are present. Otherwise it reports the
 * first absent id through a NullPointerException.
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

public final class ActivityModifyNumBinding implements ViewBinding {
  /**
   * The top of the tree, which getRoot returns. container points to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Equal to rootView, because bind assigns it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText goodsName;

  @NonNull
  public final EditText num;

  @NonNull
  public final EditText price;

  @NonNull
  public final EditText specReal;

  @NonNull
  public final Button sure;

  @NonNull
  public final LinearLayout textBlank;

  /**
   * Reached only from bind after every lookup has succeeded, which keeps all fields non-null.
   */
  private ActivityModifyNumBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull ConstraintLayout container, @NonNull EditText goodsName, @NonNull EditText num,
      @NonNull EditText price, @NonNull EditText specReal, @NonNull Button sure,
      @NonNull LinearLayout textBlank) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.goodsName = goodsName;
    this.num = num;
    this.price = price;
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
  public static ActivityModifyNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens at most once, below. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNumBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it identifies exactly the view that returned null.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after cancel has
      // already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.goods_name;
      EditText goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.num;
      // The type is inferred from the variable, so a view of another class under this id throws a
      // ClassCastException instead of returning null.
      EditText num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = rootView.findViewById(id);
      if (price == null) {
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

      return new ActivityModifyNumBinding((ConstraintLayout) rootView, cancel, container,
          goodsName, num, price, specReal, sure, textBlank);
    }
    // Example: without a price child, the exception text ends with the resource name of
    // R.id.price, such as com.xr.testxr:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
