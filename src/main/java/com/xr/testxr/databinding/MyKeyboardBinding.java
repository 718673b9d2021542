/*
 * Binds the my_keyboard layout, which holds eleven Button views and one ImageView under a
 * LinearLayout root, and exposes each of them in a final field. The inflate overloads create the
 * tree and pass it to bind. Bind finds button_0 through button_9, then button_dian, then
 * button_mydelete, and throws on the first one that is absent, so an instance exists only when all
 * twelve were found.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class MyKeyboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button0;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    @NonNull
    public final Button button4;

    @NonNull
    public final Button button5;

    @NonNull
    public final Button button6;

    @NonNull
    public final Button button7;

    @NonNull
    public final Button button8;

    @NonNull
    public final Button button9;

    @NonNull
    public final Button buttonDian;

    /**
     * Typed ImageView, unlike the eleven Button fields. bind casts the button_mydelete view to
     * ImageView, so that id must sit on an ImageView or a subclass of it, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView buttonMydelete;

    /**
     * Takes thirteen views by position. The argument order must match the field order, since
     * swapping two Button arguments would still compile but bind the wrong keys.
     */
    private MyKeyboardBinding(@NonNull LinearLayout rootView, @NonNull Button button0,
            @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
            @NonNull Button button4, @NonNull Button button5, @NonNull Button button6,
            @NonNull Button button7, @NonNull Button button8, @NonNull Button button9,
            @NonNull Button buttonDian, @NonNull ImageView buttonMydelete) {
        this.rootView = rootView;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.buttonDian = buttonDian;
        this.buttonMydelete = buttonMydelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters, and attachToParent separately
        // decides whether addView runs. A null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.my_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyKeyboardBinding bind(@NonNull View rootView) {
        int id;
        // The ten lookups from button_0 to button_9 come first, in ascending order. A layout
        // missing both button_3 and button_dian therefore reports button_3, the earlier of the
        // two, and never reaches the later checks.
        missingId: {
            id = R.id.button_0;
            Button button0 = (Button) rootView.findViewById(id);
            if (button0 == null) {
                break missingId;
            }

            id = R.id.button_1;
            Button button1 = (Button) rootView.findViewById(id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button_2;
            Button button2 = (Button) rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.button_3;
            Button button3 = (Button) rootView.findViewById(id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.button_4;
            Button button4 = (Button) rootView.findViewById(id);
            if (button4 == null) {
                break missingId;
            }

            id = R.id.button_5;
            Button button5 = (Button) rootView.findViewById(id);
            if (button5 == null) {
                break missingId;
            }

            id = R.id.button_6;
            Button button6 = (Button) rootView.findViewById(id);
            if (button6 == null) {
                break missingId;
            }

            id = R.id.button_7;
            Button button7 = (Button) rootView.findViewById(id);
            if (button7 == null) {
                break missingId;
            }

            id = R.id.button_8;
            Button button8 = (Button) rootView.findViewById(id);
            if (button8 == null) {
                break missingId;
            }

            id = R.id.button_9;
            Button button9 = (Button) rootView.findViewById(id);
            if (button9 == null) {
                break missingId;
            }

            id = R.id.button_dian;
            Button buttonDian = (Button) rootView.findViewById(id);
            if (buttonDian == null) {
                break missingId;
            }

            id = R.id.button_mydelete;
            // Cast to ImageView to match the field type; a Button here would fail at the cast
            // rather than at the null check.
            ImageView buttonMydelete = (ImageView) rootView.findViewById(id);
            if (buttonMydelete == null) {
                break missingId;
            }

            // The root cast runs only after all twelve children were found, so a root of the wrong
            // type shows up as ClassCastException, never as a missing view.
            return new MyKeyboardBinding((LinearLayout) rootView, button0, button1, button2, button3,
                    button4, button5, button6, button7, button8, button9, buttonDian,
                    buttonMydelete);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
