/*
 * Holds typed references to the views of the activity_bank layout. inflate builds the view tree
 * and hands it to bind, which looks up each required child by ID and throws at the first one that
 * is absent. The root ConstraintLayout also serves as the container field, so both refer to one
 * view.
 */
package com.xr.testxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class ActivityBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText bankMoney;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button sure;

  @NonNull
  public final LinearLayout textBlank;

  private ActivityBankBinding(@NonNull ConstraintLayout rootView, @NonNull EditText bankMoney,
      @NonNull Button cancel, @NonNull ConstraintLayout container, @NonNull Button sure,
      @NonNull LinearLayout textBlank) {
    this.rootView = rootView;
    this.bankMoney = bankMoney;
    this.cancel = cancel;
    this.container = container;
    this.sure = sure;
    this.textBlank = textBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; the view is attached below, and only
    // when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break out of this block leaves id naming
    // the first missing view for the error message below.
    missingId: {
      id = R.id.bank_money;
      EditText bankMoney = rootView.findViewById(id);
      if (bankMoney == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // No lookup is needed for the container because it is the root itself; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.sure;
      Button sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.text_blank;
      LinearLayout textBlank = rootView.findViewById(id);
      if (textBlank == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new ActivityBankBinding((ConstraintLayout) rootView, bankMoney, cancel, container,
          sure, textBlank);
    }
    // getResourceName turns the failed int ID into a readable name ending in something like
    // id/sure, so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
