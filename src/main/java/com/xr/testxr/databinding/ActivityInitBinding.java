/*
 * Turns the activity_init layout into typed references to its cancel and enter buttons, guideline,
 * four EditText fields, a LinearLayout and the root ConstraintLayout. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up every required child by id, stops at
 * the first one that is absent and throws a NullPointerException naming it. Otherwise it builds a
 * holder whose public final fields keep the views it found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.xr.testxr.R;

public final class ActivityInitBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as the container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button enter;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EditText ip;

  @NonNull
  public final EditText port;

  @NonNull
  public final LinearLayout textBlank;

  @NonNull
  public final EditText url;

  @NonNull
  public final EditText userName;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityInitBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull ConstraintLayout container, @NonNull Button enter, @NonNull Guideline guideline,
      @NonNull EditText ip, @NonNull EditText port, @NonNull LinearLayout textBlank,
      @NonNull EditText url, @NonNull EditText userName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.enter = enter;
    this.guideline = guideline;
    this.ip = ip;
    this.port = port;
    this.textBlank = textBlank;
    this.url = url;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater give the root layout params
    // suited to the parent without adding it. Adding happens below only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup returns null and the block is left, id
    // still holds the id that failed, so the message can name it.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The root itself serves as container, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.enter;
      Button enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ip;
      EditText ip = rootView.findViewById(id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.port;
      EditText port = rootView.findViewById(id);
      if (port == null) {
        break missingId;
      }

      id = R.id.text_blank;
      LinearLayout textBlank = rootView.findViewById(id);
      if (textBlank == null) {
        break missingId;
      }

      id = R.id.url;
      EditText url = rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView and container receive the same
      // view.
      return new ActivityInitBinding((ConstraintLayout) rootView, cancel, container, enter,
          guideline, ip, port, textBlank, url, userName);
    }
    // Runs only after a break. getResourceName turns the failed numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
