/*
 * Binds the leaderboard filter bottom sheet layout, whose root is a ConstraintLayout, to nine
 * typed child view fields. Callers either inflate the layout or pass an existing root to bind.
 * bind looks up each child by id and builds the binding only if all nine exist; otherwise it
 * throws an exception naming the first missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class SessionsLeaderboardBottomsheetFilterBinding implements ViewBinding {
  /**
   * Root of the bottom sheet; it is private and returned through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterClose;

  @NonNull
  public final TextView filterReset;

  @NonNull
  public final LinearLayout llFilterby;

  @NonNull
  public final TextView sessionApplyButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDateBox;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDateBox;

  private SessionsLeaderboardBottomsheetFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterClose, @NonNull TextView filterReset,
      @NonNull LinearLayout llFilterby, @NonNull TextView sessionApplyButton,
      @NonNull TextView tvDate, @NonNull TextView tvEnd, @NonNull TextView tvEndDateBox,
      @NonNull TextView tvStart, @NonNull TextView tvStartDateBox) {
    this.rootView = rootView;
    this.filterClose = filterClose;
    this.filterReset = filterReset;
    this.llFilterby = llFilterby;
    this.sessionApplyButton = sessionApplyButton;
    this.tvDate = tvDate;
    this.tvEnd = tvEnd;
    this.tvEndDateBox = tvEndDateBox;
    this.tvStart = tvStart;
    this.tvStartDateBox = tvStartDateBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionsLeaderboardBottomsheetFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the sheet root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionsLeaderboardBottomsheetFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the sheet root rather than the parent. Attaching
    // happens below, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.sessions_leaderboard_bottomsheet_filter, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of sessions_leaderboard_bottomsheet_filter, because
   * the return statement casts it; any other root type throws ClassCastException.
   */
  @NonNull
  public static SessionsLeaderboardBottomsheetFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.filter_close;
      ImageView filterClose = ViewBindings.findChildViewById(rootView, id);
      if (filterClose == null) {
        break missingId;
      }

      id = R.id.filter_reset;
      TextView filterReset = ViewBindings.findChildViewById(rootView, id);
      if (filterReset == null) {
        break missingId;
      }

      id = R.id.ll_filterby;
      LinearLayout llFilterby = ViewBindings.findChildViewById(rootView, id);
      if (llFilterby == null) {
        break missingId;
      }

      id = R.id.session_apply_button;
      TextView sessionApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (sessionApplyButton == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_date_box;
      TextView tvEndDateBox = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateBox == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_date_box;
      TextView tvStartDateBox = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateBox == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned non-null views.
      return new SessionsLeaderboardBottomsheetFilterBinding((ConstraintLayout) rootView,
          filterClose, filterReset, llFilterby, sessionApplyButton, tvDate, tvEnd, tvEndDateBox,
          tvStart, tvStartDateBox);
    }
    // Runs only after a break. The id's resource name makes the failure message readable, and only
    // the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
