/*
 * Binds the layout_main_title layout, exposing its root LinearLayout twice, through getRoot and
 * through the dd field, along with two LinearLayout children and two TextView children. Inflate
 * produces the tree, and bind resolves the four children by id in order, throwing on the first one
 * that is missing. A returned binding therefore never has a null field.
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

public final class LayoutMainTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView: bind assigns the root itself here instead of searching for a
     * child.
     */
    @NonNull
    public final LinearLayout dd;

    /**
     * bind casts the view found under tv_login_out to LinearLayout, so a view of another class
     * under that id makes bind throw ClassCastException instead of returning.
     */
    @NonNull
    public final LinearLayout tvLoginOut;

    @NonNull
    public final TextView tvMainNum;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final LinearLayout tvUserSetting;

    private LayoutMainTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dd,
            @NonNull LinearLayout tvLoginOut, @NonNull TextView tvMainNum,
            @NonNull TextView tvOrder, @NonNull LinearLayout tvUserSetting) {
        this.rootView = rootView;
        this.dd = dd;
        this.tvLoginOut = tvLoginOut;
        this.tvMainNum = tvMainNum;
        this.tvOrder = tvOrder;
        this.tvUserSetting = tvUserSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_main_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This step needs no lookup and so has no break. id is first assigned on the next
            // line, which compiles because every break in the block comes after such an
            // assignment.
            LinearLayout dd = (LinearLayout) rootView;

            id = R.id.tv_login_out;
            LinearLayout tvLoginOut = (LinearLayout) rootView.findViewById(id);
            if (tvLoginOut == null) {
                break missingId;
            }

            id = R.id.tv_main_num;
            TextView tvMainNum = (TextView) rootView.findViewById(id);
            if (tvMainNum == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = (TextView) rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_user_setting;
            LinearLayout tvUserSetting = (LinearLayout) rootView.findViewById(id);
            if (tvUserSetting == null) {
                break missingId;
            }

            return new LayoutMainTitleBinding((LinearLayout) rootView, dd, tvLoginOut, tvMainNum,
                    tvOrder, tvUserSetting);
        }
        // Reached only through a break, with id naming the failed lookup. For example, if tv_order
        // is missing after tv_login_out and tv_main_num were found, the message ends in
        // id/tv_order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
