/*
 * Holds typed references to the views of the activity_money layout: an amount field, a MyKeyboard
 * view, a back area and a confirm button under a LinearLayout root. inflate builds the tree and
 * hands it to bind. bind resolves the children in order and throws on the first missing id.
 * Callers reach everything through the final fields, and getRoot returns the LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;
import com.xr.testxr.utils.MyKeyboard;

public final class ActivityMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, kept under a second name. It holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etNum;

  /**
   * The layout must place a MyKeyboard at this id. A view of another class there makes the lookup
   * in bind throw a ClassCastException.
   */
  @NonNull
  public final MyKeyboard myKeyboard;

  @NonNull
  public final LinearLayout nobarcodeBack;

  @NonNull
  public final Button nobarcodeSure;

  private ActivityMoneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull EditText etNum, @NonNull MyKeyboard myKeyboard,
      @NonNull LinearLayout nobarcodeBack, @NonNull Button nobarcodeSure) {
    this.rootView = rootView;
    this.container = container;
    this.etNum = etNum;
    this.myKeyboard = myKeyboard;
    this.nobarcodeBack = nobarcodeBack;
    this.nobarcodeSure = nobarcodeSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so adding it below happens once at most. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so the failure path can name the id that returned null.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails first with a
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.myKeyboard;
      MyKeyboard myKeyboard = rootView.findViewById(id);
      if (myKeyboard == null) {
        break missingId;
      }

      id = R.id.nobarcode_back;
      LinearLayout nobarcodeBack = rootView.findViewById(id);
      if (nobarcodeBack == null) {
        break missingId;
      }

      id = R.id.nobarcode_sure;
      Button nobarcodeSure = rootView.findViewById(id);
      if (nobarcodeSure == null) {
        break missingId;
      }

      return new ActivityMoneyBinding((LinearLayout) rootView, container, etNum, myKeyboard,
          nobarcodeBack, nobarcodeSure);
    }
    // Example: a missing nobarcode_sure button yields a message ending with its full resource
    // name, such as com.xr.testxr:id/nobarcode_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
