/*
 * Holds the root LinearLayout of the layout_custom_tabview layout together with three TextViews
 * and a plain View found inside it. Either inflate overload builds the view tree and hands it to
 * bind. Bind looks up tv_dot, tv_numDot, tv_tab_title and view_divider in that order and fails on
 * the first one that is absent.
 */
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

public final class LayoutCustomTabviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDot;

    @NonNull
    public final TextView tvNumDot;

    @NonNull
    public final TextView tvTabTitle;

    /**
     * Typed only as View, so bind does no cast for it and accepts a widget of any class that
     * carries the view_divider id.
     */
    @NonNull
    public final View viewDivider;

    private LayoutCustomTabviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDot,
            @NonNull TextView tvNumDot, @NonNull TextView tvTabTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.tvDot = tvDot;
        this.tvNumDot = tvNumDot;
        this.tvTabTitle = tvTabTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomTabviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomTabviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only decides the root's layout parameters here. Attaching
        // happens separately, so bind receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.layout_custom_tabview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomTabviewBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the lookup that just returned null, and the message after
        // the block turns that id into a resource name. findViewById also checks the root itself,
        // so a root carrying one of these ids would satisfy that lookup.
        missingId: {
            id = R.id.tv_dot;
            TextView tvDot = (TextView) rootView.findViewById(id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.tv_numDot;
            TextView tvNumDot = (TextView) rootView.findViewById(id);
            if (tvNumDot == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            TextView tvTabTitle = (TextView) rootView.findViewById(id);
            if (tvTabTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            return new LayoutCustomTabviewBinding((LinearLayout) rootView, tvDot, tvNumDot,
                    tvTabTitle, viewDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
