/*
 * Wraps the counsellor_item layout, a ConstraintLayout root with ten child views: a ChipGroup, an
 * ImageView, several TextViews and a plain View. Callers can fill one item through typed fields.
 * Both inflate overloads create the view tree and pass the root to bind. bind looks up the ten IDs
 * one after another and returns a holder only when every lookup succeeds; otherwise it throws
 * naming the first ID not found. All fields are final and assigned once in the private
 * constructor.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.welneLia.R;

public final class CounsellorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookCta;

  /**
   * A Material ChipGroup; the holder only exposes it, and any chips it shows are added by the
   * caller.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView ivProfileDoctor;

  @NonNull
  public final TextView tvCompletedSessions;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextAvailableDate;

  @NonNull
  public final TextView tvNextAvailableHeading;

  @NonNull
  public final TextView tvPronouns;

  @NonNull
  public final View v1;

  private CounsellorItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookCta,
      @NonNull ChipGroup chipGroup, @NonNull ImageView ivProfileDoctor,
      @NonNull TextView tvCompletedSessions, @NonNull TextView tvLanguage,
      @NonNull TextView tvName, @NonNull TextView tvNextAvailableDate,
      @NonNull TextView tvNextAvailableHeading, @NonNull TextView tvPronouns, @NonNull View v1) {
    this.rootView = rootView;
    this.bookCta = bookCta;
    this.chipGroup = chipGroup;
    this.ivProfileDoctor = ivProfileDoctor;
    this.tvCompletedSessions = tvCompletedSessions;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvNextAvailableDate = tvNextAvailableDate;
    this.tvNextAvailableHeading = tvNextAvailableHeading;
    this.tvPronouns = tvPronouns;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounsellorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounsellorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params that suit it. addView below
    // attaches the root when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.counsellor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounsellorItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Ten lookups run in declaration order, each setting id first. If tv_pronouns were missing,
    // the first eight would succeed, id would be R.id.tv_pronouns when the break fires, v1 would
    // never be looked up, and the exception would name tv_pronouns.
    missingId: {
      id = R.id.book_cta;
      TextView bookCta = ViewBindings.findChildViewById(rootView, id);
      if (bookCta == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.iv_profile_doctor;
      ImageView ivProfileDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileDoctor == null) {
        break missingId;
      }

      id = R.id.tv_completed_sessions;
      TextView tvCompletedSessions = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedSessions == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_available_date;
      TextView tvNextAvailableDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAvailableDate == null) {
        break missingId;
      }

      id = R.id.tv_next_available_heading;
      TextView tvNextAvailableHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAvailableHeading == null) {
        break missingId;
      }

      id = R.id.tv_pronouns;
      TextView tvPronouns = ViewBindings.findChildViewById(rootView, id);
      if (tvPronouns == null) {
        break missingId;
      }

      id = R.id.v1;
      // Typed as a plain View, so any widget class placed under this ID binds without a type
      // mismatch.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The eleven arguments must keep the
      // constructor's parameter order, since several of them share the TextView type and a swap
      // would still compile.
      return new CounsellorItemBinding((ConstraintLayout) rootView, bookCta, chipGroup,
          ivProfileDoctor, tvCompletedSessions, tvLanguage, tvName, tvNextAvailableDate,
          tvNextAvailableHeading, tvPronouns, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
