package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;
import com.xr.testxr.widget.PayMemberGoodView;

/**
 * A view binding for the layout resource fragment_scan_pay.xml.
 */
public final class FragmentScanPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child view bound from fragment_scan_pay. A layout without it cannot be bound at
     * all.
     */
    @NonNull
    public final PayMemberGoodView peyMemberView;

    private FragmentScanPayBinding(@NonNull LinearLayout rootView,
            @NonNull PayMemberGoodView peyMemberView) {
        this.rootView = rootView;
        this.peyMemberView = peyMemberView;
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
    public static FragmentScanPayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has no layout params until the caller adds it to a container.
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
    public static FragmentScanPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root itself, which bind requires. Attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.fragment_scan_pay, parent, false);
        if (attachToParent) {
            // A null parent here throws when attachToParent is true.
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
    public static FragmentScanPayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id holds this ID when the block is left, so the exception names pey_member_view.
            id = R.id.pey_member_view;
            PayMemberGoodView peyMemberView = rootView.findViewById(id);
            if (peyMemberView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException.
            return new FragmentScanPayBinding((LinearLayout) rootView, peyMemberView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
