/*
 * Wraps the filter_contest_leaderboard_filter_layout layout in a binding whose public final fields
 * give direct access to each child: a LinearLayout root with two headers, two RecyclerViews, a
 * close icon, and apply, reset and sort-filter text views. inflate creates the view tree and hands
 * it to bind. bind resolves all eight children by id and either builds the binding or throws. The
 * fields are set once in the private constructor, so callers get instances only through inflate or
 * bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FilterContestLeaderboardFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contestHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView kpiHeader;

  @NonNull
  public final RecyclerView rvContestList;

  @NonNull
  public final RecyclerView rvKpiList;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSortFilter;

  private FilterContestLeaderboardFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contestHeader, @NonNull ImageView ivClose, @NonNull TextView kpiHeader,
      @NonNull RecyclerView rvContestList, @NonNull RecyclerView rvKpiList,
      @NonNull TextView tvApply, @NonNull TextView tvReset, @NonNull TextView tvSortFilter) {
    this.rootView = rootView;
    this.contestHeader = contestHeader;
    this.ivClose = ivClose;
    this.kpiHeader = kpiHeader;
    this.rvContestList = rvContestList;
    this.rvKpiList = rvKpiList;
    this.tvApply = tvApply;
    this.tvReset = tvReset;
    this.tvSortFilter = tvSortFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterContestLeaderboardFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterContestLeaderboardFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, then adds the view by hand;
    // this keeps the returned root the inflated LinearLayout rather than the parent, and requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.filter_contest_leaderboard_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterContestLeaderboardFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if both tv_apply and tv_reset
    // were absent only tv_apply would be reported, since id is left holding it when the block is
    // exited.
    missingId: {
      id = R.id.contest_header;
      TextView contestHeader = ViewBindings.findChildViewById(rootView, id);
      if (contestHeader == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.kpi_header;
      TextView kpiHeader = ViewBindings.findChildViewById(rootView, id);
      if (kpiHeader == null) {
        break missingId;
      }

      id = R.id.rv_contest_list;
      RecyclerView rvContestList = ViewBindings.findChildViewById(rootView, id);
      if (rvContestList == null) {
        break missingId;
      }

      id = R.id.rv_kpi_list;
      RecyclerView rvKpiList = ViewBindings.findChildViewById(rootView, id);
      if (rvKpiList == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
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

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FilterContestLeaderboardFilterLayoutBinding((LinearLayout) rootView, contestHeader,
          ivClose, kpiHeader, rvContestList, rvKpiList, tvApply, tvReset, tvSortFilter);
    }
    // getResourceName turns the id back into its package:type/entry name for the message, such as
    // com.welneLia:id/tv_apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
