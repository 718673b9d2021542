/*
 * Wraps the dialog_common_default_input layout, whose LinearLayout root holds an EditText, three
 * text views and a plain view, and exposes them as typed fields. inflate turns the layout into
 * views and passes the root to bind. bind looks up the five children by id in order and throws on
 * the first one it cannot find. Fields are set once in the private constructor and never change.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class DialogCommonDefaultInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edMessages;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any widget with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private DialogCommonDefaultInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edMessages, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.edMessages = edMessages;
    this.tvCancel = tvCancel;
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
  public static DialogCommonDefaultInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDefaultInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params suited to it; the root is added
    // to the parent just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_default_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDefaultInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_messages;
      // findViewById infers its return type from the assignment, so a view with this id that is
      // not an EditText fails with a ClassCastException rather than a null.
      EditText edMessages = rootView.findViewById(id);
      if (edMessages == null) {
        break missingId;
      }

      // tv_cancel and tv_sure are ids shared with other layouts, but the search covers only this
      // root's subtree, so a match always comes from this layout.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      return new DialogCommonDefaultInputBinding((LinearLayout) rootView, edMessages, tvCancel,
          tvSure, tvTitle, viewLine);
    }
    // Reached only by a break; id is then the id of the first view that was not found, for example
    // R.id.tv_title if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
