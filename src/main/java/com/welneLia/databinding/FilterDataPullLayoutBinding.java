/*
 * Maps the filter_data_pull_layout layout onto a binding of eleven public final view fields: a
 * ConstraintLayout root with start and end date fields and labels, a date row, a challenge
 * RecyclerView, a close icon, and apply, reset and sort-filter text views. Callers go through
 * inflate, which builds the tree and passes it to bind, or call bind directly on a tree they
 * already have. bind resolves each child by id in turn and either returns the filled binding or
 * throws, so a binding never holds a null view.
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

public final class FilterDataPullLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final TextView etEndDate;

  @NonNull
  public final TextView etStartDate;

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

  private FilterDataPullLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateHeader, @NonNull TextView etEndDate, @NonNull TextView etStartDate,
      @NonNull ImageView ivClose, @NonNull LinearLayout llDate,
      @NonNull RecyclerView rvChallengeList, @NonNull TextView tvApply,
      @NonNull TextView tvEndDate, @NonNull TextView tvReset, @NonNull TextView tvSortFilter,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.dateHeader = dateHeader;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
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
  public static FilterDataPullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDataPullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is only used for layout params here; when attachToParent is true the
    // view is added afterwards, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.filter_data_pull_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDataPullLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups share one id variable; any null result breaks out of this block before
    // the constructor runs, leaving id on the failed lookup so the message below names it.
    missingId: {
      id = R.id.date_header;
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_date;
      // findChildViewById is typed by the assignment target, so if ll_date were some other view
      // type the assignment would fail with ClassCastException rather than yield null.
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

      // The views are passed in the constructor's parameter order, which here matches the lookup
      // order; since several fields share the TextView type, swapping two arguments would compile
      // yet bind the wrong views.
      return new FilterDataPullLayoutBinding((ConstraintLayout) rootView, dateHeader, etEndDate,
          etStartDate, ivClose, llDate, rvChallengeList, tvApply, tvEndDate, tvReset, tvSortFilter,
          tvStartDate);
    }
    // Resolves the numeric id to its resource name so the exception text reads like Missing
    // required view with ID: com.welneLia:id/ll_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
