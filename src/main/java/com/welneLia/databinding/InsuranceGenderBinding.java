/*
 * Binds the insurance_gender layout to typed fields: a LinearLayout root with a button, a text
 * view and three CircularImageView children. inflate builds the layout and passes its root to
 * bind. bind finds the five children by id, each in turn, and throws a NullPointerException naming
 * the first one that is absent. Otherwise it returns an instance whose public final fields expose
 * those views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pkmmte.view.CircularImageView;
import com.welneLia.R;

public final class InsuranceGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPage2;

  @NonNull
  public final CircularImageView imgFemale;

  @NonNull
  public final CircularImageView imgMale;

  @NonNull
  public final CircularImageView imgOther;

  @NonNull
  public final TextView tvPage2;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private InsuranceGenderBinding(@NonNull LinearLayout rootView, @NonNull Button btnPage2,
      @NonNull CircularImageView imgFemale, @NonNull CircularImageView imgMale,
      @NonNull CircularImageView imgOther, @NonNull TextView tvPage2) {
    this.rootView = rootView;
    this.btnPage2 = btnPage2;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.imgOther = imgOther;
    this.tvPage2 = tvPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the layout params, and the actual attach is done by
    // addView when requested.
    View root = inflater.inflate(R.layout.insurance_gender, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceGenderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, so if several ids are missing, the error reports the
    // earliest one: with both img_male and img_other absent, the message names img_male.
    missingId: {
      id = R.id.btn_page2;
      Button btnPage2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPage2 == null) {
        break missingId;
      }

      id = R.id.img_female;
      // The CircularImageView type must match the view declared in the layout; a mismatch fails at
      // this assignment with a ClassCastException.
      CircularImageView imgFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      CircularImageView imgMale = ViewBindings.findChildViewById(rootView, id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.img_other;
      CircularImageView imgOther = ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.tv_page2;
      TextView tvPage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new InsuranceGenderBinding((LinearLayout) rootView, btnPage2, imgFemale, imgMale,
          imgOther, tvPage2);
    }
    // id holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
