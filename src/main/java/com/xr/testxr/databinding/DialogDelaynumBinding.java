/*
 * Wraps the dialog_delaynum layout, a LinearLayout root holding a Button and two text views, and
 * exposes them as typed fields. inflate builds the views and passes the root to bind. bind finds
 * each child by id and returns a fully populated binding, or throws naming the first id it could
 * not find.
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
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class DialogDelaynumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView tvDelayNum;

  /**
   * Reached only from bind after all three lookups succeed, so none of the fields are ever null.
   */
  private DialogDelaynumBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull TextView lblTitle, @NonNull TextView tvDelayNum) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.lblTitle = lblTitle;
    this.tvDelayNum = tvDelayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelaynumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelaynumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is left to the next step so that bind
    // always receives the new root, not the parent.
    View root = inflater.inflate(R.layout.dialog_delaynum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelaynumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run btn_sure, then lblTitle, then tv_delay_num. If lblTitle is absent, id holds
    // R.id.lblTitle at the break and tv_delay_num is never searched.
    missingId: {
      id = R.id.btn_sure;
      // The assignment fixes the expected type; a view with this id that is not a Button raises a
      // ClassCastException instead of taking the error branch below.
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = rootView.findViewById(id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.tv_delay_num;
      TextView tvDelayNum = rootView.findViewById(id);
      if (tvDelayNum == null) {
        break missingId;
      }

      return new DialogDelaynumBinding((LinearLayout) rootView, btnSure, lblTitle, tvDelayNum);
    }
    // Turns the int id left by the failed step into its resource name, so the message identifies
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
