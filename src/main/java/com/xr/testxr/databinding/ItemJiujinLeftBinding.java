/*
 * Binds the item_jiujin_left layout, whose LinearLayout root must contain an ImageView, three
 * LinearLayouts and four TextViews. inflate creates the tree and passes its root to bind. bind
 * finds all eight children by ID and stores them in public final fields for callers to fill and
 * show or hide. If any child is absent, bind throws an exception naming the first one missing.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class ItemJiujinLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView and LinearLayout fields keep their exact view types, so callers can use
   * type-specific methods such as setting an image or adding children without casting.
   */
  @NonNull
  public final ImageView imageState;

  @NonNull
  public final LinearLayout lineOrderSn;

  @NonNull
  public final LinearLayout lineOrderTime;

  @NonNull
  public final LinearLayout lineState;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  private ItemJiujinLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageState,
      @NonNull LinearLayout lineOrderSn, @NonNull LinearLayout lineOrderTime,
      @NonNull LinearLayout lineState, @NonNull TextView tvOrderAddress,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderState, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.imageState = imageState;
    this.lineOrderSn = lineOrderSn;
    this.lineOrderTime = lineOrderTime;
    this.lineState = lineState;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiujinLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiujinLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root for bind; attaching happens below through
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_jiujin_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiujinLeftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Checks run in field order. For example, if image_state and tv_order_time are both absent,
      // only image_state is named in the exception.
      ImageView imageState = rootView.findViewById(R.id.image_state);
      if (imageState == null) {
        id = R.id.image_state;
        break missingId;
      }

      LinearLayout lineOrderSn = rootView.findViewById(R.id.line_order_sn);
      if (lineOrderSn == null) {
        id = R.id.line_order_sn;
        break missingId;
      }

      LinearLayout lineOrderTime = rootView.findViewById(R.id.line_order_time);
      if (lineOrderTime == null) {
        id = R.id.line_order_time;
        break missingId;
      }

      LinearLayout lineState = rootView.findViewById(R.id.line_state);
      if (lineState == null) {
        id = R.id.line_state;
        break missingId;
      }

      TextView tvOrderAddress = rootView.findViewById(R.id.tv_order_address);
      if (tvOrderAddress == null) {
        id = R.id.tv_order_address;
        break missingId;
      }

      TextView tvOrderNum = rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        id = R.id.tv_order_num;
        break missingId;
      }

      TextView tvOrderState = rootView.findViewById(R.id.tv_order_state);
      if (tvOrderState == null) {
        id = R.id.tv_order_state;
        break missingId;
      }

      TextView tvOrderTime = rootView.findViewById(R.id.tv_order_time);
      if (tvOrderTime == null) {
        id = R.id.tv_order_time;
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; otherwise this throws
      // ClassCastException.
      return new ItemJiujinLeftBinding((LinearLayout) rootView, imageState, lineOrderSn,
          lineOrderTime, lineState, tvOrderAddress, tvOrderNum, tvOrderState, tvOrderTime);
    }
    // id has been set by whichever break led here, and the resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
