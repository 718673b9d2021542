/*
 * Wraps the dialog_common layout, a LinearLayout root with five text views, and exposes each as a
 * public final field. inflate builds the view tree and passes its root to bind. bind searches that
 * root's subtree for each id in turn and builds the binding only when all five are present. The
 * private constructor means every instance comes from bind, so all fields are non-null once an
 * instance exists.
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

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mtvDescribe;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvSure;

  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView mtvDescribe,
      @NonNull TextView tvCancel, @NonNull TextView tvMessage, @NonNull TextView tvMessages,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.mtvDescribe = mtvDescribe;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvMessages = tvMessages;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks, and the attach step follows
    // separately, so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order mtv_describe, tv_cancel, tv_message, tv_messages, tv_sure. If
    // tv_message is absent, the first two have been found, the last two are never searched, and
    // the error names tv_message.
    missingId: {
      id = R.id.mtv_describe;
      TextView mtvDescribe = rootView.findViewById(id);
      if (mtvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // tv_messages and tv_message are separate ids, and each must resolve on its own for bind to
      // succeed.
      id = R.id.tv_messages;
      TextView tvMessages = rootView.findViewById(id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new DialogCommonBinding((LinearLayout) rootView, mtvDescribe, tvCancel, tvMessage,
          tvMessages, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
