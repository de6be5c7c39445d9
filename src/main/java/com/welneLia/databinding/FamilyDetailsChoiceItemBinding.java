/*
 * Binds a family_details_choice_item layout to a check box, a menu icon and three text views for
 * name, relation and sex with age. inflate builds the layout and passes its root to bind. bind
 * resolves all five IDs in order. The first ID it cannot find produces a NullPointerException with
 * that resource name; otherwise the views and root are stored in final fields.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FamilyDetailsChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so a view with ID checkBox of another class fails the lookup with
   * ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvSexAndAge;

  private FamilyDetailsChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView ivMenu, @NonNull TextView tvName,
      @NonNull TextView tvRelation, @NonNull TextView tvSexAndAge) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivMenu = ivMenu;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvSexAndAge = tvSexAndAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyDetailsChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView, so callers that attach must supply a
   * parent.
   */
  @NonNull
  public static FamilyDetailsChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflated root, while attachToRoot stays false so the
    // returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.family_details_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyDetailsChoiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields. For example, when tv_relation is absent, checkBox,
    // iv_menu and tv_name are found first, id ends as R.id.tv_relation, and tv_sex_and_age is
    // skipped.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_sex_and_age;
      TextView tvSexAndAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSexAndAge == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root class throws ClassCastException
      // here.
      return new FamilyDetailsChoiceItemBinding((ConstraintLayout) rootView, checkBox, ivMenu,
          tvName, tvRelation, tvSexAndAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
