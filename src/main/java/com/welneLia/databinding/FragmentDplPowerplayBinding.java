/*
 * Binds the fragment_dpl_powerplay layout: a LinearLayout root with a CalenderEvent calendar, four
 * LinearLayout containers, one RecyclerView and seven CustomTextView fields. Callers get an
 * instance from an inflate overload or from bind on an already inflated tree. Both routes end in
 * bind, which resolves the thirteen children one after another and builds the binding only when
 * every lookup succeeds. A missing child aborts with a NullPointerException naming it, so a layout
 * that lacks any of these ids cannot be bound with this class.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.widgets.calendarview.CalenderEvent;
import com.welneLia.widgets.textview.CustomTextView;

public final class FragmentDplPowerplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalenderEvent dplCalendarview;

  @NonNull
  public final LinearLayout llAdhCalendar;

  @NonNull
  public final LinearLayout llAdhFreehit;

  @NonNull
  public final LinearLayout llAdhPowerPlays;

  @NonNull
  public final LinearLayout llAdhPpRules;

  @NonNull
  public final RecyclerView rcDplFuturePowerplays;

  @NonNull
  public final CustomTextView tvAdhScoresTitle;

  @NonNull
  public final CustomTextView tvDplPpFutureEmpty;

  @NonNull
  public final CustomTextView tvDplPpOngoing;

  @NonNull
  public final CustomTextView tvDplPpUpcoming;

  @NonNull
  public final CustomTextView tvTitleFuture;

  @NonNull
  public final CustomTextView tvTitleOngoing;

  @NonNull
  public final CustomTextView tvTitleUpcoming;

  /**
   * All thirteen child references and the root arrive already checked by bind, and the constructor
   * only stores them.
   */
  private FragmentDplPowerplayBinding(@NonNull LinearLayout rootView,
      @NonNull CalenderEvent dplCalendarview, @NonNull LinearLayout llAdhCalendar,
      @NonNull LinearLayout llAdhFreehit, @NonNull LinearLayout llAdhPowerPlays,
      @NonNull LinearLayout llAdhPpRules, @NonNull RecyclerView rcDplFuturePowerplays,
      @NonNull CustomTextView tvAdhScoresTitle, @NonNull CustomTextView tvDplPpFutureEmpty,
      @NonNull CustomTextView tvDplPpOngoing, @NonNull CustomTextView tvDplPpUpcoming,
      @NonNull CustomTextView tvTitleFuture, @NonNull CustomTextView tvTitleOngoing,
      @NonNull CustomTextView tvTitleUpcoming) {
    this.rootView = rootView;
    this.dplCalendarview = dplCalendarview;
    this.llAdhCalendar = llAdhCalendar;
    this.llAdhFreehit = llAdhFreehit;
    this.llAdhPowerPlays = llAdhPowerPlays;
    this.llAdhPpRules = llAdhPpRules;
    this.rcDplFuturePowerplays = rcDplFuturePowerplays;
    this.tvAdhScoresTitle = tvAdhScoresTitle;
    this.tvDplPpFutureEmpty = tvDplPpFutureEmpty;
    this.tvDplPpOngoing = tvDplPpOngoing;
    this.tvDplPpUpcoming = tvDplPpUpcoming;
    this.tvTitleFuture = tvTitleFuture;
    this.tvTitleOngoing = tvTitleOngoing;
    this.tvTitleUpcoming = tvTitleUpcoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDplPowerplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDplPowerplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching is done by hand below, so with
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dpl_powerplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same bind path as for an existing tree, so the missing-view check also applies to
    // freshly inflated layouts.
    return bind(root);
  }

  @NonNull
  public static FragmentDplPowerplayBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding the id that was not found.
    int id;
    missingId: {
      // Lookups run in declared order, and the first id that resolves to null is the one reported;
      // later views are not searched. The generic result is cast to the variable's type, so a view
      // with this id but of another class raises ClassCastException instead.
      id = R.id.dpl_calendarview;
      CalenderEvent dplCalendarview = ViewBindings.findChildViewById(rootView, id);
      if (dplCalendarview == null) {
        break missingId;
      }

      id = R.id.ll_adh_calendar;
      LinearLayout llAdhCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llAdhCalendar == null) {
        break missingId;
      }

      id = R.id.ll_adh_freehit;
      LinearLayout llAdhFreehit = ViewBindings.findChildViewById(rootView, id);
      if (llAdhFreehit == null) {
        break missingId;
      }

      id = R.id.ll_adh_power_plays;
      LinearLayout llAdhPowerPlays = ViewBindings.findChildViewById(rootView, id);
      if (llAdhPowerPlays == null) {
        break missingId;
      }

      id = R.id.ll_adh_pp_rules;
      LinearLayout llAdhPpRules = ViewBindings.findChildViewById(rootView, id);
      if (llAdhPpRules == null) {
        break missingId;
      }

      // Example: with the four LinearLayouts present and rc_dpl_future_powerplays absent, id holds
      // R.id.rc_dpl_future_powerplays at the break. The seven text views after it are never looked
      // up.
      id = R.id.rc_dpl_future_powerplays;
      RecyclerView rcDplFuturePowerplays = ViewBindings.findChildViewById(rootView, id);
      if (rcDplFuturePowerplays == null) {
        break missingId;
      }

      id = R.id.tv_adh_scores_title;
      CustomTextView tvAdhScoresTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhScoresTitle == null) {
        break missingId;
      }

      id = R.id.tv_dpl_pp_future_empty;
      CustomTextView tvDplPpFutureEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDplPpFutureEmpty == null) {
        break missingId;
      }

      id = R.id.tv_dpl_pp_ongoing;
      CustomTextView tvDplPpOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvDplPpOngoing == null) {
        break missingId;
      }

      id = R.id.tv_dpl_pp_upcoming;
      CustomTextView tvDplPpUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvDplPpUpcoming == null) {
        break missingId;
      }

      id = R.id.tv_title_future;
      CustomTextView tvTitleFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFuture == null) {
        break missingId;
      }

      id = R.id.tv_title_ongoing;
      CustomTextView tvTitleOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOngoing == null) {
        break missingId;
      }

      id = R.id.tv_title_upcoming;
      CustomTextView tvTitleUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUpcoming == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here, even after all children were found.
      return new FragmentDplPowerplayBinding((LinearLayout) rootView, dplCalendarview,
          llAdhCalendar, llAdhFreehit, llAdhPowerPlays, llAdhPpRules, rcDplFuturePowerplays,
          tvAdhScoresTitle, tvDplPpFutureEmpty, tvDplPpOngoing, tvDplPpUpcoming, tvTitleFuture,
          tvTitleOngoing, tvTitleUpcoming);
    }
    // Gives the full name, such as com.welneLia:id/tv_title_future, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
