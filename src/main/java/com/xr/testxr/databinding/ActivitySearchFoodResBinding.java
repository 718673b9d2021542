/*
 * Holds typed references to the views of the activity_search_food_res layout so callers reach them
 * without their own lookups. Both inflate methods end in bind, and a caller with an already
 * inflated root can call bind directly. bind looks up twelve child views by id, stops at the first
 * one absent, and hands the complete set to the private constructor. getRoot returns the top
 * ScrollView, which also fills scrollFoodRes, so both refer to one object. Every field is final,
 * so an instance never changes after construction.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class ActivitySearchFoodResBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ScrollView, so a root of
   * another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonDown;

  @NonNull
  public final Button buttonUp;

  @NonNull
  public final TextView editTextBarcode;

  @NonNull
  public final TextView editTextBargainPrice;

  @NonNull
  public final TextView editTextFoodBh;

  @NonNull
  public final TextView editTextFoodName;

  @NonNull
  public final TextView editTextRetailPrice;

  @NonNull
  public final TextView editTextSpecReal;

  @NonNull
  public final TextView editTextSpecialPrice;

  @NonNull
  public final TextView editTextUnit;

  @NonNull
  public final TableLayout layoutFoodRes;

  @NonNull
  public final LinearLayout layoutFoodResOut;

  /**
   * Same object as rootView, because bind fills both from one cast of the root. Scrolling calls
   * made through this field act on the root itself.
   */
  @NonNull
  public final ScrollView scrollFoodRes;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private ActivitySearchFoodResBinding(@NonNull ScrollView rootView, @NonNull Button buttonDown,
      @NonNull Button buttonUp, @NonNull TextView editTextBarcode,
      @NonNull TextView editTextBargainPrice, @NonNull TextView editTextFoodBh,
      @NonNull TextView editTextFoodName, @NonNull TextView editTextRetailPrice,
      @NonNull TextView editTextSpecReal, @NonNull TextView editTextSpecialPrice,
      @NonNull TextView editTextUnit, @NonNull TableLayout layoutFoodRes,
      @NonNull LinearLayout layoutFoodResOut, @NonNull ScrollView scrollFoodRes) {
    this.rootView = rootView;
    this.buttonDown = buttonDown;
    this.buttonUp = buttonUp;
    this.editTextBarcode = editTextBarcode;
    this.editTextBargainPrice = editTextBargainPrice;
    this.editTextFoodBh = editTextFoodBh;
    this.editTextFoodName = editTextFoodName;
    this.editTextRetailPrice = editTextRetailPrice;
    this.editTextSpecReal = editTextSpecReal;
    this.editTextSpecialPrice = editTextSpecialPrice;
    this.editTextUnit = editTextUnit;
    this.layoutFoodRes = layoutFoodRes;
    this.layoutFoodResOut = layoutFoodResOut;
    this.scrollFoodRes = scrollFoodRes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFoodResBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without a parent's layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFoodResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent. The parent, when given, still supplies layout parameters, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_search_food_res, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFoodResBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labelled block sends every failed lookup to the single error path below, with id still
    // holding the id that failed. For example, if button_up is absent, the block exits there and
    // the ten later views are never searched.
    missingId: {
      id = R.id.button_down;
      Button buttonDown = rootView.findViewById(id);
      if (buttonDown == null) {
        break missingId;
      }

      id = R.id.button_up;
      Button buttonUp = rootView.findViewById(id);
      if (buttonUp == null) {
        break missingId;
      }

      id = R.id.editText_barcode;
      TextView editTextBarcode = rootView.findViewById(id);
      if (editTextBarcode == null) {
        break missingId;
      }

      id = R.id.editText_bargain_price;
      TextView editTextBargainPrice = rootView.findViewById(id);
      if (editTextBargainPrice == null) {
        break missingId;
      }

      id = R.id.editText_food_bh;
      TextView editTextFoodBh = rootView.findViewById(id);
      if (editTextFoodBh == null) {
        break missingId;
      }

      id = R.id.editText_food_name;
      TextView editTextFoodName = rootView.findViewById(id);
      if (editTextFoodName == null) {
        break missingId;
      }

      id = R.id.editText_retail_price;
      TextView editTextRetailPrice = rootView.findViewById(id);
      if (editTextRetailPrice == null) {
        break missingId;
      }

      id = R.id.editText_spec_real;
      TextView editTextSpecReal = rootView.findViewById(id);
      if (editTextSpecReal == null) {
        break missingId;
      }

      id = R.id.editText_special_price;
      TextView editTextSpecialPrice = rootView.findViewById(id);
      if (editTextSpecialPrice == null) {
        break missingId;
      }

      id = R.id.editText_unit;
      TextView editTextUnit = rootView.findViewById(id);
      if (editTextUnit == null) {
        break missingId;
      }

      id = R.id.layout_food_res;
      TableLayout layoutFoodRes = rootView.findViewById(id);
      if (layoutFoodRes == null) {
        break missingId;
      }

      id = R.id.layout_food_res_out;
      LinearLayout layoutFoodResOut = rootView.findViewById(id);
      if (layoutFoodResOut == null) {
        break missingId;
      }

      // Needs no lookup or null check, because the scroll view is the root passed to bind.
      ScrollView scrollFoodRes = (ScrollView) rootView;

      return new ActivitySearchFoodResBinding((ScrollView) rootView, buttonDown, buttonUp,
          editTextBarcode, editTextBargainPrice, editTextFoodBh, editTextFoodName,
          editTextRetailPrice, editTextSpecReal, editTextSpecialPrice, editTextUnit, layoutFoodRes,
          layoutFoodResOut, scrollFoodRes);
    }
    // Converts the numeric id to its resource name in package:type/entry form, so the message
    // names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown instead of returned, so a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
