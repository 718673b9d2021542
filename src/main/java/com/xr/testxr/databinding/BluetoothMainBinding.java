/*
 * Wraps the bluetooth_main layout, a LinearLayout root holding a Button and a RecyclerView, and
 * exposes both as typed fields. inflate turns the layout into views and hands the root to bind.
 * bind finds each child by id and either returns a binding with every field set or throws on the
 * first child it cannot find.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class BluetoothMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final RecyclerView rcvBle;

  private BluetoothMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull RecyclerView rcvBle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.rcvBle = rcvBle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so the view tree is
    // complete before bind runs in either case.
    View root = inflater.inflate(R.layout.bluetooth_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_Search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // This lookup is reached only after btn_Search was found, so btn_Search is never reported
      // when rcv_Ble is the missing view.
      id = R.id.rcv_Ble;
      RecyclerView rcvBle = rootView.findViewById(id);
      if (rcvBle == null) {
        break missingId;
      }

      return new BluetoothMainBinding((LinearLayout) rootView, btnSearch, rcvBle);
    }
    // getResourceName turns the saved int id into its full resource name for the message, so the
    // exception names the first view that was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
