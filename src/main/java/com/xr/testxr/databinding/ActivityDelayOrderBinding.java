/*
 * Binds the activity_delay_order layout to typed fields, so callers can reach its buttons, text
 * views, edit field and two RecyclerViews without doing their own lookups. inflate creates the
 * view tree and passes it to bind. bind resolves every required child by ID in a fixed order and
 * either returns a fully populated binding or throws, naming the first view it could not find. The
 * root LinearLayout serves both as rootView and as the container field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class ActivityDelayOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; this is the same object as container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, assigned in bind by a cast rather than by a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout delayCancel;

  @NonNull
  public final TextView delayOrderNum;

  @NonNull
  public final Button delaySearch;

  @NonNull
  public final RecyclerView delaySearchNonumOrder;

  @NonNull
  public final Button delaySure;

  @NonNull
  public final EditText editTextDelayNum;

  @NonNull
  public final LinearLayout llDelay;

  @NonNull
  public final LinearLayout llDelayOrder;

  @NonNull
  public final LinearLayout llDelayOrderDetail;

  @NonNull
  public final LinearLayout llNoOrderButton;

  @NonNull
  public final RecyclerView relDelayOrderDetail;

  @NonNull
  public final TextView searchDelayOrderNonumNum;

  @NonNull
  public final TextView searchDelayOrderNonumOrder;

  @NonNull
  public final TextView searchDelayOrderNonumTime;

  @NonNull
  public final TextView tvSearchNoOrder;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private ActivityDelayOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout delayCancel,
      @NonNull TextView delayOrderNum, @NonNull Button delaySearch,
      @NonNull RecyclerView delaySearchNonumOrder, @NonNull Button delaySure,
      @NonNull EditText editTextDelayNum, @NonNull LinearLayout llDelay,
      @NonNull LinearLayout llDelayOrder, @NonNull LinearLayout llDelayOrderDetail,
      @NonNull LinearLayout llNoOrderButton, @NonNull RecyclerView relDelayOrderDetail,
      @NonNull TextView searchDelayOrderNonumNum, @NonNull TextView searchDelayOrderNonumOrder,
      @NonNull TextView searchDelayOrderNonumTime, @NonNull TextView tvSearchNoOrder) {
    this.rootView = rootView;
    this.container = container;
    this.delayCancel = delayCancel;
    this.delayOrderNum = delayOrderNum;
    this.delaySearch = delaySearch;
    this.delaySearchNonumOrder = delaySearchNonumOrder;
    this.delaySure = delaySure;
    this.editTextDelayNum = editTextDelayNum;
    this.llDelay = llDelay;
    this.llDelayOrder = llDelayOrder;
    this.llDelayOrderDetail = llDelayOrderDetail;
    this.llNoOrderButton = llNoOrderButton;
    this.relDelayOrderDetail = relDelayOrderDetail;
    this.searchDelayOrderNonumNum = searchDelayOrderNonumNum;
    this.searchDelayOrderNonumOrder = searchDelayOrderNonumOrder;
    this.searchDelayOrderNonumTime = searchDelayOrderNonumTime;
    this.tvSearchNoOrder = tvSearchNoOrder;
  }

  /**
   * Returns the LinearLayout root, narrowing the ViewBinding return type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false on purpose: the parent only supplies layout parameters,
    // and the view is attached below when requested. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_delay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelayOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is read only after a break, when it names the
    // missing view.
    int id;
    missingId: {
      // The root must itself be a LinearLayout, or this cast throws ClassCastException before any
      // lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups follow the constructor's field order; the first null result jumps past the return,
      // straight to the error path.
      id = R.id.delay_cancel;
      LinearLayout delayCancel = rootView.findViewById(id);
      if (delayCancel == null) {
        break missingId;
      }

      id = R.id.delay_order_num;
      TextView delayOrderNum = rootView.findViewById(id);
      if (delayOrderNum == null) {
        break missingId;
      }

      id = R.id.delay_search;
      Button delaySearch = rootView.findViewById(id);
      if (delaySearch == null) {
        break missingId;
      }

      // RecyclerViews are required like every other view; a layout lacking either one makes bind
      // throw instead of returning a partial binding.
      id = R.id.delay_search_nonum_order;
      RecyclerView delaySearchNonumOrder = rootView.findViewById(id);
      if (delaySearchNonumOrder == null) {
        break missingId;
      }

      id = R.id.delay_sure;
      Button delaySure = rootView.findViewById(id);
      if (delaySure == null) {
        break missingId;
      }

      id = R.id.editText_delay_num;
      EditText editTextDelayNum = rootView.findViewById(id);
      if (editTextDelayNum == null) {
        break missingId;
      }

      id = R.id.ll_delay;
      LinearLayout llDelay = rootView.findViewById(id);
      if (llDelay == null) {
        break missingId;
      }

      id = R.id.ll_delay_order;
      LinearLayout llDelayOrder = rootView.findViewById(id);
      if (llDelayOrder == null) {
        break missingId;
      }

      id = R.id.ll_delay_order_detail;
      LinearLayout llDelayOrderDetail = rootView.findViewById(id);
      if (llDelayOrderDetail == null) {
        break missingId;
      }

      id = R.id.ll_no_order_button;
      LinearLayout llNoOrderButton = rootView.findViewById(id);
      if (llNoOrderButton == null) {
        break missingId;
      }

      id = R.id.rel_delay_order_detail;
      RecyclerView relDelayOrderDetail = rootView.findViewById(id);
      if (relDelayOrderDetail == null) {
        break missingId;
      }

      id = R.id.search_delay_order_nonum_num;
      TextView searchDelayOrderNonumNum = rootView.findViewById(id);
      if (searchDelayOrderNonumNum == null) {
        break missingId;
      }

      id = R.id.search_delay_order_nonum_order;
      TextView searchDelayOrderNonumOrder = rootView.findViewById(id);
      if (searchDelayOrderNonumOrder == null) {
        break missingId;
      }

      id = R.id.search_delay_order_nonum_time;
      TextView searchDelayOrderNonumTime = rootView.findViewById(id);
      if (searchDelayOrderNonumTime == null) {
        break missingId;
      }

      id = R.id.tv_search_no_order;
      TextView tvSearchNoOrder = rootView.findViewById(id);
      if (tvSearchNoOrder == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityDelayOrderBinding((LinearLayout) rootView, container, delayCancel,
          delayOrderNum, delaySearch, delaySearchNonumOrder, delaySure, editTextDelayNum, llDelay,
          llDelayOrder, llDelayOrderDetail, llNoOrderButton, relDelayOrderDetail,
          searchDelayOrderNonumNum, searchDelayOrderNonumOrder, searchDelayOrderNonumTime,
          tvSearchNoOrder);
    }
    // Converts the numeric ID into its resource name. For example, a missing delay_sure view gives
    // a message ending in id/delay_sure, which is readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
