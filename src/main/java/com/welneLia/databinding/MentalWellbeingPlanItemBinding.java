/*
 * Wraps the mental_wellbeing_plan_item layout, whose root is a CardView holding a Button, an
 * ImageView and three TextViews. inflate builds the layout and defers to bind. bind resolves the
 * five children by id in field order. It returns a fully populated binding, or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MentalWellbeingPlanItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonAddNewMember;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind constructs this, after all five lookups succeeded, so each public field holds a view
   * from the bound tree.
   */
  private MentalWellbeingPlanItemBinding(@NonNull CardView rootView,
      @NonNull Button buttonAddNewMember, @NonNull ImageView ivProfile, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.buttonAddNewMember = buttonAddNewMember;
    this.ivProfile = ivProfile;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MentalWellbeingPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentalWellbeingPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The root gets parent's layout parameters
    // and is attached by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.mental_wellbeing_plan_item, parent, false);
    // When attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentalWellbeingPlanItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. If tv_date and tv_type are both missing, the
    // break fires at tv_date and the message names it.
    missingId: {
      id = R.id.button_add_new_member;
      Button buttonAddNewMember = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewMember == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a CardView. Anything else throws ClassCastException at this cast, after
      // the lookups succeeded.
      return new MentalWellbeingPlanItemBinding((CardView) rootView, buttonAddNewMember, ivProfile,
          tvDate, tvName, tvType);
    }
    // The failing id is turned into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
