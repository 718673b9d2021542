/*
 * Binds the tabview_bg_style layout, whose LinearLayout root holds a single required TextView with
 * id tv_tab_title. Inflate builds the tree, and bind either resolves that one child or throws.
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

public final class TabviewBgStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTabTitle;

    private TabviewBgStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabviewBgStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabviewBgStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached. The parent, if any, supplies layout parameters,
        // and addView follows only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.tabview_bg_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabviewBgStyleBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the block has a single break, so the missing-view exception always
        // names tv_tab_title.
        missingId: {
            id = R.id.tv_tab_title;
            TextView tvTabTitle = (TextView) rootView.findViewById(id);
            if (tvTabTitle == null) {
                break missingId;
            }

            // tv_tab_title is found first and the root is cast afterwards, so a root that is not a
            // LinearLayout fails only once the child exists.
            return new TabviewBgStyleBinding((LinearLayout) rootView, tvTabTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
