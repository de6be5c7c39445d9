/*
 * Holds direct references to the views of the activity_nutrition_search_screen layout. The inflate
 * overloads inflate the layout with attachToRoot false, add the root to the parent only when
 * asked, and then call bind. bind resolves each required id in a fixed order and, on the first
 * miss, throws a NullPointerException naming that resource. The toolbar include is wrapped in its
 * own ToolbarBinding before everything reaches the private constructor, which stores the
 * references in final fields.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityNutritionSearchScreenBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It comes from the view given to bind and is cast to ConstraintLayout
   * only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTrack;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgNoSearch;

  @NonNull
  public final LinearLayout llAddMealManually;

  @NonNull
  public final LinearLayout llAddMealManuallyNoSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * A ConstraintLayout found by id below the root. Because findChildViewById skips the root
   * itself, this is a descendant, never the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout noSearch;

  @NonNull
  public final RecyclerView rlFoodItems;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * A nested binding over the included toolbar view rather than the View itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoSearch;

  @NonNull
  public final TextView tvTitle;

  private ActivityNutritionSearchScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTrack, @NonNull EditText edtSearch, @NonNull ImageView icSearch,
      @NonNull ImageView imgCross, @NonNull ImageView imgNoSearch,
      @NonNull LinearLayout llAddMealManually, @NonNull LinearLayout llAddMealManuallyNoSearch,
      @NonNull LinearLayout llSearch, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout noSearch, @NonNull RecyclerView rlFoodItems,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvNoSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTrack = btnTrack;
    this.edtSearch = edtSearch;
    this.icSearch = icSearch;
    this.imgCross = imgCross;
    this.imgNoSearch = imgNoSearch;
    this.llAddMealManually = llAddMealManually;
    this.llAddMealManuallyNoSearch = llAddMealManuallyNoSearch;
    this.llSearch = llSearch;
    this.mainLayout = mainLayout;
    this.noSearch = noSearch;
    this.rlFoodItems = rlFoodItems;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvNoSearch = tvNoSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no LayoutParams to give the layout's root element, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. Attaching, if
    // requested, is done explicitly below.
    View root = inflater.inflate(R.layout.activity_nutrition_search_screen, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionSearchScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Before every lookup, id is set to the value being searched, so the throw after the block
    // reports exactly the first view that was not found.
    missingId: {
      id = R.id.btn_track;
      Button btnTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.img_no_search;
      ImageView imgNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgNoSearch == null) {
        break missingId;
      }

      id = R.id.ll_add_meal_manually;
      LinearLayout llAddMealManually = ViewBindings.findChildViewById(rootView, id);
      if (llAddMealManually == null) {
        break missingId;
      }

      id = R.id.ll_add_meal_manually_no_search;
      LinearLayout llAddMealManuallyNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (llAddMealManuallyNoSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_search;
      LinearLayout noSearch = ViewBindings.findChildViewById(rootView, id);
      if (noSearch == null) {
        break missingId;
      }

      id = R.id.rl_food_items;
      RecyclerView rlFoodItems = ViewBindings.findChildViewById(rootView, id);
      if (rlFoodItems == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, then wrapped by ToolbarBinding.bind. Any failure there is not
      // caught and reaches the caller unchanged.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_search;
      TextView tvNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null. The root cast happens here, so a
      // root of the wrong type surfaces as ClassCastException rather than as the missing-view
      // message.
      return new ActivityNutritionSearchScreenBinding((ConstraintLayout) rootView, btnTrack,
          edtSearch, icSearch, imgCross, imgNoSearch, llAddMealManually, llAddMealManuallyNoSearch,
          llSearch, mainLayout, noSearch, rlFoodItems, shimmerViewContainer, binding_toolbar,
          tvCancel, tvNoSearch, tvTitle);
    }
    // Converts the failed int id into its "package:type/entry" resource name for the message. For
    // example, if edt_search is absent, btn_track resolves, the break leaves id at
    // R.id.edt_search, and that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
