/*
 * Binds one KPI item layout. It is a ConstraintLayout root with four custom progress views, four
 * TextViews for the name, achieved label, achieved value and last-updated value, and a
 * LinearLayout container for extra layouts. inflate creates the tree and hands it to bind, which
 * finds all nine children in the order below and builds the wrapper only when every one exists.
 * Each progress field is typed to its own class, not View, so holders of the binding can call that
 * class's methods directly.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.kotlin.salesContest.customViews.ProgressBarDisjointPills;
import com.welneLia.kotlin.salesContest.customViews.ProgressCircularGroup;
import com.welneLia.kotlin.salesContest.customViews.SequentialProgressPill;
import com.welneLia.kotlin.salesContest.customViews.TargetTickView;

public final class KpiLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container itself is bound; any views added to it later are not referenced by this
   * class.
   */
  @NonNull
  public final LinearLayout llExtraLayoutsContainer;

  @NonNull
  public final ProgressCircularGroup pgCircularPercentage;

  @NonNull
  public final ProgressBarDisjointPills pgDisjoint;

  @NonNull
  public final SequentialProgressPill pgSequential;

  @NonNull
  public final TargetTickView pgTick;

  @NonNull
  public final TextView tvAchievedText;

  @NonNull
  public final TextView tvAchievedValue;

  @NonNull
  public final TextView tvKpiName;

  @NonNull
  public final TextView tvLastUpdatedValue;

  private KpiLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llExtraLayoutsContainer,
      @NonNull ProgressCircularGroup pgCircularPercentage,
      @NonNull ProgressBarDisjointPills pgDisjoint,
      @NonNull SequentialProgressPill pgSequential, @NonNull TargetTickView pgTick,
      @NonNull TextView tvAchievedText, @NonNull TextView tvAchievedValue,
      @NonNull TextView tvKpiName, @NonNull TextView tvLastUpdatedValue) {
    this.rootView = rootView;
    this.llExtraLayoutsContainer = llExtraLayoutsContainer;
    this.pgCircularPercentage = pgCircularPercentage;
    this.pgDisjoint = pgDisjoint;
    this.pgSequential = pgSequential;
    this.pgTick = pgTick;
    this.tvAchievedText = tvAchievedText;
    this.tvAchievedValue = tvAchievedValue;
    this.tvKpiName = tvKpiName;
    this.tvLastUpdatedValue = tvLastUpdatedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KpiLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KpiLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attachToParent false, the inflater uses parent only to create the
    // root's layout params. The view is added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.kpi_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KpiLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if the first four progress lookups succeed and pg_tick is absent, id equals
    // R.id.pg_tick at the break. The four TextView lookups are skipped, and the exception message
    // carries pg_tick's resource name.
    missingId: {
      id = R.id.ll_extra_layouts_container;
      LinearLayout llExtraLayoutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llExtraLayoutsContainer == null) {
        break missingId;
      }

      id = R.id.pg_circular_percentage;
      // findChildViewById returns whatever type the variable expects. A view with this id but
      // another class therefore fails with ClassCastException, not with the missing-id exception.
      ProgressCircularGroup pgCircularPercentage = ViewBindings.findChildViewById(rootView, id);
      if (pgCircularPercentage == null) {
        break missingId;
      }

      id = R.id.pg_disjoint;
      ProgressBarDisjointPills pgDisjoint = ViewBindings.findChildViewById(rootView, id);
      if (pgDisjoint == null) {
        break missingId;
      }

      id = R.id.pg_sequential;
      SequentialProgressPill pgSequential = ViewBindings.findChildViewById(rootView, id);
      if (pgSequential == null) {
        break missingId;
      }

      id = R.id.pg_tick;
      TargetTickView pgTick = ViewBindings.findChildViewById(rootView, id);
      if (pgTick == null) {
        break missingId;
      }

      id = R.id.tv_achieved_text;
      TextView tvAchievedText = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedText == null) {
        break missingId;
      }

      id = R.id.tv_achieved_value;
      TextView tvAchievedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedValue == null) {
        break missingId;
      }

      id = R.id.tv_kpi_name;
      TextView tvKpiName = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiName == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_value;
      TextView tvLastUpdatedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedValue == null) {
        break missingId;
      }

      return new KpiLayoutItemBinding((ConstraintLayout) rootView, llExtraLayoutsContainer,
          pgCircularPercentage, pgDisjoint, pgSequential, pgTick, tvAchievedText, tvAchievedValue,
          tvKpiName, tvLastUpdatedValue);
    }
    // getResourceName turns the stored id into a readable package:type/name string for the
    // message; the thrown type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
