/*
 * Holds typed references to the views of the activity_survey_list layout, so callers can reach
 * them without looking each one up again. The inflate methods create the view tree and pass it to
 * bind. bind finds each view by id, throws with the resource name of the first one missing, and
 * otherwise calls the private constructor. The toolbar is kept as a nested ToolbarMainBinding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

public final class ActivitySurveyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View filterViewDivider;

  @NonNull
  public final RecyclerView rvSurveyList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding that ToolbarMainBinding.bind builds from the view with id toolbar; the field
   * does not hold the raw view.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSurveyList;

  private ActivitySurveyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View filterViewDivider, @NonNull RecyclerView rvSurveyList,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TabLayout tabLayout,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvNoData,
      @NonNull TextView tvSurveyList) {
    this.rootView = rootView;
    this.filterViewDivider = filterViewDivider;
    this.rvSurveyList = rvSurveyList;
    this.shimmer = shimmer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.tvSurveyList = tvSurveyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * During inflation, parent only provides layout parameters. When attachToParent is true, the
   * root is added afterwards by addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast for the root field. Lookups run in
   * field order, and the first one that returns null ends the search.
   */
  @NonNull
  public static ActivitySurveyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leaves the missing view's id in it for the
    // message built below.
    missingId: {
      id = R.id.filter_view_divider;
      View filterViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterViewDivider == null) {
        break missingId;
      }

      id = R.id.rv_survey_list;
      RecyclerView rvSurveyList = ViewBindings.findChildViewById(rootView, id);
      if (rvSurveyList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is wrapped by ToolbarMainBinding.bind before it is passed to the
      // constructor.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_survey_list;
      TextView tvSurveyList = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyList == null) {
        break missingId;
      }

      return new ActivitySurveyListBinding((ConstraintLayout) rootView, filterViewDivider,
          rvSurveyList, shimmer, tabLayout, binding_toolbar, tvNoData, tvSurveyList);
    }
    // Example: if tv_no_data is absent but the five views looked up before it are found, the
    // message ends with that id's resource name in package:id/tv_no_data form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
