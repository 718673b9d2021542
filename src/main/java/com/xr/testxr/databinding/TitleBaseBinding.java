/*
 * Binds the title_base layout, a LinearLayout root with a LinearLayout child titleBaseBack and a
 * TextView child titleBaseContent. Either inflate overload inflates the tree and passes it to
 * bind. Bind checks title_base_back before title_base_content and throws, naming whichever one is
 * missing first.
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

public final class TitleBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout titleBaseBack;

    @NonNull
    public final TextView titleBaseContent;

    private TitleBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBaseBack,
            @NonNull TextView titleBaseContent) {
        this.rootView = rootView;
        this.titleBaseBack = titleBaseBack;
        this.titleBaseContent = titleBaseContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root bind expects; the
        // optional addView below attaches it afterwards.
        View root = inflater.inflate(R.layout.title_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBaseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both ids are missing, only title_base_back is reported, because the first break
            // skips the second lookup.
            id = R.id.title_base_back;
            LinearLayout titleBaseBack = (LinearLayout) rootView.findViewById(id);
            if (titleBaseBack == null) {
                break missingId;
            }

            id = R.id.title_base_content;
            TextView titleBaseContent = (TextView) rootView.findViewById(id);
            if (titleBaseContent == null) {
                break missingId;
            }

            // Both children are stored as found. The root cast is the last check, so a root that
            // is not a LinearLayout shows up as ClassCastException.
            return new TitleBaseBinding((LinearLayout) rootView, titleBaseBack, titleBaseContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
