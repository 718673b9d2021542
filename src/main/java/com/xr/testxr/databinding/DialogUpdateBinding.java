package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

/**
 * A view binding for the layout resource dialog_update.xml.
 */
public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImge;

    @NonNull
    public final TextView mtvClose;

    @NonNull
    public final TextView mtvContent;

    @NonNull
    public final TextView mtvUpdate;

    @NonNull
    public final TextView mtvVersion;

    @NonNull
    public final TextView tvHint;

    /**
     * Five of the views are TextViews, so swapping two of these arguments still compiles but wires
     * the wrong view to a field. Keep the order in step with the call in bind.
     */
    private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImge,
            @NonNull TextView mtvClose, @NonNull TextView mtvContent, @NonNull TextView mtvUpdate,
            @NonNull TextView mtvVersion, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.ivImge = ivImge;
        this.mtvClose = mtvClose;
        this.mtvContent = mtvContent;
        this.mtvUpdate = mtvUpdate;
        this.mtvVersion = mtvVersion;
        this.tvHint = tvHint;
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
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach. The root gets no layout params,
        // which the caller sets when adding it.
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
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that the result is the layout root rather than the parent.
        // The parent only provides layout params here.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true.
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
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that the last ID tried survives the break and can
        // go into the message.
        int id;
        missingId: {
            id = R.id.ivImge;
            ImageView ivImge = rootView.findViewById(id);
            if (ivImge == null) {
                break missingId;
            }

            id = R.id.mtv_close;
            TextView mtvClose = rootView.findViewById(id);
            if (mtvClose == null) {
                break missingId;
            }

            id = R.id.mtv_content;
            TextView mtvContent = rootView.findViewById(id);
            if (mtvContent == null) {
                break missingId;
            }

            id = R.id.mtv_update;
            TextView mtvUpdate = rootView.findViewById(id);
            if (mtvUpdate == null) {
                break missingId;
            }

            id = R.id.mtv_version;
            TextView mtvVersion = rootView.findViewById(id);
            if (mtvVersion == null) {
                break missingId;
            }

            // Lookups run in field order, and the first missing view ends the search. If two views
            // are missing, only the earlier one is reported.
            id = R.id.tvHint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            return new DialogUpdateBinding((RelativeLayout) rootView, ivImge, mtvClose, mtvContent,
                    mtvUpdate, mtvVersion, tvHint);
        }
        // getResourceName gives the package:type/entry form of the ID. It throws
        // Resources.NotFoundException instead if the ID resolves to no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
