/*
 * Wraps the dialog_good_recyview layout, whose RelativeLayout root holds a LinearLayout, a
 * RecyclerView, two text views and a plain view, and exposes each as a typed field. inflate builds
 * the tree and hands the root to bind. bind resolves the five ids in a fixed order and creates the
 * binding only when all resolve. On the first missing id it throws with that id's resource name.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class DialogGoodRecyviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is a container; its children are not bound here and are reached through this view if
   * needed.
   */
  @NonNull
  public final LinearLayout lineTip;

  @NonNull
  public final RecyclerView recyviewList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any widget carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private DialogGoodRecyviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lineTip, @NonNull RecyclerView recyviewList,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.lineTip = lineTip;
    this.recyviewList = recyviewList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodRecyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodRecyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the explicit add below handles it, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_good_recyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodRecyviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The search order is line_tip, recyview_list, tv_cancel, tv_title, view_line. If
    // recyview_list is absent, only line_tip was found, and the error names recyview_list.
    missingId: {
      id = R.id.line_tip;
      LinearLayout lineTip = rootView.findViewById(id);
      if (lineTip == null) {
        break missingId;
      }

      id = R.id.recyview_list;
      RecyclerView recyviewList = rootView.findViewById(id);
      if (recyviewList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      // The cast requires the root to be a RelativeLayout; a root of any other layout type fails
      // with a ClassCastException.
      return new DialogGoodRecyviewBinding((RelativeLayout) rootView, lineTip, recyviewList,
          tvCancel, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
