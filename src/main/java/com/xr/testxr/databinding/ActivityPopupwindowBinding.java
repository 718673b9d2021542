/*
 * Holds typed references to the two views of the activity_popupwindow layout, a confirm button and
 * a text view, under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * returns the holder only when both views are found, and otherwise throws with the missing id's
 * resource name.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class ActivityPopupwindowBinding implements ViewBinding {
  /**
   * Returned by getRoot. container refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSure;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as TextView, so an EditText at this id also fits, because EditText extends TextView.
   */
  @NonNull
  public final TextView editTextInfo;

  private ActivityPopupwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSure, @NonNull ConstraintLayout container,
      @NonNull TextView editTextInfo) {
    this.rootView = rootView;
    this.buttonSure = buttonSure;
    this.container = container;
    this.editTextInfo = editTextInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a parent only sets layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the button is missing, id already holds R.id.button_sure for the error message.
      id = R.id.button_sure;
      Button buttonSure = rootView.findViewById(id);
      if (buttonSure == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, not the
      // missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.editText_info;
      TextView editTextInfo = rootView.findViewById(id);
      if (editTextInfo == null) {
        break missingId;
      }

      return new ActivityPopupwindowBinding((ConstraintLayout) rootView, buttonSure, container,
          editTextInfo);
    }
    // Example: a layout without editText_info gives a message ending with something like
    // com.xr.testxr:id/editText_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
