package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;
import com.xr.testxr.widget.PayMemberGoodView;

/**
 * A view binding for the layout resource fragment_member_pay.xml.
 */
public final class FragmentMemberPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The confirm button of fragment_member_pay, found by ID beneath the root and never null once
     * bound.
     */
    @NonNull
    public final Button memberPaySure;

    @NonNull
    public final PayMemberGoodView peyMemberView;

    /**
     * Reached only from bind, after both views have been found.
     */
    private FragmentMemberPayBinding(@NonNull LinearLayout rootView, @NonNull Button memberPaySure,
            @NonNull PayMemberGoodView peyMemberView) {
        this.rootView = rootView;
        this.memberPaySure = memberPaySure;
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
    public static FragmentMemberPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: no layout params are generated for the root, so callers must set them when
        // adding it.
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
    public static FragmentMemberPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the return value the layout root rather than the parent.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_member_pay, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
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
    public static FragmentMemberPayBinding bind(@NonNull View rootView) {
        int id;
        // Checks stop at the first missing view, and id then names that view in the exception.
        missingId: {
            id = R.id.member_pay_sure;
            Button memberPaySure = rootView.findViewById(id);
            if (memberPaySure == null) {
                break missingId;
            }

            id = R.id.pey_member_view;
            PayMemberGoodView peyMemberView = rootView.findViewById(id);
            if (peyMemberView == null) {
                break missingId;
            }

            // A root of any other class than LinearLayout throws ClassCastException here.
            return new FragmentMemberPayBinding((LinearLayout) rootView, memberPaySure,
                    peyMemberView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
