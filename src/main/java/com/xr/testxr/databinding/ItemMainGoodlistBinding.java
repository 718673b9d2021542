/*
 * Binds the item_main_goodlist layout, whose LinearLayout root must contain ten TextViews and two
 * ImageViews. inflate creates the view tree and hands its root to bind. bind finds all twelve
 * children by ID in a fixed order and either returns an instance holding them in public final
 * fields or throws with the resource name of the first one absent. The binding itself holds no
 * data, so callers set texts, images and listeners on these fields.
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

public final class ItemMainGoodlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemDetele;

  @NonNull
  public final TextView tvItemMemberPrice;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemName;

  /**
   * Typed as ImageView, as is tvItemNumReduce. bind assigns the lookup result to an ImageView
   * variable, so a layout that gives these IDs to another view type fails with ClassCastException
   * there.
   */
  @NonNull
  public final ImageView tvItemNumAdd;

  @NonNull
  public final ImageView tvItemNumReduce;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemSpecialPrice;

  @NonNull
  public final TextView tvItemSpecs;

  @NonNull
  public final TextView tvItemWeight;

  private ItemMainGoodlistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoodNum,
      @NonNull TextView tvItemCode, @NonNull TextView tvItemDetele,
      @NonNull TextView tvItemMemberPrice, @NonNull TextView tvItemMoney,
      @NonNull TextView tvItemName, @NonNull ImageView tvItemNumAdd,
      @NonNull ImageView tvItemNumReduce, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemSpecialPrice, @NonNull TextView tvItemSpecs,
      @NonNull TextView tvItemWeight) {
    this.rootView = rootView;
    this.tvGoodNum = tvGoodNum;
    this.tvItemCode = tvItemCode;
    this.tvItemDetele = tvItemDetele;
    this.tvItemMemberPrice = tvItemMemberPrice;
    this.tvItemMoney = tvItemMoney;
    this.tvItemName = tvItemName;
    this.tvItemNumAdd = tvItemNumAdd;
    this.tvItemNumReduce = tvItemNumReduce;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSpecialPrice = tvItemSpecialPrice;
    this.tvItemSpecs = tvItemSpecs;
    this.tvItemWeight = tvItemWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainGoodlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching, giving a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainGoodlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects; with true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_main_goodlist, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainGoodlistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Checks follow field order. For example, if tv_good_num and tv_item_weight are both absent,
      // the exception names only tv_good_num.
      TextView tvGoodNum = rootView.findViewById(R.id.tv_good_num);
      if (tvGoodNum == null) {
        id = R.id.tv_good_num;
        break missingId;
      }

      TextView tvItemCode = rootView.findViewById(R.id.tv_item_code);
      if (tvItemCode == null) {
        id = R.id.tv_item_code;
        break missingId;
      }

      TextView tvItemDetele = rootView.findViewById(R.id.tv_item_detele);
      if (tvItemDetele == null) {
        id = R.id.tv_item_detele;
        break missingId;
      }

      TextView tvItemMemberPrice = rootView.findViewById(R.id.tv_item_member_price);
      if (tvItemMemberPrice == null) {
        id = R.id.tv_item_member_price;
        break missingId;
      }

      TextView tvItemMoney = rootView.findViewById(R.id.tv_item_money);
      if (tvItemMoney == null) {
        id = R.id.tv_item_money;
        break missingId;
      }

      TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
      if (tvItemName == null) {
        id = R.id.tv_item_name;
        break missingId;
      }

      // findViewById is generic, so the ImageView type here is enforced at this assignment.
      ImageView tvItemNumAdd = rootView.findViewById(R.id.tv_item_num_add);
      if (tvItemNumAdd == null) {
        id = R.id.tv_item_num_add;
        break missingId;
      }

      ImageView tvItemNumReduce = rootView.findViewById(R.id.tv_item_num_reduce);
      if (tvItemNumReduce == null) {
        id = R.id.tv_item_num_reduce;
        break missingId;
      }

      TextView tvItemPrice = rootView.findViewById(R.id.tv_item_price);
      if (tvItemPrice == null) {
        id = R.id.tv_item_price;
        break missingId;
      }

      TextView tvItemSpecialPrice = rootView.findViewById(R.id.tv_item_special_price);
      if (tvItemSpecialPrice == null) {
        id = R.id.tv_item_special_price;
        break missingId;
      }

      TextView tvItemSpecs = rootView.findViewById(R.id.tv_item_specs);
      if (tvItemSpecs == null) {
        id = R.id.tv_item_specs;
        break missingId;
      }

      TextView tvItemWeight = rootView.findViewById(R.id.tv_item_weight);
      if (tvItemWeight == null) {
        id = R.id.tv_item_weight;
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast still requires the root to be a
      // LinearLayout.
      return new ItemMainGoodlistBinding((LinearLayout) rootView, tvGoodNum, tvItemCode,
          tvItemDetele, tvItemMemberPrice, tvItemMoney, tvItemName, tvItemNumAdd, tvItemNumReduce,
          tvItemPrice, tvItemSpecialPrice, tvItemSpecs, tvItemWeight);
    }
    // Every break sets id before jumping here, and getResourceName gives the package:type/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
