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
 * A view binding for the layout resource item_delay_search_nonum_order.xml.
 */
public final class ItemDelaySearchNonumOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemDelayOrderNonumNum;

    @NonNull
    public final TextView itemDelayOrderNonumOrder;

    @NonNull
    public final TextView itemDelayOrderNonumTime;

    /**
     * A LinearLayout found by ID, separate from the root field. It is never null once bound.
     */
    @NonNull
    public final LinearLayout llDelay;

    /**
     * Three TextViews in a row, so swapped arguments compile silently. Keep this order in step
     * with bind.
     */
    private ItemDelaySearchNonumOrderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemDelayOrderNonumNum, @NonNull TextView itemDelayOrderNonumOrder,
            @NonNull TextView itemDelayOrderNonumTime, @NonNull LinearLayout llDelay) {
        this.rootView = rootView;
        this.itemDelayOrderNonumNum = itemDelayOrderNonumNum;
        this.itemDelayOrderNonumOrder = itemDelayOrderNonumOrder;
        this.itemDelayOrderNonumTime = itemDelayOrderNonumTime;
        this.llDelay = llDelay;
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
    public static ItemDelaySearchNonumOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params until the caller adds it to a container.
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
    public static ItemDelaySearchNonumOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view the layout root. A parent passed in only
        // provides layout params.
        View root = inflater.inflate(R.layout.item_delay_search_nonum_order, parent, false);
        if (attachToParent) {
            // A null parent fails here when attachToParent is true.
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
    public static ItemDelaySearchNonumOrderBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the first missing view.
        missingId: {
            id = R.id.item_delay_order_nonum_num;
            TextView itemDelayOrderNonumNum = rootView.findViewById(id);
            if (itemDelayOrderNonumNum == null) {
                break missingId;
            }

            id = R.id.item_delay_order_nonum_order;
            TextView itemDelayOrderNonumOrder = rootView.findViewById(id);
            if (itemDelayOrderNonumOrder == null) {
                break missingId;
            }

            id = R.id.item_delay_order_nonum_time;
            TextView itemDelayOrderNonumTime = rootView.findViewById(id);
            if (itemDelayOrderNonumTime == null) {
                break missingId;
            }

            // findViewById also checks the root itself. A root carrying ll_delay would be returned
            // here as llDelay.
            id = R.id.ll_delay;
            LinearLayout llDelay = rootView.findViewById(id);
            if (llDelay == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException.
            return new ItemDelaySearchNonumOrderBinding((LinearLayout) rootView,
                    itemDelayOrderNonumNum, itemDelayOrderNonumOrder, itemDelayOrderNonumTime,
                    llDelay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
