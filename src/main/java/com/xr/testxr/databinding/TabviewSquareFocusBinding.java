/*
 * Binds the tabview_square_focus layout, a LinearLayout root and its tv_tab_title TextView. Bind
 * finds the TextView after either inflate overload builds the tree. The steps match
 * TabviewBgStyleBinding, but a different layout resource is read.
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

public final class TabviewSquareFocusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTabTitle;

    private TabviewSquareFocusBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabviewSquareFocusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabviewSquareFocusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tabview_square_focus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabviewSquareFocusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_tab_title;
            // Searches the root and its descendants and uses the first view with tv_tab_title.
            // That view must be a TextView or the cast throws.
            TextView tvTabTitle = (TextView) rootView.findViewById(id);
            if (tvTabTitle == null) {
                break missingId;
            }

            return new TabviewSquareFocusBinding((LinearLayout) rootView, tvTabTitle);
        }
        // Reachable only through the single break, so the message always ends with the
        // tv_tab_title entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
