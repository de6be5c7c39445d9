/*
 * Builds or wraps the filter_leaderboard_filter_layout tree and holds twelve required descendants,
 * mostly TextViews plus a close ImageView, a LinearLayout and a RecyclerView, under a
 * ConstraintLayout root. The inflate overloads create the views and pass the root to bind. bind
 * resolves every id in turn and either returns a fully populated, immutable binding or throws a
 * NullPointerException that names the first id it could not resolve. Callers read the public
 * fields directly, and getRoot returns the same root bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FilterLeaderboardFilterLayoutBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind; all the other fields are found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the layout may place any TextView subclass under this id; a view that
   * is not a TextView fails in bind.
   */
  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final TextView etEndDate;

  @NonNull
  public final TextView etStartDate;

  @NonNull
  public final TextView filterHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rvChallengeList;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSortFilter;

  @NonNull
  public final TextView tvStartDate;

  private FilterLeaderboardFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateHeader, @NonNull TextView etEndDate, @NonNull TextView etStartDate,
      @NonNull TextView filterHeader, @NonNull ImageView ivClose, @NonNull LinearLayout llDate,
      @NonNull RecyclerView rvChallengeList, @NonNull TextView tvApply,
      @NonNull TextView tvEndDate, @NonNull TextView tvReset, @NonNull TextView tvSortFilter,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.dateHeader = dateHeader;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.filterHeader = filterHeader;
    this.ivClose = ivClose;
    this.llDate = llDate;
    this.rvChallengeList = rvChallengeList;
    this.tvApply = tvApply;
    this.tvEndDate = tvEndDate;
    this.tvReset = tvReset;
    this.tvSortFilter = tvSortFilter;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLeaderboardFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the new root without parent-derived layout params and not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLeaderboardFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so root is always the layout's
    // own top view and not the parent.
    View root = inflater.inflate(R.layout.filter_leaderboard_filter_layout, parent, false);
    // A true flag with a null parent makes the next line throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLeaderboardFilterLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The lookups run in alphabetical order of their id names, from date_header to tv_start_date,
    // and that order decides which id is reported when several are missing.
    missingId: {
      id = R.id.date_header;
      // An id present with the wrong view type does not break out; the implicit cast from the
      // generic lookup throws a ClassCastException instead.
      TextView dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.et_end_date;
      TextView etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      TextView etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      // R.id.filter_header is the same constant that FilterLayoutNewBinding resolves as a
      // RelativeLayout. Lookups stay within this rootView, so here it must resolve to a TextView.
      id = R.id.filter_header;
      TextView filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rv_challenge_list;
      RecyclerView rvChallengeList = ViewBindings.findChildViewById(rootView, id);
      if (rvChallengeList == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sort_filter;
      TextView tvSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFilter == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // twelve lookups have passed.
      return new FilterLeaderboardFilterLayoutBinding((ConstraintLayout) rootView, dateHeader,
          etEndDate, etStartDate, filterHeader, ivClose, llDate, rvChallengeList, tvApply,
          tvEndDate, tvReset, tvSortFilter, tvStartDate);
    }
    // For example, if the first five views resolve but ll_date does not, id holds R.id.ll_date and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
