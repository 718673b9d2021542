/*
 * Wraps the dialog_common_default_sure_cancel layout, a LinearLayout root with five text views and
 * one plain view, and exposes them as typed fields. inflate creates the views and passes the root
 * to bind, or a caller passes an existing root to bind directly. bind checks all six ids in a
 * fixed order and builds the binding only when every one is present. Otherwise it reports the
 * first missing id and returns nothing.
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

public final class DialogCommonDefaultSureCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mtvDescribe;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so the lookup accepts whatever widget carries the view_line id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only once all six
   * references are non-null.
   */
  private DialogCommonDefaultSureCancelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mtvDescribe, @NonNull TextView tvCancel, @NonNull TextView tvMessages,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.mtvDescribe = mtvDescribe;
    this.tvCancel = tvCancel;
    this.tvMessages = tvMessages;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonDefaultSureCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container; the
    // caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDefaultSureCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the add below does that step, so it needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_common_default_sure_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDefaultSureCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is mtv_describe, tv_cancel, tv_messages, tv_sure, tv_title, view_line. A layout
    // missing both tv_sure and view_line reports tv_sure, because the search stops at the first
    // gap.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout.
      return new DialogCommonDefaultSureCancelBinding((LinearLayout) rootView, mtvDescribe, tvCancel,
          tvMessages, tvSure, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
