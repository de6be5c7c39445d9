/*
 * Binds the survey_list_item layout, rooted at a CardView, to final fields for a guideline, four
 * text views and an image. inflate creates the tree and hands it to bind. bind resolves each child
 * by ID and either returns a filled binding or throws a NullPointerException that names the first
 * ID it could not find. The CardView root is held twice, privately for getRoot and publicly as
 * parentContainer, and both references point to the same view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class SurveyListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Required like the other children, so a layout variant without this guideline fails binding
   * even though a ConstraintLayout guideline is never drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView itemCreatedBy;

  @NonNull
  public final TextView itemDetails;

  @NonNull
  public final TextView itemTitle;

  /**
   * bind takes this from the root view instead of a child lookup, so it is the same CardView that
   * getRoot returns.
   */
  @NonNull
  public final CardView parentContainer;

  @NonNull
  public final TextView statusButton;

  @NonNull
  public final ImageView surveyImg;

  private SurveyListItemBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull TextView itemCreatedBy, @NonNull TextView itemDetails, @NonNull TextView itemTitle,
      @NonNull CardView parentContainer, @NonNull TextView statusButton,
      @NonNull ImageView surveyImg) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.itemCreatedBy = itemCreatedBy;
    this.itemDetails = itemDetails;
    this.itemTitle = itemTitle;
    this.parentContainer = parentContainer;
    this.statusButton = statusButton;
    this.surveyImg = surveyImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is left free for the caller to
    // add to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.survey_list_item, parent, false);
    // A true flag with a null parent reaches addView on null, so callers pass a container whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order guideline, item_created_by, item_details, item_title,
   * status_button, survey_img, and id is updated before each lookup. Example: with the first four
   * present and status_button absent, the break leaves id at R.id.status_button, and that is the
   * name the exception reports.
   */
  @NonNull
  public static SurveyListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_created_by;
      TextView itemCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatedBy == null) {
        break missingId;
      }

      id = R.id.item_details;
      TextView itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a CardView fails with a
      // ClassCastException only after the first four children have been found.
      CardView parentContainer = (CardView) rootView;

      id = R.id.status_button;
      TextView statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.survey_img;
      ImageView surveyImg = ViewBindings.findChildViewById(rootView, id);
      if (surveyImg == null) {
        break missingId;
      }

      return new SurveyListItemBinding((CardView) rootView, guideline, itemCreatedBy, itemDetails,
          itemTitle, parentContainer, statusButton, surveyImg);
    }
    // getResourceName turns the integer ID left by the break into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
