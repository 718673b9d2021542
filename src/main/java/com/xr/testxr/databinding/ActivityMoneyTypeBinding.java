/*
 * Holds typed references to the views of the activity_money_type layout: a back area, a title, a
 * CustomImageTabLayout and a ViewPager, all under a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind returns a complete, immutable holder only when every required view is
 * found, and otherwise throws with the first missing id. Fields are final, so the references stay
 * fixed for the holder's lifetime.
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
import androidx.viewpager.widget.ViewPager;

import com.xr.testxr.R;
import com.xr.testxr.ui.pay.CustomImageTabLayout;

public final class ActivityMoneyTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. container holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseCancelBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final LinearLayout container;

  /**
   * Declared with the custom tab type, so the view at this id must be a CustomImageTabLayout or a
   * subclass, or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomImageTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMoneyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseCancelBack, @NonNull TextView baseTitle,
      @NonNull LinearLayout container, @NonNull CustomImageTabLayout tablayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.baseCancelBack = baseCancelBack;
    this.baseTitle = baseTitle;
    this.container = container;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only provides layout params. Attachment happens below,
    // and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_money_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyTypeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor and reaches the exception at the end.
    missingId: {
      id = R.id.base_cancel_back;
      LinearLayout baseCancelBack = rootView.findViewById(id);
      if (baseCancelBack == null) {
        break missingId;
      }

      id = R.id.base_title;
      TextView baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }

      // Cast placed between lookups. A root that is not a LinearLayout fails here with a
      // ClassCastException, after the back and title views have been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tablayout;
      CustomImageTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMoneyTypeBinding((LinearLayout) rootView, baseCancelBack, baseTitle,
          container, tablayout, viewpager);
    }
    // Example: if viewpager is absent, id equals R.id.viewpager and the message ends with a name
    // such as com.xr.testxr:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
