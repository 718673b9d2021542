/*
 * Wraps the dialog_force layout, a RelativeLayout root holding a CBProgressBar and a text view,
 * and exposes both as typed fields. inflate builds the tree and passes its root to bind. bind
 * checks both ids in order, throws on the first one that is missing, and otherwise returns the
 * binding with the given root kept as its root.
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
import com.xr.testxr.widget.CBProgressBar;

public final class DialogForceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CBProgressBar myProgress;

  @NonNull
  public final TextView tvCheckUpdate;

  private DialogForceBinding(@NonNull RelativeLayout rootView, @NonNull CBProgressBar myProgress,
      @NonNull TextView tvCheckUpdate) {
    this.rootView = rootView;
    this.myProgress = myProgress;
    this.tvCheckUpdate = tvCheckUpdate;
  }

  /**
   * The return type narrows the ViewBinding root to RelativeLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent without
    // adding it; the add happens below only when requested.
    View root = inflater.inflate(R.layout.dialog_force, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.my_progress;
      // findViewById infers CBProgressBar from the assignment, so a view with this id of another
      // class fails with a ClassCastException.
      CBProgressBar myProgress = rootView.findViewById(id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.tv_checkUpdate;
      TextView tvCheckUpdate = rootView.findViewById(id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this one requires the root to be a
      // RelativeLayout, or the cast fails.
      return new DialogForceBinding((RelativeLayout) rootView, myProgress, tvCheckUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
