/*
 * Binds the layout_image_custom_tabview layout: a LinearLayout root holding an ImageView, an inner
 * LinearLayout and a TextView, all resolved once by bind and then kept in final fields. The
 * inflate overloads create the tree and delegate to bind. Bind can also be called on a tree that
 * was inflated elsewhere.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class LayoutImageCustomTabviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTab;

    @NonNull
    public final LinearLayout lineTab;

    @NonNull
    public final TextView tvTabTitle;

    private LayoutImageCustomTabviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTab,
            @NonNull LinearLayout lineTab, @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.imgTab = imgTab;
        this.lineTab = lineTab;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageCustomTabviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageCustomTabviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent and attachToRoot false, the root gets layout parameters suited to
        // that parent but stays detached until the optional addView.
        View root = inflater.inflate(R.layout.layout_image_custom_tabview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageCustomTabviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run img_tab, then line_tab, then tv_tab_title. If the first two exist but
        // tv_tab_title does not, the exception message ends with that id's entry name and no
        // binding object is created.
        missingId: {
            id = R.id.img_tab;
            ImageView imgTab = (ImageView) rootView.findViewById(id);
            if (imgTab == null) {
                break missingId;
            }

            id = R.id.line_tab;
            LinearLayout lineTab = (LinearLayout) rootView.findViewById(id);
            if (lineTab == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            TextView tvTabTitle = (TextView) rootView.findViewById(id);
            if (tvTabTitle == null) {
                break missingId;
            }

            // The unchecked cast runs only after all three children were found; a root of any
            // other class then fails with ClassCastException.
            return new LayoutImageCustomTabviewBinding((LinearLayout) rootView, imgTab, lineTab,
                    tvTabTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
