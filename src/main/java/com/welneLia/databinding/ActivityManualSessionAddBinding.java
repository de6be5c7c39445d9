/*
 * Holds typed references to the views of the activity_manual_session_add layout so callers can use
 * them without repeated lookups. A caller gets an instance from one of the inflate overloads,
 * which build the view tree and pass it to bind, or calls bind directly on a tree that already
 * exists. bind resolves each required ID beneath the root in a fixed order, wraps the toolbar view
 * in its own ToolbarBinding, and hands everything to the private constructor. If any ID is absent
 * it stops at the first one and throws. Once built, the instance does not change: every field is
 * final and set once.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

// View binding generated for layout/activity_manual_session_add.xml
/**
 * ViewBinding: inflates and caches the activity_manual_session_add layout views by ID.
 */
public final class ActivityManualSessionAddBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout; it is the same object as main, since bind passes
   * the cast root in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView despite the et prefix, unlike etDescription, etDistance and etTitleName, which are
   * EditText; bind looks it up with this type, so a view of another class under the ID fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView etActivityLevel;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etDistance;

  @NonNull
  public final TextView etSelectSports;

  @NonNull
  public final EditText etTitleName;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final LinearLayout llDistanceEntered;

  @NonNull
  public final LinearLayout llManualStartDate;

  @NonNull
  public final LinearLayout llManualStartTime;

  @NonNull
  public final LinearLayout llStartDate;

  /**
   * Public alias of rootView: bind fills it by casting the root itself rather than by searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView rgWeightPlannedPrefrence;

  @NonNull
  public final RecyclerView rvMapImages;

  @NonNull
  public final TextView saveActivity;

  @NonNull
  public final Spinner spinnerEveryone;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView startTimeText;

  /**
   * Not a view but a nested binding built from the view with ID toolbar, so its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvActivityLevel;

  @NonNull
  public final TextView tvActivityStats;

  @NonNull
  public final TextView tvCanViewText;

  @NonNull
  public final TextView tvDescriptionText;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationManual;

  /**
   * A LinearLayout despite the tv prefix; the layout element under this ID must be a LinearLayout,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvManualStartTime;

  @NonNull
  public final TextView tvSelectSports;

  @NonNull
  public final TextView tvSportsText;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvVisibilityText;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; many arguments
   * share a type, so a change in order would still compile and must be kept in step with the call
   * in bind.
   */
  private ActivityManualSessionAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etActivityLevel, @NonNull EditText etDescription,
      @NonNull EditText etDistance, @NonNull TextView etSelectSports,
      @NonNull EditText etTitleName, @NonNull LinearLayout llDateTime,
      @NonNull LinearLayout llDistanceEntered, @NonNull LinearLayout llManualStartDate,
      @NonNull LinearLayout llManualStartTime, @NonNull LinearLayout llStartDate,
      @NonNull ConstraintLayout main, @NonNull TextView rgWeightPlannedPrefrence,
      @NonNull RecyclerView rvMapImages, @NonNull TextView saveActivity,
      @NonNull Spinner spinnerEveryone, @NonNull TextView startDateText,
      @NonNull TextView startTimeText, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvActivityLevel, @NonNull TextView tvActivityStats,
      @NonNull TextView tvCanViewText, @NonNull TextView tvDescriptionText,
      @NonNull TextView tvDistance, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationManual, @NonNull LinearLayout tvManualStartTime,
      @NonNull TextView tvSelectSports, @NonNull TextView tvSportsText,
      @NonNull TextView tvTitleText, @NonNull TextView tvVisibilityText, @NonNull View view3) {
    this.rootView = rootView;
    this.etActivityLevel = etActivityLevel;
    this.etDescription = etDescription;
    this.etDistance = etDistance;
    this.etSelectSports = etSelectSports;
    this.etTitleName = etTitleName;
    this.llDateTime = llDateTime;
    this.llDistanceEntered = llDistanceEntered;
    this.llManualStartDate = llManualStartDate;
    this.llManualStartTime = llManualStartTime;
    this.llStartDate = llStartDate;
    this.main = main;
    this.rgWeightPlannedPrefrence = rgWeightPlannedPrefrence;
    this.rvMapImages = rvMapImages;
    this.saveActivity = saveActivity;
    this.spinnerEveryone = spinnerEveryone;
    this.startDateText = startDateText;
    this.startTimeText = startTimeText;
    this.toolbar = toolbar;
    this.tvActivityLevel = tvActivityLevel;
    this.tvActivityStats = tvActivityStats;
    this.tvCanViewText = tvCanViewText;
    this.tvDescriptionText = tvDescriptionText;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvDurationManual = tvDurationManual;
    this.tvManualStartTime = tvManualStartTime;
    this.tvSelectSports = tvSelectSports;
    this.tvSportsText = tvSportsText;
    this.tvTitleText = tvTitleText;
    this.tvVisibilityText = tvVisibilityText;
    this.view3 = view3;
  }

  /**
   * Returns the layout's top-level ConstraintLayout, narrowing the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater has no parent to build
   * LayoutParams from and the root element's layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityManualSessionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityManualSessionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach, because
    // LayoutInflater would otherwise return the parent rather than the layout's root, and bind
    // needs the root; passing parent still lets the root get LayoutParams that fit it.
    View root = inflater.inflate(R.layout.activity_manual_session_add, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so root is the layout's own top view whether or
      // not it joins parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding all the required IDs, whether
   * freshly inflated or built elsewhere. Each step stores the next ID in id before looking it up,
   * so a break out of the labelled block leaves id naming the view that was missing.
   */
  @NonNull
  public static ActivityManualSessionAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null ends the block, so only the earliest missing ID in this order is reported
    // even if several are absent; reaching the return inside the block means all of them were
    // found.
    missingId: {
      id = R.id.et_activity_level;
      // findChildViewById searches beneath rootView, and the result is cast to the declared local
      // type, so a view of another class under this ID raises ClassCastException rather than the
      // missing-ID error.
      TextView etActivityLevel = ViewBindings.findChildViewById(rootView, id);
      if (etActivityLevel == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_distance;
      EditText etDistance = ViewBindings.findChildViewById(rootView, id);
      if (etDistance == null) {
        break missingId;
      }

      id = R.id.et_select_sports;
      TextView etSelectSports = ViewBindings.findChildViewById(rootView, id);
      if (etSelectSports == null) {
        break missingId;
      }

      id = R.id.et_title_name;
      EditText etTitleName = ViewBindings.findChildViewById(rootView, id);
      if (etTitleName == null) {
        break missingId;
      }

      id = R.id.ll_date_time;
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.ll_distance_entered;
      LinearLayout llDistanceEntered = ViewBindings.findChildViewById(rootView, id);
      if (llDistanceEntered == null) {
        break missingId;
      }

      id = R.id.ll_manual_start_date;
      LinearLayout llManualStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llManualStartDate == null) {
        break missingId;
      }

      id = R.id.ll_manual_start_time;
      LinearLayout llManualStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llManualStartTime == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, but only after the ten earlier
      // lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rg_weight_planned_prefrence;
      TextView rgWeightPlannedPrefrence = ViewBindings.findChildViewById(rootView, id);
      if (rgWeightPlannedPrefrence == null) {
        break missingId;
      }

      id = R.id.rv_map_images;
      RecyclerView rvMapImages = ViewBindings.findChildViewById(rootView, id);
      if (rvMapImages == null) {
        break missingId;
      }

      id = R.id.save_activity;
      TextView saveActivity = ViewBindings.findChildViewById(rootView, id);
      if (saveActivity == null) {
        break missingId;
      }

      id = R.id.spinner_everyone;
      Spinner spinnerEveryone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEveryone == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the binding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything ToolbarBinding.bind throws passes out of this method unchanged; it is not turned
      // into this method's missing-ID exception.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_activity_level;
      TextView tvActivityLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLevel == null) {
        break missingId;
      }

      id = R.id.tv_activity_stats;
      TextView tvActivityStats = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStats == null) {
        break missingId;
      }

      id = R.id.tv_can_view_text;
      TextView tvCanViewText = ViewBindings.findChildViewById(rootView, id);
      if (tvCanViewText == null) {
        break missingId;
      }

      id = R.id.tv_description_text;
      TextView tvDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_manual;
      TextView tvDurationManual = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationManual == null) {
        break missingId;
      }

      id = R.id.tv_manual_start_time;
      LinearLayout tvManualStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvManualStartTime == null) {
        break missingId;
      }

      id = R.id.tv_select_sports;
      TextView tvSelectSports = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSports == null) {
        break missingId;
      }

      id = R.id.tv_sports_text;
      TextView tvSportsText = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_visibility_text;
      TextView tvVisibilityText = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityText == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast again for rootView; the same cast already succeeded for main, so it
      // cannot fail here.
      return new ActivityManualSessionAddBinding((ConstraintLayout) rootView, etActivityLevel,
          etDescription, etDistance, etSelectSports, etTitleName, llDateTime, llDistanceEntered,
          llManualStartDate, llManualStartTime, llStartDate, main, rgWeightPlannedPrefrence,
          rvMapImages, saveActivity, spinnerEveryone, startDateText, startTimeText, binding_toolbar,
          tvActivityLevel, tvActivityStats, tvCanViewText, tvDescriptionText, tvDistance, tvDuration,
          tvDurationManual, tvManualStartTime, tvSelectSports, tvSportsText, tvTitleText,
          tvVisibilityText, view3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example <package>:id/et_distance if et_distance was the first ID missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it, and both inflate overloads let it pass
    // through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
