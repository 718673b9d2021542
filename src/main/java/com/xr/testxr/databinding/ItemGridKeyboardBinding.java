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
 * A view binding for the layout resource item_grid_keyboard.xml.
 */
public final class ItemGridKeyboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The one TextView of item_grid_keyboard, looked up by ID beneath the root.
     */
    @NonNull
    public final TextView tvKeyboardKeys;

    private ItemGridKeyboardBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvKeyboardKeys) {
        this.rootView = rootView;
        this.tvKeyboardKeys = tvKeyboardKeys;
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
    public static ItemGridKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root has no layout params. Item views normally get them from the
        // parent they are inflated against.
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
    public static ItemGridKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the return value is the layout root. The parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_grid_keyboard, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true.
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
    public static ItemGridKeyboardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id holds this value if the block is left, so the exception names tv_keyboard_keys.
            id = R.id.tv_keyboard_keys;
            TextView tvKeyboardKeys = rootView.findViewById(id);
            if (tvKeyboardKeys == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException.
            return new ItemGridKeyboardBinding((LinearLayout) rootView, tvKeyboardKeys);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
