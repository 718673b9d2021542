package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

/**
 * A view binding for the layout resource item_delay_orders_details.xml.
 */
public final class ItemDelayOrdersDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView delayOrderDetailBarCode;

    @NonNull
    public final TextView delayOrderDetailNumber;

    @NonNull
    public final TextView delayOrderDetailPrice;

    @NonNull
    public final TextView delayOrderDetailProductname;

    @NonNull
    public final TextView delayOrderDetailSellSubAmount;

    @NonNull
    public final TextView delayOrderDetailSpecs;

    @NonNull
    public final TextView delayOrderDetailTebiePrice;

    @NonNull
    public final TextView delayOrderDetailWeight;

    /**
     * All eight views are TextViews, so the compiler cannot catch arguments passed in the wrong
     * order. This parameter order must match the call at the end of bind.
     */
    private ItemDelayOrdersDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView delayOrderDetailBarCode, @NonNull TextView delayOrderDetailNumber,
            @NonNull TextView delayOrderDetailPrice, @NonNull TextView delayOrderDetailProductname,
            @NonNull TextView delayOrderDetailSellSubAmount,
            @NonNull TextView delayOrderDetailSpecs,
            @NonNull TextView delayOrderDetailTebiePrice,
            @NonNull TextView delayOrderDetailWeight) {
        this.rootView = rootView;
        this.delayOrderDetailBarCode = delayOrderDetailBarCode;
        this.delayOrderDetailNumber = delayOrderDetailNumber;
        this.delayOrderDetailPrice = delayOrderDetailPrice;
        this.delayOrderDetailProductname = delayOrderDetailProductname;
        this.delayOrderDetailSellSubAmount = delayOrderDetailSellSubAmount;
        this.delayOrderDetailSpecs = delayOrderDetailSpecs;
        this.delayOrderDetailTebiePrice = delayOrderDetailTebiePrice;
        this.delayOrderDetailWeight = delayOrderDetailWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of this view binding from the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the view binding.
     */
    @NonNull
    public static ItemDelayOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params. This matters for item rows, which
        // are usually inflated against their list.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of this view binding from the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the view binding.
     * @param parent Optional parent ViewGroup to use to inflate the view binding.
     * @param attachToParent Whether to attach the inflated view to the root layout
     *                       of the parent.
     */
    @NonNull
    public static ItemDelayOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that bind receives the layout root. The parent, when
        // given, supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_delay_orders_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the given view with this view binding. If the view does not match the
     * expected layout for this binding, an [NullPointerException]
     * with the ID of the mismatched view as its message will thrown.
     *
     * @param rootView The given in-flated root view used for binding.
     */
    @NonNull
    public static ItemDelayOrdersDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each sets id first. The first missing view breaks out
        // with its ID, and views after it are never looked up. With several missing, only the
        // earliest is reported.
        missingId: {
            // IDs keep the layout's mixed casing, such as barCode and sellSubAmount. The field
            // names are camel-cased from them.
            id = R.id.delay_order_detail_barCode;
            TextView delayOrderDetailBarCode = rootView.findViewById(id);
            if (delayOrderDetailBarCode == null) {
                break missingId;
            }

            id = R.id.delay_order_detail_number;
            TextView delayOrderDetailNumber = rootView.findViewById(id);
            if (delayOrderDetailNumber == null) {
                break missingId;
            }

            id = R.id.delay_order_detail_price;
            TextView delayOrderDetailPrice = rootView.findViewById(id);
            if (delayOrderDetailPrice == null) {
                break missingId;
            }

            id = R.id.delay_order_detail_productname;
            TextView delayOrderDetailProductname = rootView.findViewById(id);
            if (delayOrderDetailProductname == null) {
                break missingId;
            }

            id = R.id.delay_order_detail_sellSubAmount;
            TextView delayOrderDetailSellSubAmount = rootView.findViewById(id);
            if (delayOrderDetailSellSubAmount == null) {
                break missingId;
            }

            id = R.id.delay_order_detail_specs;
            TextView delayOrderDetailSpecs = rootView.findViewById(id);
            if (delayOrderDetailSpecs == null) {
                break missingId;
            }

            id = R.id.delay_order_detail_tebie_price;
            TextView delayOrderDetailTebiePrice = rootView.findViewById(id);
            if (delayOrderDetailTebiePrice == null) {
                break missingId;
            }

            id = R.id.delay_order_detail_weight;
            TextView delayOrderDetailWeight = rootView.findViewById(id);
            if (delayOrderDetailWeight == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException, not the
            // NullPointerException below.
            return new ItemDelayOrdersDetailsBinding((LinearLayout) rootView,
                    delayOrderDetailBarCode, delayOrderDetailNumber, delayOrderDetailPrice,
                    delayOrderDetailProductname, delayOrderDetailSellSubAmount,
                    delayOrderDetailSpecs, delayOrderDetailTebiePrice, delayOrderDetailWeight);
        }
        // getResourceName returns the package:type/entry name for the message. It throws
        // Resources.NotFoundException if the ID resolves to no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
