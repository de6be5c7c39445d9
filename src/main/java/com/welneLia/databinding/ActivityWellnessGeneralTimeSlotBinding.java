/*
 * Gives typed, non-null references to the views of the activity_wellness_general_time_slot layout,
 * so callers do not look up each view themselves. An instance comes either from inflate, which
 * builds the layout and hands its root to bind, or from bind on a view tree that already exists.
 * The private constructor is reached only after every required child id has been found. The nested
 * toolbar is wrapped in its own ToolbarBinding. If any lookup finds nothing, binding stops and
 * throws a NullPointerException that names the missing resource, so a layout that no longer
 * matches fails at bind time instead of later on first use.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class ActivityWellnessGeneralTimeSlotBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed out by getRoot. The child views below are public final
   * fields, each set once by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ShapeableImageView imgLab;

  @NonNull
  public final LinearLayout llOfferDetails;

  @NonNull
  public final RecyclerView rlDays;

  @NonNull
  public final RecyclerView rlTimeSlots;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final NestedScrollView slMain;

  /**
   * Stores a ToolbarBinding rather than the raw view, so the toolbar's own children are reached
   * through this field's members.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLabName;

  @NonNull
  public final TextView tvNoSlotsAvailable;

  @NonNull
  public final TextView tvSelectSampleCollectionSort;

  @NonNull
  public final TextView tvSlotsTitle;

  @NonNull
  public final TextView tvTotalNoOfTest;

  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewBorder1;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityWellnessGeneralTimeSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull ShapeableImageView imgLab,
      @NonNull LinearLayout llOfferDetails, @NonNull RecyclerView rlDays,
      @NonNull RecyclerView rlTimeSlots, @NonNull ShimmerFrameLayout shimmer,
      @NonNull NestedScrollView slMain, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvLabName, @NonNull TextView tvNoSlotsAvailable,
      @NonNull TextView tvSelectSampleCollectionSort, @NonNull TextView tvSlotsTitle,
      @NonNull TextView tvTotalNoOfTest, @NonNull View viewBorder, @NonNull View viewBorder1) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.imgLab = imgLab;
    this.llOfferDetails = llOfferDetails;
    this.rlDays = rlDays;
    this.rlTimeSlots = rlTimeSlots;
    this.shimmer = shimmer;
    this.slMain = slMain;
    this.toolbar = toolbar;
    this.tvLabName = tvLabName;
    this.tvNoSlotsAvailable = tvNoSlotsAvailable;
    this.tvSelectSampleCollectionSort = tvSelectSampleCollectionSort;
    this.tvSlotsTitle = tvSlotsTitle;
    this.tvTotalNoOfTest = tvTotalNoOfTest;
    this.viewBorder = viewBorder;
    this.viewBorder1 = viewBorder1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind. This is the view to attach to a parent or to
    // set as content.
    return rootView;
  }

  @NonNull
  public static ActivityWellnessGeneralTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false inflates the root without a parent's layout params and
    // leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellnessGeneralTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. This way bind receives
    // the layout's own root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_wellness_general_time_slot, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellnessGeneralTimeSlotBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id of the
    // lookup that failed, for use in the error message.
    int id;
    // Each lookup either succeeds and falls through to the next, or breaks out of this block.
    // Reaching the return means all fifteen child lookups succeeded.
    missingId: {
      id = R.id.btn_proceed;
      // findChildViewById searches rootView's descendants for the id and returns null when it is
      // absent. The target type of the assignment fixes the cast, so a view of another class with
      // this id would throw ClassCastException.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.img_lab;
      ShapeableImageView imgLab = ViewBindings.findChildViewById(rootView, id);
      if (imgLab == null) {
        break missingId;
      }

      id = R.id.ll_offer_details;
      LinearLayout llOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOfferDetails == null) {
        break missingId;
      }

      id = R.id.rl_days;
      RecyclerView rlDays = ViewBindings.findChildViewById(rootView, id);
      if (rlDays == null) {
        break missingId;
      }

      id = R.id.rl_time_slots;
      RecyclerView rlTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeSlots == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.sl_main;
      NestedScrollView slMain = ViewBindings.findChildViewById(rootView, id);
      if (slMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because only the ToolbarBinding built from it on the next step
      // is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_lab_name;
      TextView tvLabName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabName == null) {
        break missingId;
      }

      id = R.id.tv_no_slots_available;
      TextView tvNoSlotsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSlotsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_select_sample_collection_sort;
      TextView tvSelectSampleCollectionSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSampleCollectionSort == null) {
        break missingId;
      }

      id = R.id.tv_slots_title;
      TextView tvSlotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotsTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_no_of_test;
      TextView tvTotalNoOfTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNoOfTest == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.view_border_1;
      View viewBorder1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Calling bind on a
      // root of any other class throws ClassCastException here.
      return new ActivityWellnessGeneralTimeSlotBinding((ConstraintLayout) rootView, btnProceed,
          imgLab, llOfferDetails, rlDays, rlTimeSlots, shimmer, slMain, binding_toolbar, tvLabName,
          tvNoSlotsAvailable, tvSelectSampleCollectionSort, tvSlotsTitle, tvTotalNoOfTest,
          viewBorder, viewBorder1);
    }
    // Turns the failed id into its full resource name. For example, an absent tv_slots_title gives
    // a name ending in id/tv_slots_title, which points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
