package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

/**
 * A view binding for the layout resource dialog_recyview.xml.
 */
public final class DialogRecyviewBinding implements ViewBinding {
    /**
     * Root of the inflated layout. getRoot returns it, and bind never constructs an instance with
     * it null.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyviewList;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Only bind calls this, so every view passed in has already been found and checked for null.
     */
    private DialogRecyviewBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyviewList, @NonNull TextView tvCancel,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.recyviewList = recyviewList;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of this view binding from the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the view binding.
     */
    @NonNull
    public static DialogRecyviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no layout params are generated for the root, so the caller must
        // supply them when adding the view somewhere.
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
    public static DialogRecyviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching. Inflating with true would return
        // the parent instead of the layout root, and bind needs the root. The parent, when given,
        // still supplies the root's layout params.
        View root = inflater.inflate(R.layout.dialog_recyview, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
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
    public static DialogRecyviewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup. A break therefore leaves id naming the
        // first missing view, and no later view is checked.
        missingId: {
            id = R.id.recyview_list;
            RecyclerView recyviewList = rootView.findViewById(id);
            if (recyviewList == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, not the
            // NullPointerException below.
            return new DialogRecyviewBinding((RelativeLayout) rootView, recyviewList, tvCancel,
                    tvTitle, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
