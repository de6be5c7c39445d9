/*
 * Turns one inflated layout tree into typed, final references to a tab strip, a search field, two
 * buttons, a progress bar, a list, a pager, two empty-state views and a nested toolbar binding.
 * Both inflate overloads end in bind, and callers may also call bind directly on a tree they
 * already hold. bind looks up every required child in a fixed order and builds the object only if
 * all of them are found. The first child that is absent stops the search, and its ID is reported
 * in the exception.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

public final class MobikwikRecommendedPlansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout allPlansTab;

  @NonNull
  public final Button btnShowPlans;

  @NonNull
  public final EditText etSearchPlans;

  @NonNull
  public final LinearLayout llNoPlans;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar progressRecommendedPlans;

  @NonNull
  public final Button removeName;

  @NonNull
  public final RecyclerView rvRecommendedPlans;

  /**
   * Holds a nested binding rather than a raw View. bind builds it from the child found under
   * R.id.toolbar, so the toolbar's own views are already resolved once this object exists.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoPlans;

  @NonNull
  public final ViewPager2 viewpagerPlans;

  private MobikwikRecommendedPlansBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout allPlansTab, @NonNull Button btnShowPlans, @NonNull EditText etSearchPlans,
      @NonNull LinearLayout llNoPlans, @NonNull LinearLayout llSearch,
      @NonNull ProgressBar progressRecommendedPlans, @NonNull Button removeName,
      @NonNull RecyclerView rvRecommendedPlans, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNoPlans, @NonNull ViewPager2 viewpagerPlans) {
    this.rootView = rootView;
    this.allPlansTab = allPlansTab;
    this.btnShowPlans = btnShowPlans;
    this.etSearchPlans = etSearchPlans;
    this.llNoPlans = llNoPlans;
    this.llSearch = llSearch;
    this.progressRecommendedPlans = progressRecommendedPlans;
    this.removeName = removeName;
    this.rvRecommendedPlans = rvRecommendedPlans;
    this.toolbar = toolbar;
    this.tvNoPlans = tvNoPlans;
    this.viewpagerPlans = viewpagerPlans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobikwikRecommendedPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobikwikRecommendedPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attaching is requested. Any parent only supplies
    // layout params, and the addView below does the attaching, so bind always receives the
    // layout's own root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mobikwik_recommended_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobikwikRecommendedPlansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the absent
    // view. For example, if the search field is missing, id is R.id.et_search_plans and the later
    // lookups never run.
    missingId: {
      id = R.id.all_plans_tab;
      TabLayout allPlansTab = ViewBindings.findChildViewById(rootView, id);
      if (allPlansTab == null) {
        break missingId;
      }

      id = R.id.btn_show_plans;
      Button btnShowPlans = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPlans == null) {
        break missingId;
      }

      id = R.id.et_search_plans;
      EditText etSearchPlans = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPlans == null) {
        break missingId;
      }

      id = R.id.ll_no_plans;
      LinearLayout llNoPlans = ViewBindings.findChildViewById(rootView, id);
      if (llNoPlans == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.progress_recommended_plans;
      ProgressBar progressRecommendedPlans = ViewBindings.findChildViewById(rootView, id);
      if (progressRecommendedPlans == null) {
        break missingId;
      }

      id = R.id.remove_name;
      Button removeName = ViewBindings.findChildViewById(rootView, id);
      if (removeName == null) {
        break missingId;
      }

      id = R.id.rv_recommended_plans;
      RecyclerView rvRecommendedPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedPlans == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is handed to ToolbarBinding.bind. Any exception from that
      // call leaves this method before tv_no_plans and viewpager_plans are looked up.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_no_plans;
      TextView tvNoPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlans == null) {
        break missingId;
      }

      id = R.id.viewpager_plans;
      ViewPager2 viewpagerPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPlans == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root must be a RelativeLayout, otherwise
      // this cast throws ClassCastException.
      return new MobikwikRecommendedPlansBinding((RelativeLayout) rootView, allPlansTab,
          btnShowPlans, etSearchPlans, llNoPlans, llSearch, progressRecommendedPlans, removeName,
          rvRecommendedPlans, binding_toolbar, tvNoPlans, viewpagerPlans);
    }
    // Turns the failing ID into its full resource name of the form package:id/entry. In the
    // example above, the message therefore ends with id/et_search_plans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
