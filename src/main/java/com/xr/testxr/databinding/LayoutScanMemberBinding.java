/*
 * Binds the layout_scan_member layout: a LinearLayout root, one ImageView, three LinearLayout
 * containers and eight TextViews, each kept in a final public field. Both inflate overloads lead
 * into bind, which resolves the twelve children one after another in the order the fields are
 * declared and stops at the first null. The constructor is private and bind throws instead of
 * returning a partial result, so every binding that exists has all twelve views present and of the
 * cast types.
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

public final class LayoutScanMemberBinding implements ViewBinding {
    /**
     * The root view. getRoot returns it, and every child lookup in bind searches from it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPrintSwich;

    @NonNull
    public final LinearLayout lineOpenOrder;

    @NonNull
    public final LinearLayout llScanAddMember;

    @NonNull
    public final LinearLayout llScanMember;

    @NonNull
    public final TextView sacnMemberMane;

    @NonNull
    public final TextView scanMemberPrice;

    @NonNull
    public final TextView scanOrderMoney;

    @NonNull
    public final TextView scanOrderNum;

    @NonNull
    public final TextView scanPayAllmoney;

    @NonNull
    public final TextView tvMemberBalance;

    @NonNull
    public final TextView tvMemberDatavalue;

    @NonNull
    public final TextView tvMemberScore;

    /**
     * Private, so bind is the only way in. It receives views that bind has already checked for
     * null and simply stores them.
     */
    private LayoutScanMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPrintSwich,
            @NonNull LinearLayout lineOpenOrder, @NonNull LinearLayout llScanAddMember,
            @NonNull LinearLayout llScanMember, @NonNull TextView sacnMemberMane,
            @NonNull TextView scanMemberPrice, @NonNull TextView scanOrderMoney,
            @NonNull TextView scanOrderNum, @NonNull TextView scanPayAllmoney,
            @NonNull TextView tvMemberBalance, @NonNull TextView tvMemberDatavalue,
            @NonNull TextView tvMemberScore) {
        this.rootView = rootView;
        this.imgPrintSwich = imgPrintSwich;
        this.lineOpenOrder = lineOpenOrder;
        this.llScanAddMember = llScanAddMember;
        this.llScanMember = llScanMember;
        this.sacnMemberMane = sacnMemberMane;
        this.scanMemberPrice = scanMemberPrice;
        this.scanOrderMoney = scanOrderMoney;
        this.scanOrderNum = scanOrderNum;
        this.scanPayAllmoney = scanPayAllmoney;
        this.tvMemberBalance = tvMemberBalance;
        this.tvMemberDatavalue = tvMemberDatavalue;
        this.tvMemberScore = tvMemberScore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScanMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller can add getRoot to
        // a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScanMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout's own root. With true it would
        // return the parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.layout_scan_member, parent, false);
        // A non-null parent is required whenever attachToParent is true, because addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScanMemberBinding bind(@NonNull View rootView) {
        int id;
        // Each of the twelve checks assigns id before its lookup, so a break carries the exact id
        // that failed. For example, if only scan_order_num is missing, the first seven lookups
        // succeed, id becomes R.id.scan_order_num and the throw names it. The last four ids are
        // never looked up.
        missingId: {
            id = R.id.img_print_swich;
            // findViewById searches the whole subtree depth-first and returns the first match, so
            // if an id appears twice only its first occurrence is bound.
            ImageView imgPrintSwich = (ImageView) rootView.findViewById(id);
            if (imgPrintSwich == null) {
                break missingId;
            }

            id = R.id.line_open_order;
            LinearLayout lineOpenOrder = (LinearLayout) rootView.findViewById(id);
            if (lineOpenOrder == null) {
                break missingId;
            }

            id = R.id.ll_scan_add_member;
            LinearLayout llScanAddMember = (LinearLayout) rootView.findViewById(id);
            if (llScanAddMember == null) {
                break missingId;
            }

            id = R.id.ll_scan_member;
            LinearLayout llScanMember = (LinearLayout) rootView.findViewById(id);
            if (llScanMember == null) {
                break missingId;
            }

            id = R.id.sacn_member_mane;
            TextView sacnMemberMane = (TextView) rootView.findViewById(id);
            if (sacnMemberMane == null) {
                break missingId;
            }

            id = R.id.scan_member_price;
            TextView scanMemberPrice = (TextView) rootView.findViewById(id);
            if (scanMemberPrice == null) {
                break missingId;
            }

            id = R.id.scan_order_money;
            TextView scanOrderMoney = (TextView) rootView.findViewById(id);
            if (scanOrderMoney == null) {
                break missingId;
            }

            id = R.id.scan_order_num;
            TextView scanOrderNum = (TextView) rootView.findViewById(id);
            if (scanOrderNum == null) {
                break missingId;
            }

            id = R.id.scan_pay_allmoney;
            TextView scanPayAllmoney = (TextView) rootView.findViewById(id);
            if (scanPayAllmoney == null) {
                break missingId;
            }

            id = R.id.tv_member_balance;
            TextView tvMemberBalance = (TextView) rootView.findViewById(id);
            if (tvMemberBalance == null) {
                break missingId;
            }

            id = R.id.tv_member_datavalue;
            TextView tvMemberDatavalue = (TextView) rootView.findViewById(id);
            if (tvMemberDatavalue == null) {
                break missingId;
            }

            id = R.id.tv_member_score;
            TextView tvMemberScore = (TextView) rootView.findViewById(id);
            if (tvMemberScore == null) {
                break missingId;
            }

            return new LayoutScanMemberBinding((LinearLayout) rootView, imgPrintSwich, lineOpenOrder,
                    llScanAddMember, llScanMember, sacnMemberMane, scanMemberPrice, scanOrderMoney,
                    scanOrderNum, scanPayAllmoney, tvMemberBalance, tvMemberDatavalue,
                    tvMemberScore);
        }
        // getResourceName turns the int id into its package:type/entry form, so the message is
        // "Missing required view with ID: " followed by a name ending in, for example,
        // id/scan_order_num.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
