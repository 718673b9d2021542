package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;
import com.xr.testxr.utils.MyKeyboard;
import com.xr.testxr.widget.PayMemberGoodView;

/**
 * A view binding for the layout resource fragment_cash_pay.xml.
 */
public final class FragmentCashPayBinding implements ViewBinding {
    /**
     * LinearLayout root of fragment_cash_pay. The six views below are never null once constructed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText cash;

    @NonNull
    public final EditText cashInputMoney;

    @NonNull
    public final TextView cashMoneyChange;

    @NonNull
    public final Button cashPaySure;

    /**
     * Custom view types. findViewById infers the field type, so a view with this ID but a
     * different class fails with ClassCastException at the assignment, not with the missing-view
     * error.
     */
    @NonNull
    public final MyKeyboard myKeyboard;

    @NonNull
    public final PayMemberGoodView peyMemberView;

    /**
     * cash and cashInputMoney are both EditText. Passing them in swapped order compiles but binds
     * each field to the other view.
     */
    private FragmentCashPayBinding(@NonNull LinearLayout rootView, @NonNull EditText cash,
            @NonNull EditText cashInputMoney, @NonNull TextView cashMoneyChange,
            @NonNull Button cashPaySure, @NonNull MyKeyboard myKeyboard,
            @NonNull PayMemberGoodView peyMemberView) {
        this.rootView = rootView;
        this.cash = cash;
        this.cashInputMoney = cashInputMoney;
        this.cashMoneyChange = cashMoneyChange;
        this.cashPaySure = cashPaySure;
        this.myKeyboard = myKeyboard;
        this.peyMemberView = peyMemberView;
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
    public static FragmentCashPayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout attributes produce no params until the caller adds it to
        // a container.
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
    public static FragmentCashPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so that the returned view is the layout root. A parent passed in
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_cash_pay, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at this call.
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
    public static FragmentCashPayBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves it holding the ID of the first view not
        // found.
        missingId: {
            id = R.id.cash;
            EditText cash = rootView.findViewById(id);
            if (cash == null) {
                break missingId;
            }

            id = R.id.cash_input_money;
            EditText cashInputMoney = rootView.findViewById(id);
            if (cashInputMoney == null) {
                break missingId;
            }

            id = R.id.cash_money_change;
            TextView cashMoneyChange = rootView.findViewById(id);
            if (cashMoneyChange == null) {
                break missingId;
            }

            id = R.id.cash_pay_sure;
            Button cashPaySure = rootView.findViewById(id);
            if (cashPaySure == null) {
                break missingId;
            }

            id = R.id.myKeyboard;
            MyKeyboard myKeyboard = rootView.findViewById(id);
            if (myKeyboard == null) {
                break missingId;
            }

            id = R.id.pey_member_view;
            PayMemberGoodView peyMemberView = rootView.findViewById(id);
            if (peyMemberView == null) {
                break missingId;
            }

            // Throws ClassCastException rather than the missing-view error if the layout root is
            // not a LinearLayout.
            return new FragmentCashPayBinding((LinearLayout) rootView, cash, cashInputMoney,
                    cashMoneyChange, cashPaySure, myKeyboard, peyMemberView);
        }
        // Throws Resources.NotFoundException instead of building the message if the ID has no
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
