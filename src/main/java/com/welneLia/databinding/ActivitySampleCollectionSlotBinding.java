/*
 * Binds the sample-collection slot screen's layout. inflate creates the tree from
 * R.layout.activity_sample_collection_slot, and bind resolves each child by id into the public
 * fields, throwing with the resource name of the first id that is absent. The included toolbar is
 * held as a nested ToolbarBinding rather than a raw view, so its inner views are reached through
 * the toolbar field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivitySampleCollectionSlotBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final RecyclerView rlAfternoon;

  @NonNull
  public final RecyclerView rlDays;

  @NonNull
  public final RecyclerView rlEvening;

  @NonNull
  public final RecyclerView rlMorning;

  @NonNull
  public final NestedScrollView slMain;

  /**
   * A separate binding object wrapping the included layout at R.id.toolbar, not the View found
   * there.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSelectSampleCollectionSort;

  @NonNull
  public final TextView tvSlotsTitle;

  /**
   * Typed only as View, so any view class with id view_border satisfies its lookup.
   */
  @NonNull
  public final View viewBorder;

  /**
   * Arguments are stored in the order given. Several share a type, such as the four RecyclerViews,
   * so a call with swapped arguments would still compile while mixing up the fields.
   */
  private ActivitySampleCollectionSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull RecyclerView rlAfternoon, @NonNull RecyclerView rlDays,
      @NonNull RecyclerView rlEvening, @NonNull RecyclerView rlMorning,
      @NonNull NestedScrollView slMain, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvSelectSampleCollectionSort, @NonNull TextView tvSlotsTitle,
      @NonNull View viewBorder) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.rlAfternoon = rlAfternoon;
    this.rlDays = rlDays;
    this.rlEvening = rlEvening;
    this.rlMorning = rlMorning;
    this.slMain = slMain;
    this.toolbar = toolbar;
    this.tvSelectSampleCollectionSort = tvSelectSampleCollectionSort;
    this.tvSlotsTitle = tvSlotsTitle;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivitySampleCollectionSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleCollectionSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent only contributes layout parameters. The root is added
    // by hand below when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sample_collection_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleCollectionSlotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the throw after this block, with id still set to the missing
    // view's id. The order below decides which id is reported when several are absent.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.rl_afternoon;
      RecyclerView rlAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (rlAfternoon == null) {
        break missingId;
      }

      id = R.id.rl_days;
      RecyclerView rlDays = ViewBindings.findChildViewById(rootView, id);
      if (rlDays == null) {
        break missingId;
      }

      id = R.id.rl_evening;
      RecyclerView rlEvening = ViewBindings.findChildViewById(rootView, id);
      if (rlEvening == null) {
        break missingId;
      }

      id = R.id.rl_morning;
      RecyclerView rlMorning = ViewBindings.findChildViewById(rootView, id);
      if (rlMorning == null) {
        break missingId;
      }

      id = R.id.sl_main;
      NestedScrollView slMain = ViewBindings.findChildViewById(rootView, id);
      if (slMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only the nested binding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above passes. Its result, not the raw view, is what the
      // constructor receives for the toolbar field.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. This cast is the one place the root's type is
      // checked, and it throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySampleCollectionSlotBinding((ConstraintLayout) rootView, btnProceed,
          rlAfternoon, rlDays, rlEvening, rlMorning, slMain, binding_toolbar,
          tvSelectSampleCollectionSort, tvSlotsTitle, viewBorder);
    }
    // Converts the numeric id into its resource name, so a missing rl_evening gives a message
    // ending in id/rl_evening, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
