/*
 * Holds typed references to the activity_search_goods_res layout: two buttons, eight TextViews, a
 * TableLayout with its surrounding LinearLayout, and the ScrollView at the top. A caller inflates
 * through inflate, which forwards the new root to bind, or calls bind on a root it already has.
 * bind resolves each child by id in field order and aborts with a NullPointerException naming the
 * first id that is not found. The ScrollView root is stored twice, as rootView and as
 * scrollGoodsRes, and nothing is reassigned afterwards.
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

public final class ActivitySearchGoodsResBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its ScrollView type comes from the cast in bind, which throws
   * ClassCastException for any other root class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonDown;

  @NonNull
  public final Button buttonUp;

  /**
   * Declared as TextView, so only TextView methods are reachable through it without a cast.
   */
  @NonNull
  public final TextView editTextBarcode;

  @NonNull
  public final TextView editTextBargainPrice;

  @NonNull
  public final TextView editTextProductBh;

  @NonNull
  public final TextView editTextProductName;

  @NonNull
  public final TextView editTextRetailPrice;

  @NonNull
  public final TextView editTextSpecReal;

  @NonNull
  public final TextView editTextSpecialPrice;

  @NonNull
  public final TextView editTextUnit;

  @NonNull
  public final TableLayout layoutGoodsRes;

  @NonNull
  public final LinearLayout layoutGoodsResOut;

  /**
   * Not looked up by id: bind assigns the cast root here, so it is the same object as rootView.
   */
  @NonNull
  public final ScrollView scrollGoodsRes;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the stored fields is
   * null.
   */
  private ActivitySearchGoodsResBinding(@NonNull ScrollView rootView, @NonNull Button buttonDown,
      @NonNull Button buttonUp, @NonNull TextView editTextBarcode,
      @NonNull TextView editTextBargainPrice, @NonNull TextView editTextProductBh,
      @NonNull TextView editTextProductName, @NonNull TextView editTextRetailPrice,
      @NonNull TextView editTextSpecReal, @NonNull TextView editTextSpecialPrice,
      @NonNull TextView editTextUnit, @NonNull TableLayout layoutGoodsRes,
      @NonNull LinearLayout layoutGoodsResOut, @NonNull ScrollView scrollGoodsRes) {
    this.rootView = rootView;
    this.buttonDown = buttonDown;
    this.buttonUp = buttonUp;
    this.editTextBarcode = editTextBarcode;
    this.editTextBargainPrice = editTextBargainPrice;
    this.editTextProductBh = editTextProductBh;
    this.editTextProductName = editTextProductName;
    this.editTextRetailPrice = editTextRetailPrice;
    this.editTextSpecReal = editTextSpecReal;
    this.editTextSpecialPrice = editTextSpecialPrice;
    this.editTextUnit = editTextUnit;
    this.layoutGoodsRes = layoutGoodsRes;
    this.layoutGoodsResOut = layoutGoodsResOut;
    this.scrollGoodsRes = scrollGoodsRes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsResBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root even when a parent is given.
    // Attaching is left to the addView call below, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_goods_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsResBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Breaking out of this block is the only way to reach the exception below. A successful pass
    // always returns from inside the block.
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

      id = R.id.editText_product_bh;
      TextView editTextProductBh = rootView.findViewById(id);
      if (editTextProductBh == null) {
        break missingId;
      }

      id = R.id.editText_product_name;
      TextView editTextProductName = rootView.findViewById(id);
      if (editTextProductName == null) {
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

      // The table is looked up after all the text fields. If the text fields are present and only
      // the table is absent, the error names layout_goods_res.
      id = R.id.layout_goods_res;
      TableLayout layoutGoodsRes = rootView.findViewById(id);
      if (layoutGoodsRes == null) {
        break missingId;
      }

      id = R.id.layout_goods_res_out;
      LinearLayout layoutGoodsResOut = rootView.findViewById(id);
      if (layoutGoodsResOut == null) {
        break missingId;
      }

      // Reuses the root rather than searching for a child, so this step cannot fail.
      ScrollView scrollGoodsRes = (ScrollView) rootView;

      return new ActivitySearchGoodsResBinding((ScrollView) rootView, buttonDown, buttonUp,
          editTextBarcode, editTextBargainPrice, editTextProductBh, editTextProductName,
          editTextRetailPrice, editTextSpecReal, editTextSpecialPrice, editTextUnit, layoutGoodsRes,
          layoutGoodsResOut, scrollGoodsRes);
    }
    // getResourceName gives the package:type/entry name of the id that failed, which makes the
    // error readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
