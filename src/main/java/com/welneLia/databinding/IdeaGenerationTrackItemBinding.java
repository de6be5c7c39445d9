/*
 * Binds the idea_generation_track_item layout, a CardView root holding twenty-eight named child
 * views: headerSection, expandedContent, seven label texts, eight value texts, two status badge
 * containers, an avatar group, a chevron image, six ConstraintLayout barriers and one guideline.
 * inflate creates the tree and passes its root to bind. bind looks up every child by ID in a fixed
 * order and only then calls the private constructor, so each public field of a returned instance
 * is non-null. The class keeps no state beyond these view references.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class IdeaGenerationTrackItemBinding implements ViewBinding {
  /**
   * This is the CardView returned by getRoot. It is the view passed to bind, not a looked-up
   * child.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout avatarGroup;

  /**
   * The six Barrier fields and the Guideline are bound like any other view. Removing any of them
   * from the layout makes bind throw, even if nothing else reads the field.
   */
  @NonNull
  public final Barrier barrierAssigned;

  @NonNull
  public final Barrier barrierCategory;

  @NonNull
  public final Barrier barrierCreatedDate;

  @NonNull
  public final Barrier barrierDescription;

  @NonNull
  public final Barrier barrierId;

  @NonNull
  public final Barrier barrierPriority;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final ConstraintLayout expandedContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout headerSection;

  /**
   * There are seven labelX texts and eight tvX texts, and they do not pair one to one.
   * labelAssigned has no tv counterpart, and tvStatusBadge and tvTitle have no label.
   */
  @NonNull
  public final TextView labelApprover;

  @NonNull
  public final TextView labelAssigned;

  @NonNull
  public final TextView labelCreatedDate;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelId;

  @NonNull
  public final TextView labelIdeaId;

  @NonNull
  public final TextView labelStatus;

  /**
   * statusBadge and statusBadgeCat are LinearLayout containers. tvStatusBadge is a separate
   * TextView field, located by its own ID rather than through statusBadge.
   */
  @NonNull
  public final LinearLayout statusBadge;

  @NonNull
  public final LinearLayout statusBadgeCat;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdeaId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusBadge;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the argument order in bind's return statement exactly. Many
   * neighbours share a type (six Barriers, many TextViews), so a swapped pair would still compile
   * and quietly bind the wrong view to a field.
   */
  private IdeaGenerationTrackItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout avatarGroup, @NonNull Barrier barrierAssigned,
      @NonNull Barrier barrierCategory, @NonNull Barrier barrierCreatedDate,
      @NonNull Barrier barrierDescription, @NonNull Barrier barrierId,
      @NonNull Barrier barrierPriority, @NonNull ImageView chevronIcon,
      @NonNull ConstraintLayout expandedContent, @NonNull Guideline guideline,
      @NonNull ConstraintLayout headerSection, @NonNull TextView labelApprover,
      @NonNull TextView labelAssigned, @NonNull TextView labelCreatedDate,
      @NonNull TextView labelDescription, @NonNull TextView labelId,
      @NonNull TextView labelIdeaId, @NonNull TextView labelStatus,
      @NonNull LinearLayout statusBadge, @NonNull LinearLayout statusBadgeCat,
      @NonNull TextView tvApprover, @NonNull TextView tvCreatedDate,
      @NonNull TextView tvDescription, @NonNull TextView tvId, @NonNull TextView tvIdeaId,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusBadge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarGroup = avatarGroup;
    this.barrierAssigned = barrierAssigned;
    this.barrierCategory = barrierCategory;
    this.barrierCreatedDate = barrierCreatedDate;
    this.barrierDescription = barrierDescription;
    this.barrierId = barrierId;
    this.barrierPriority = barrierPriority;
    this.chevronIcon = chevronIcon;
    this.expandedContent = expandedContent;
    this.guideline = guideline;
    this.headerSection = headerSection;
    this.labelApprover = labelApprover;
    this.labelAssigned = labelAssigned;
    this.labelCreatedDate = labelCreatedDate;
    this.labelDescription = labelDescription;
    this.labelId = labelId;
    this.labelIdeaId = labelIdeaId;
    this.labelStatus = labelStatus;
    this.statusBadge = statusBadge;
    this.statusBadgeCat = statusBadgeCat;
    this.tvApprover = tvApprover;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDescription = tvDescription;
    this.tvId = tvId;
    this.tvIdeaId = tvIdeaId;
    this.tvStatus = tvStatus;
    this.tvStatusBadge = tvStatusBadge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdeaGenerationTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdeaGenerationTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is inflated detached, with parent
    // only supplying layout params, and then added by hand; a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.idea_generation_track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdeaGenerationTrackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field-name order, and the first ID not found ends the search, so only that
      // one is reported even if several are absent. findChildViewById searches below the root, so
      // these IDs are not matched against the CardView itself.
      id = R.id.avatarGroup;
      LinearLayout avatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (avatarGroup == null) {
        break missingId;
      }

      id = R.id.barrierAssigned;
      Barrier barrierAssigned = ViewBindings.findChildViewById(rootView, id);
      if (barrierAssigned == null) {
        break missingId;
      }

      id = R.id.barrierCategory;
      Barrier barrierCategory = ViewBindings.findChildViewById(rootView, id);
      if (barrierCategory == null) {
        break missingId;
      }

      id = R.id.barrierCreatedDate;
      Barrier barrierCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (barrierCreatedDate == null) {
        break missingId;
      }

      id = R.id.barrierDescription;
      Barrier barrierDescription = ViewBindings.findChildViewById(rootView, id);
      if (barrierDescription == null) {
        break missingId;
      }

      id = R.id.barrierId;
      Barrier barrierId = ViewBindings.findChildViewById(rootView, id);
      if (barrierId == null) {
        break missingId;
      }

      id = R.id.barrierPriority;
      Barrier barrierPriority = ViewBindings.findChildViewById(rootView, id);
      if (barrierPriority == null) {
        break missingId;
      }

      id = R.id.chevronIcon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.expandedContent;
      ConstraintLayout expandedContent = ViewBindings.findChildViewById(rootView, id);
      if (expandedContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerSection;
      ConstraintLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.labelApprover;
      TextView labelApprover = ViewBindings.findChildViewById(rootView, id);
      if (labelApprover == null) {
        break missingId;
      }

      id = R.id.labelAssigned;
      TextView labelAssigned = ViewBindings.findChildViewById(rootView, id);
      if (labelAssigned == null) {
        break missingId;
      }

      id = R.id.labelCreatedDate;
      TextView labelCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (labelCreatedDate == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelId;
      TextView labelId = ViewBindings.findChildViewById(rootView, id);
      if (labelId == null) {
        break missingId;
      }

      id = R.id.labelIdeaId;
      TextView labelIdeaId = ViewBindings.findChildViewById(rootView, id);
      if (labelIdeaId == null) {
        break missingId;
      }

      id = R.id.labelStatus;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      // The badge containers are checked on their own. Finding statusBadge says nothing about
      // tvStatusBadge, which is looked up separately further down.
      id = R.id.statusBadge;
      LinearLayout statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.statusBadgeCat;
      LinearLayout statusBadgeCat = ViewBindings.findChildViewById(rootView, id);
      if (statusBadgeCat == null) {
        break missingId;
      }

      id = R.id.tvApprover;
      TextView tvApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdeaId;
      TextView tvIdeaId = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusBadge;
      TextView tvStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBadge == null) {
        break missingId;
      }

      // tvTitle is the last lookup, so reaching the return below means all twenty-eight children
      // were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CardView. A different root type
      // throws ClassCastException here, after all lookups succeeded, rather than the missing-view
      // exception.
      return new IdeaGenerationTrackItemBinding((CardView) rootView, avatarGroup, barrierAssigned,
          barrierCategory, barrierCreatedDate, barrierDescription, barrierId, barrierPriority,
          chevronIcon, expandedContent, guideline, headerSection, labelApprover, labelAssigned,
          labelCreatedDate, labelDescription, labelId, labelIdeaId, labelStatus, statusBadge,
          statusBadgeCat, tvApprover, tvCreatedDate, tvDescription, tvId, tvIdeaId, tvStatus,
          tvStatusBadge, tvTitle);
    }
    // id holds whichever ID was assigned just before the break. For example, if avatarGroup
    // through guideline are found but headerSection is missing, id is R.id.headerSection, and
    // getResourceName turns it into its package:id/headerSection form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
