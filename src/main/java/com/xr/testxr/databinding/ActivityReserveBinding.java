/*
 * Holds typed references to the views of the activity_reserve layout: an input field, a label
 * beside it, a confirm button and a spacer layout under a LinearLayout root. inflate builds the
 * tree and passes it to bind. bind resolves each child in order and either returns a complete
 * holder or throws, naming the first id it could not find. getRoot returns the LinearLayout for
 * display or attachment.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class ActivityReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken directly from the root passed to bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText reserve;

  @NonNull
  public final TextView reserveLeftText;

  @NonNull
  public final Button sure;

  @NonNull
  public final LinearLayout textBlank;

  private ActivityReserveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull EditText reserve,
      @NonNull TextView reserveLeftText, @NonNull Button sure,
      @NonNull LinearLayout textBlank) {
    this.rootView = rootView;
    this.container = container;
    this.reserve = reserve;
    this.reserveLeftText = reserveLeftText;
    this.sure = sure;
    this.textBlank = textBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so addView below runs at most once. It needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReserveBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block can name it.
    int id;
    missingId: {
      // Runs before any lookup, so a root of the wrong class fails first with a
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this order, and only the first missing view is reported even if several are
      // absent.
      id = R.id.reserve;
      EditText reserve = rootView.findViewById(id);
      if (reserve == null) {
        break missingId;
      }

      id = R.id.reserve_left_text;
      TextView reserveLeftText = rootView.findViewById(id);
      if (reserveLeftText == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.text_blank;
      LinearLayout textBlank = rootView.findViewById(id);
      if (textBlank == null) {
        break missingId;
      }

      return new ActivityReserveBinding((LinearLayout) rootView, container, reserve,
          reserveLeftText, sure, textBlank);
    }
    // Example: if both reserve_left_text and sure are missing, only reserve_left_text is named, as
    // something like com.xr.testxr:id/reserve_left_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
