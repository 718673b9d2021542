/*
 * Wraps the base_top_title layout, a LinearLayout root with two text views, and exposes those
 * views as typed fields. A caller either inflates the layout, which then calls bind, or hands an
 * already inflated root straight to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is absent. The object holds no other state, so each view is looked
 * up once and then read through its field.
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

public final class BaseTopTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseCancelBack;

  @NonNull
  public final TextView baseTitle;

  private BaseTopTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView baseCancelBack,
      @NonNull TextView baseTitle) {
    this.rootView = rootView;
    this.baseCancelBack = baseCancelBack;
    this.baseTitle = baseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent without adding it. The add happens below only on request, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.base_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTopTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets either failed lookup jump straight to the error report with id still
    // holding the id that failed. For example, a missing base_title leaves id at R.id.base_title,
    // even though base_cancel_back was already found.
    missingId: {
      id = R.id.base_cancel_back;
      TextView baseCancelBack = rootView.findViewById(id);
      if (baseCancelBack == null) {
        break missingId;
      }

      id = R.id.base_title;
      TextView baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new BaseTopTitleBinding((LinearLayout) rootView, baseCancelBack, baseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
