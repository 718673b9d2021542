/*
 * Wraps the dialog_http_pay layout, a RelativeLayout root holding an image view and a text view,
 * and exposes both as typed fields. inflate builds the tree and passes the root to bind. bind
 * looks up both ids in order and throws, naming the first id that is missing.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class DialogHttpPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final TextView tvMsg;

  /**
   * Called only from bind after both lookups return non-null views.
   */
  private DialogHttpPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLoad,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.imgLoad = imgLoad;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHttpPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHttpPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call and done separately below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_http_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHttpPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ImageView is looked up first; if both views are absent, only img_load is reported.
    missingId: {
      id = R.id.img_load;
      ImageView imgLoad = rootView.findViewById(id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogHttpPayBinding((RelativeLayout) rootView, imgLoad, tvMsg);
    }
    // getResourceName converts the id of the failed step into its full resource name, which is
    // added to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
