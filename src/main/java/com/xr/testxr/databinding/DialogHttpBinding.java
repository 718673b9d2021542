/*
 * Wraps the dialog_http layout, a RelativeLayout root holding a ProgressView and a text view, and
 * exposes both as typed fields. inflate creates the views and passes the root to bind. bind finds
 * both children by id and returns the binding, or throws on the first one that is absent.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;
import com.xr.testxr.widget.ProgressView;

public final class DialogHttpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressView loadingProgress;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private DialogHttpBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressView loadingProgress, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHttpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params; the caller
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent if one is given, but the root is added only by the
    // step below.
    View root = inflater.inflate(R.layout.dialog_http, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHttpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading_progress;
      // The assignment makes findViewById return a ProgressView, so a view of another class with
      // this id raises a ClassCastException rather than taking the null branch.
      ProgressView loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new DialogHttpBinding((RelativeLayout) rootView, loadingProgress, tvMsg);
    }
    // id still holds R.id.tv_msg if only the text view is missing, because the ProgressView lookup
    // succeeded first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
