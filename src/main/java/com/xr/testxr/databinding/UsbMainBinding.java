/*
 * Gives typed access to the search button and RecyclerView of the usb_main layout through the same
 * inflate-then-bind path. bind checks btn_Search before rcv_usb, so if both are absent the error
 * names btn_Search.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class UsbMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final RecyclerView rcvUsb;

    /**
     * Only bind calls this, after both lookups succeeded, which is what keeps the non-null fields
     * true.
     */
    private UsbMainBinding(@NonNull LinearLayout rootView,
                           @NonNull Button btnSearch,
                           @NonNull RecyclerView rcvUsb) {
        this.rootView = rootView;

        this.btnSearch = btnSearch;

        this.rcvUsb = rcvUsb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsbMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsbMainBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root instead of the parent; the
        // explicit addView below does any attaching.
        View root = inflater.inflate(R.layout.usb_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsbMainBinding bind(@NonNull View rootView) {
        // id holds the view that was not found when leaving the block
        int id;
        missingId: {

            id = R.id.btn_Search;
            Button btnSearch = rootView.findViewById(id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.rcv_usb;
            RecyclerView rcvUsb = rootView.findViewById(id);
            if (rcvUsb == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root, otherwise it throws ClassCastException.
            return new UsbMainBinding((LinearLayout) rootView, btnSearch, rcvUsb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message ends with the full resource name of the view whose id was left in
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
