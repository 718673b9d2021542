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
 * A view binding for the layout resource item_bluetooth_layout.xml.
 */
public final class ItemBluetoothLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView name;

    /**
     * address and name are both TextViews. Swapping the arguments compiles but binds each field to
     * the other view.
     */
    private ItemBluetoothLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.address = address;
        this.name = name;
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
    public static ItemBluetoothLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params, so callers must set them when adding it.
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
    public static ItemBluetoothLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root, not the parent. The
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_bluetooth_layout, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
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
    public static ItemBluetoothLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The ID is stored before each lookup, so a failed break leaves id naming the first
        // missing view.
        missingId: {
            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // Throws ClassCastException rather than the missing-view error if the root is not a
            // LinearLayout.
            return new ItemBluetoothLayoutBinding((LinearLayout) rootView, address, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
