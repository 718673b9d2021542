/*
 * Wraps the view tree of the layout_competetion_listviw_footer layout in an object whose final
 * fields hold the root RelativeLayout and five child views, so callers need no repeated lookups.
 * Both inflate overloads end in bind, which finds each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The constructor is private,
 * so bind is the only way to get an instance, and no field changes after construction.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;
import com.xr.testxr.widget.ProgressView;

public final class LayoutCompetetionListviwFooterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView layoutLoadError;

    @NonNull
    public final TextView layoutNoMore;

    @NonNull
    public final RelativeLayout layoutNormal;

    @NonNull
    public final TextView mtvLoading;

    @NonNull
    public final ProgressView progressBar;

    @NonNull
    public final RelativeLayout rlayoutRoot;

    private LayoutCompetetionListviwFooterBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView layoutLoadError, @NonNull TextView layoutNoMore,
            @NonNull RelativeLayout layoutNormal, @NonNull TextView mtvLoading,
            @NonNull ProgressView progressBar, @NonNull RelativeLayout rlayoutRoot) {
        this.rootView = rootView;
        this.layoutLoadError = layoutLoadError;
        this.layoutNoMore = layoutNoMore;
        this.layoutNormal = layoutNormal;
        this.mtvLoading = mtvLoading;
        this.progressBar = progressBar;
        this.rlayoutRoot = rlayoutRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCompetetionListviwFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root takes no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCompetetionListviwFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false, so the call returns the layout's own root
        // rather than the parent, and the parent only supplies layout parameters. Attaching is
        // done by hand below. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_competetion_listviw_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCompetetionListviwFooterBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of the labeled block to the throw, with id still holding
        // the id that was missing. For example, if layout_no_more is absent, layout_load_error was
        // already found, id equals R.id.layout_no_more, and the message names it.
        missingId: {
            id = R.id.layout_load_error;
            TextView layoutLoadError = (TextView) rootView.findViewById(id);
            if (layoutLoadError == null) {
                break missingId;
            }

            id = R.id.layout_no_more;
            TextView layoutNoMore = (TextView) rootView.findViewById(id);
            if (layoutNoMore == null) {
                break missingId;
            }

            id = R.id.layout_normal;
            RelativeLayout layoutNormal = (RelativeLayout) rootView.findViewById(id);
            if (layoutNormal == null) {
                break missingId;
            }

            id = R.id.mtv_loading;
            TextView mtvLoading = (TextView) rootView.findViewById(id);
            if (mtvLoading == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressView progressBar = (ProgressView) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // No lookup is done here: rlayoutRoot is the root itself, the same object getRoot
            // returns. A root that is not a RelativeLayout fails with ClassCastException, not with
            // the missing-view exception.
            RelativeLayout rlayoutRoot = (RelativeLayout) rootView;

            return new LayoutCompetetionListviwFooterBinding((RelativeLayout) rootView,
                    layoutLoadError, layoutNoMore, layoutNormal, mtvLoading, progressBar,
                    rlayoutRoot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
