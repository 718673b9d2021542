/*
 * Binds the activity_user_setting layout, whose root is a LinearLayout, giving typed access to its
 * eleven identified children: LinearLayouts, ImageViews, a RelativeLayout and TextViews. inflate
 * builds the tree and calls bind on its root. bind finds each child by id and stops at the first
 * missing one with a NullPointerException that names it. Unlike the bindings with container or
 * scroll fields, no public field here repeats the root; it is reachable only through getRoot.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class ActivityUserSettingBinding implements ViewBinding {
  /**
   * Only field not found by id: bind takes it from its argument by a cast, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not Button, so any click handling is set on the layout itself.
   */
  @NonNull
  public final LinearLayout hisButtonBack;

  /**
   * One of three ImageView fields of the same kind; bind checks each one separately, so each can
   * be the one named in the error.
   */
  @NonNull
  public final ImageView imgOutprintSwich;

  @NonNull
  public final ImageView imgPrintSwich;

  @NonNull
  public final ImageView imgSpeckSwich;

  @NonNull
  public final ImageView imgTimeRight;

  @NonNull
  public final LinearLayout lineOpenOrder;

  @NonNull
  public final LinearLayout lineOutPrint;

  @NonNull
  public final LinearLayout lineSpeckText;

  /**
   * A RelativeLayout container, found before tv_select_time. If both are absent, the error names
   * rela_select_time.
   */
  @NonNull
  public final RelativeLayout relaSelectTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; bind is the only caller and passes only views that were found.
   */
  private ActivityUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hisButtonBack, @NonNull ImageView imgOutprintSwich,
      @NonNull ImageView imgPrintSwich, @NonNull ImageView imgSpeckSwich,
      @NonNull ImageView imgTimeRight, @NonNull LinearLayout lineOpenOrder,
      @NonNull LinearLayout lineOutPrint, @NonNull LinearLayout lineSpeckText,
      @NonNull RelativeLayout relaSelectTime, @NonNull TextView tvSelectTime,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.hisButtonBack = hisButtonBack;
    this.imgOutprintSwich = imgOutprintSwich;
    this.imgPrintSwich = imgPrintSwich;
    this.imgSpeckSwich = imgSpeckSwich;
    this.imgTimeRight = imgTimeRight;
    this.lineOpenOrder = lineOpenOrder;
    this.lineOutPrint = lineOutPrint;
    this.lineSpeckText = lineSpeckText;
    this.relaSelectTime = relaSelectTime;
    this.tvSelectTime = tvSelectTime;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the view has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. When attaching is
    // requested, the addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups follow field order. A layout missing img_print_swich stops here with id set to that
    // entry, and the eight lookups after it never run.
    missingId: {
      id = R.id.his_button_back;
      LinearLayout hisButtonBack = rootView.findViewById(id);
      if (hisButtonBack == null) {
        break missingId;
      }

      id = R.id.img_outprint_swich;
      ImageView imgOutprintSwich = rootView.findViewById(id);
      if (imgOutprintSwich == null) {
        break missingId;
      }

      id = R.id.img_print_swich;
      ImageView imgPrintSwich = rootView.findViewById(id);
      if (imgPrintSwich == null) {
        break missingId;
      }

      id = R.id.img_speck_swich;
      ImageView imgSpeckSwich = rootView.findViewById(id);
      if (imgSpeckSwich == null) {
        break missingId;
      }

      id = R.id.img_time_right;
      ImageView imgTimeRight = rootView.findViewById(id);
      if (imgTimeRight == null) {
        break missingId;
      }

      id = R.id.line_open_order;
      LinearLayout lineOpenOrder = rootView.findViewById(id);
      if (lineOpenOrder == null) {
        break missingId;
      }

      id = R.id.line_out_print;
      LinearLayout lineOutPrint = rootView.findViewById(id);
      if (lineOutPrint == null) {
        break missingId;
      }

      id = R.id.line_speck_text;
      LinearLayout lineSpeckText = rootView.findViewById(id);
      if (lineSpeckText == null) {
        break missingId;
      }

      id = R.id.rela_select_time;
      RelativeLayout relaSelectTime = rootView.findViewById(id);
      if (relaSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Cast of the root happens only at this point, after all eleven lookups. A root of the wrong
      // class fails with ClassCastException, not the NullPointerException below.
      return new ActivityUserSettingBinding((LinearLayout) rootView, hisButtonBack, imgOutprintSwich,
          imgPrintSwich, imgSpeckSwich, imgTimeRight, lineOpenOrder, lineOutPrint, lineSpeckText,
          relaSelectTime, tvSelectTime, tvVersion);
    }
    // Turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
