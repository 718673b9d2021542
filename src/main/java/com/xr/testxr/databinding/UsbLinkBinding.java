/*
 * Gives typed access to the list and text views of the usb_link layout. inflate builds the view
 * tree and passes its root to bind, which looks up each required child by id and either returns a
 * filled binding or throws naming the missing view.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class UsbLinkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView1;

    @NonNull
    public final TextView textView1;

    /**
     * Private, so each instance comes from bind after both lookups have succeeded.
     */
    private UsbLinkBinding(@NonNull LinearLayout rootView,
                             @NonNull ListView listView1,
                             @NonNull TextView textView1) {
        this.rootView = rootView;

        this.listView1 = listView1;

        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsbLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsbLinkBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root rather than the parent;
        // addView below then attaches it only when asked.
        View root = inflater.inflate(R.layout.usb_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsbLinkBinding bind(@NonNull View rootView) {
        // id holds the view that was not found when leaving the block
        int id;
        // Either failed lookup breaks out of this block to the error path below; only when both
        // views are found does the method return inside it.
        missingId: {

            id = R.id.listView1;
            ListView listView1 = rootView.findViewById(id);
            if(listView1 == null) {
                break missingId;
            }
            id = R.id.textView1;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }
            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new UsbLinkBinding((LinearLayout) rootView,
                    listView1,
                    textView1);
        }
        // Turns the numeric id into its resource name, for example one ending in id/textView1 when
        // that view is absent, so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
