/*
 * Gives typed, non-null references to every named view in the activity_member layout, so callers
 * never look views up by id themselves. inflate builds the layout, optionally attaches it to a
 * parent, and then passes the root to bind. bind can also be called on a tree that already exists.
 * bind resolves each required view in a fixed order and either returns a fully filled, immutable
 * holder or throws, naming the first id it could not find. getRoot returns the top LinearLayout
 * for setContentView or for adding to a parent.
 */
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

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * Top of the inflated tree. The same object is also exposed as container, because bind takes
   * both from the root view passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDate;

  @NonNull
  public final TextView balance;

  @NonNull
  public final Button buttonMSure;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText card;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llSearchMember;

  @NonNull
  public final TextView memberCardId;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView score;

  @NonNull
  public final EditText sfz;

  @NonNull
  public final TextView tel;

  @NonNull
  public final LinearLayout textBlank;

  @NonNull
  public final TextView tvNoMember;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found
   * and is non-null.
   */
  private ActivityMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView addDate,
      @NonNull TextView balance, @NonNull Button buttonMSure, @NonNull Button buttonSearch,
      @NonNull Button cancel, @NonNull EditText card, @NonNull LinearLayout container,
      @NonNull LinearLayout llSearchMember, @NonNull TextView memberCardId, @NonNull TextView name,
      @NonNull TextView score, @NonNull EditText sfz, @NonNull TextView tel,
      @NonNull LinearLayout textBlank, @NonNull TextView tvNoMember) {
    this.rootView = rootView;
    this.addDate = addDate;
    this.balance = balance;
    this.buttonMSure = buttonMSure;
    this.buttonSearch = buttonSearch;
    this.cancel = cancel;
    this.card = card;
    this.container = container;
    this.llSearchMember = llSearchMember;
    this.memberCardId = memberCardId;
    this.name = name;
    this.score = score;
    this.sfz = sfz;
    this.tel = tel;
    this.textBlank = textBlank;
    this.tvNoMember = tvNoMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params, and
    // attachment is done just below only on request. parent must be non-null whenever
    // attachToParent is true, or addView cannot be called on it.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each lookup leaves this block at the first null. Falling through to the return means every
    // view was found.
    missingId: {
      id = R.id.add_date;
      // findViewById searches rootView and all of its descendants, and returns the first match.
      TextView addDate = rootView.findViewById(id);
      if (addDate == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.button_m_sure;
      Button buttonMSure = rootView.findViewById(id);
      if (buttonMSure == null) {
        break missingId;
      }

      id = R.id.button_search;
      Button buttonSearch = rootView.findViewById(id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card;
      EditText card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with a ClassCastException, not with the missing-id message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_search_member;
      LinearLayout llSearchMember = rootView.findViewById(id);
      if (llSearchMember == null) {
        break missingId;
      }

      id = R.id.member_card_id;
      TextView memberCardId = rootView.findViewById(id);
      if (memberCardId == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.sfz;
      EditText sfz = rootView.findViewById(id);
      if (sfz == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.text_blank;
      LinearLayout textBlank = rootView.findViewById(id);
      if (textBlank == null) {
        break missingId;
      }

      id = R.id.tv_no_member;
      TextView tvNoMember = rootView.findViewById(id);
      if (tvNoMember == null) {
        break missingId;
      }

      return new ActivityMemberBinding((LinearLayout) rootView, addDate, balance, buttonMSure,
          buttonSearch, cancel, card, container, llSearchMember, memberCardId, name, score, sfz,
          tel, textBlank, tvNoMember);
    }
    // Example: if the card field is absent, id equals R.id.card and the message ends with its full
    // resource name in package:type/entry form, such as com.xr.testxr:id/card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
