package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

/**
 * A view binding for the layout resource item_grid_keyboard_delete.xml.
 */
public final class ItemGridKeyboardDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout has no views bound by ID, so the root is the only field.
     */
    private ItemGridKeyboardDeleteBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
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
    public static ItemGridKeyboardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemGridKeyboardDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root itself. The parent only provides
        // layout params.
        View root = inflater.inflate(R.layout.item_grid_keyboard_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the given view with this view binding. A null view throws a
     * [NullPointerException].
     *
     * @param rootView The given in-flated root view used for binding.
     */
    @NonNull
    public static ItemGridKeyboardDeleteBinding bind(@NonNull View rootView) {
        // With no child IDs to look up, a null root is the only case rejected. The message is the
        // parameter name rather than a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another class throws ClassCastException.
        return new ItemGridKeyboardDeleteBinding((LinearLayout) rootView);
    }
}
