/*
 * Holds typed references to the views of an inflated fragment_weight layout, including a
 * LineChart, a RecyclerView, an EditText and a ShimmerFrameLayout. The inflate methods build the
 * tree and pass its root to bind, which looks up each required id under that root in a fixed order
 * and hands the results to the private constructor. The root itself is reused as mainLayout
 * instead of being looked up. Any lookup that returns null makes bind throw, so a returned binding
 * never has a null field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.welneLia.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each reference is
 * final for the binding's lifetime.
 */
public final class FragmentWeightBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object stored in mainLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clEditWeightContainer;

  @NonNull
  public final CardView cvSetGoal;

  @NonNull
  public final EditText etWeight;

  /**
   * A ConstraintLayout Group is found by id like any other view here, and bind treats it as
   * required even though it is a helper rather than content.
   */
  @NonNull
  public final Group groupChartView;

  @NonNull
  public final ImageView ivEditIcon;

  /**
   * Not found by id: bind fills it with the root passed in, so mainLayout and getRoot always refer
   * to the same ScrollView.
   */
  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final RecyclerView rvWeightTimeline;

  @NonNull
  public final LinearLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView symMinus;

  @NonNull
  public final TextView symPlus;

  @NonNull
  public final TextView tvDailyWeight;

  @NonNull
  public final TextView tvLastDaysData;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvNoEntries;

  @NonNull
  public final TextView tvSweightEtContainerGoal;

  @NonNull
  public final TextView tvTimeline;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ConstraintLayout weightEtContainer;

  @NonNull
  public final LineChart weightGraph;

  @NonNull
  public final ConstraintLayout weightScreenContainer;

  /**
   * Assigns each argument as is; rootView and mainLayout arrive from bind as the same reference.
   */
  private FragmentWeightBinding(@NonNull ScrollView rootView, @NonNull Button btnUpdate,
      @NonNull CardView cardView, @NonNull ConstraintLayout clEditWeightContainer,
      @NonNull CardView cvSetGoal, @NonNull EditText etWeight, @NonNull Group groupChartView,
      @NonNull ImageView ivEditIcon, @NonNull ScrollView mainLayout,
      @NonNull RecyclerView rvWeightTimeline, @NonNull LinearLayout shimmer,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView symMinus,
      @NonNull TextView symPlus, @NonNull TextView tvDailyWeight, @NonNull TextView tvLastDaysData,
      @NonNull TextView tvLastUpdated, @NonNull TextView tvNoEntries,
      @NonNull TextView tvSweightEtContainerGoal, @NonNull TextView tvTimeline,
      @NonNull TextView tvUnit, @NonNull ConstraintLayout weightEtContainer,
      @NonNull LineChart weightGraph, @NonNull ConstraintLayout weightScreenContainer) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cardView = cardView;
    this.clEditWeightContainer = clEditWeightContainer;
    this.cvSetGoal = cvSetGoal;
    this.etWeight = etWeight;
    this.groupChartView = groupChartView;
    this.ivEditIcon = ivEditIcon;
    this.mainLayout = mainLayout;
    this.rvWeightTimeline = rvWeightTimeline;
    this.shimmer = shimmer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.symMinus = symMinus;
    this.symPlus = symPlus;
    this.tvDailyWeight = tvDailyWeight;
    this.tvLastDaysData = tvLastDaysData;
    this.tvLastUpdated = tvLastUpdated;
    this.tvNoEntries = tvNoEntries;
    this.tvSweightEtContainerGoal = tvSweightEtContainerGoal;
    this.tvTimeline = tvTimeline;
    this.tvUnit = tvUnit;
    this.weightEtContainer = weightEtContainer;
    this.weightGraph = weightGraph;
    this.weightScreenContainer = weightScreenContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root, not the parent;
    // attaching, when asked, is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown and stop at the first null, so the error names the earliest
   * missing view in this sequence; the given view must be a ScrollView for the two casts to
   * succeed.
   */
  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // Control only leaves this labelled block normally through its return, so the lines after it
    // run only when a lookup failed.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_edit_weight_container;
      ConstraintLayout clEditWeightContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEditWeightContainer == null) {
        break missingId;
      }

      id = R.id.cv_set_goal;
      CardView cvSetGoal = ViewBindings.findChildViewById(rootView, id);
      if (cvSetGoal == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.group_chart_view;
      Group groupChartView = ViewBindings.findChildViewById(rootView, id);
      if (groupChartView == null) {
        break missingId;
      }

      id = R.id.iv_edit_icon;
      ImageView ivEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditIcon == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups, before any view after iv_edit_icon is
      // checked, so a non-ScrollView root throws ClassCastException here even if later ids are
      // also missing.
      ScrollView mainLayout = (ScrollView) rootView;

      id = R.id.rv_weight_timeline;
      RecyclerView rvWeightTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvWeightTimeline == null) {
        break missingId;
      }

      id = R.id.shimmer;
      LinearLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sym_minus;
      TextView symMinus = ViewBindings.findChildViewById(rootView, id);
      if (symMinus == null) {
        break missingId;
      }

      id = R.id.sym_plus;
      TextView symPlus = ViewBindings.findChildViewById(rootView, id);
      if (symPlus == null) {
        break missingId;
      }

      id = R.id.tv_daily_weight;
      TextView tvDailyWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyWeight == null) {
        break missingId;
      }

      id = R.id.tv_last_days_data;
      TextView tvLastDaysData = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDaysData == null) {
        break missingId;
      }

      id = R.id.tv_last_updated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tv_no_entries;
      TextView tvNoEntries = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEntries == null) {
        break missingId;
      }

      id = R.id.tv_sweight_et_container_goal;
      TextView tvSweightEtContainerGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSweightEtContainerGoal == null) {
        break missingId;
      }

      id = R.id.tv_timeline;
      TextView tvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeline == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.weight_et_container;
      ConstraintLayout weightEtContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightEtContainer == null) {
        break missingId;
      }

      id = R.id.weight_graph;
      LineChart weightGraph = ViewBindings.findChildViewById(rootView, id);
      if (weightGraph == null) {
        break missingId;
      }

      id = R.id.weight_screen_container;
      ConstraintLayout weightScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightScreenContainer == null) {
        break missingId;
      }

      // The root is cast again for rootView, yielding the same object already held in mainLayout;
      // every other argument has passed its null check.
      return new FragmentWeightBinding((ScrollView) rootView, btnUpdate, cardView,
          clEditWeightContainer, cvSetGoal, etWeight, groupChartView, ivEditIcon, mainLayout,
          rvWeightTimeline, shimmer, shimmerViewContainer, symMinus, symPlus, tvDailyWeight,
          tvLastDaysData, tvLastUpdated, tvNoEntries, tvSweightEtContainerGoal, tvTimeline, tvUnit,
          weightEtContainer, weightGraph, weightScreenContainer);
    }
    // id keeps the value of the step that broke out; for example, if btn_update, cardView and
    // cl_edit_weight_container were found but cv_set_goal is absent, the name looked up here is
    // that of R.id.cv_set_goal.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message carries the resource name, so a mismatch between the layout
    // and this binding shows up at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
