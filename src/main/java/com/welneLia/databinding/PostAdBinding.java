/*
 * Holds typed references to the views of the post_ad layout, so callers reach each widget without
 * their own id lookups. A caller either uses inflate, which inflates the layout and hands its root
 * to bind, or calls bind directly on a root that is already inflated. bind finds every required
 * view by id and builds the object through the private constructor, so a returned binding has no
 * null field. If any id is absent, bind throws instead of returning a partial object. The toolbar
 * field differs from the rest: it holds a nested ToolbarBinding built from a view found by id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class PostAdBinding implements ViewBinding {
  /**
   * Root of the post_ad layout, kept private and exposed through getRoot; bind fills it by casting
   * the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAgreement;

  @NonNull
  public final Spinner adCategory;

  @NonNull
  public final CheckBox adCheckbox;

  @NonNull
  public final ProgressBar adProgressbar;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final Button autoCurrentLoc;

  @NonNull
  public final EditText edtAdDescription;

  @NonNull
  public final EditText edtAdSpecification;

  @NonNull
  public final EditText edtAdTitle;

  @NonNull
  public final EditText edtCurrentLocation;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtSetPrice;

  @NonNull
  public final LinearLayout imageParent;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  @NonNull
  public final Button next;

  @NonNull
  public final ScrollView scroll;

  /**
   * A nested binding rather than a View: bind finds this view by id and wraps it with
   * ToolbarBinding.bind, so the widgets inside it are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout userDetail;

  @NonNull
  public final Button verifyDetails;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null; the constructor only stores references.
   */
  private PostAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView adAgreement,
      @NonNull Spinner adCategory, @NonNull CheckBox adCheckbox,
      @NonNull ProgressBar adProgressbar, @NonNull ImageView addImage,
      @NonNull Button autoCurrentLoc, @NonNull EditText edtAdDescription,
      @NonNull EditText edtAdSpecification, @NonNull EditText edtAdTitle,
      @NonNull EditText edtCurrentLocation, @NonNull EditText edtEmail, @NonNull EditText edtName,
      @NonNull EditText edtPhone, @NonNull EditText edtSetPrice, @NonNull LinearLayout imageParent,
      @NonNull LinearLayout linearLayoutCheckbox, @NonNull Button next,
      @NonNull ScrollView scroll, @NonNull ToolbarBinding toolbar, @NonNull LinearLayout userDetail,
      @NonNull Button verifyDetails) {
    this.rootView = rootView;
    this.adAgreement = adAgreement;
    this.adCategory = adCategory;
    this.adCheckbox = adCheckbox;
    this.adProgressbar = adProgressbar;
    this.addImage = addImage;
    this.autoCurrentLoc = autoCurrentLoc;
    this.edtAdDescription = edtAdDescription;
    this.edtAdSpecification = edtAdSpecification;
    this.edtAdTitle = edtAdTitle;
    this.edtCurrentLocation = edtCurrentLocation;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtSetPrice = edtSetPrice;
    this.imageParent = imageParent;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.next = next;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.userDetail = userDetail;
    this.verifyDetails = verifyDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached anywhere and gets no container layout
   * params; the caller must place it, for example as activity content.
   */
  @NonNull
  public static PostAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated RelativeLayout rather
    // than parent; parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.post_ad, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with every post_ad id beneath it; a missing id makes bind
   * throw NullPointerException, and a root of another type makes it throw ClassCastException.
   */
  @NonNull
  public static PostAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves the id of the
    // first absent view for the message below. The lookup order decides which one is named: if
    // ad_category and edt_email were both absent, only ad_category would appear.
    missingId: {
      id = R.id.ad_agreement;
      // findChildViewById returns null when no view has this id; its result is cast to the local
      // variable's type, so a view of another type under this id throws ClassCastException instead
      // of reaching the break.
      TextView adAgreement = ViewBindings.findChildViewById(rootView, id);
      if (adAgreement == null) {
        break missingId;
      }

      id = R.id.ad_category;
      Spinner adCategory = ViewBindings.findChildViewById(rootView, id);
      if (adCategory == null) {
        break missingId;
      }

      id = R.id.ad_checkbox;
      CheckBox adCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (adCheckbox == null) {
        break missingId;
      }

      id = R.id.ad_progressbar;
      ProgressBar adProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (adProgressbar == null) {
        break missingId;
      }

      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.auto_current_loc;
      Button autoCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (autoCurrentLoc == null) {
        break missingId;
      }

      id = R.id.edt_ad_description;
      EditText edtAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtAdDescription == null) {
        break missingId;
      }

      id = R.id.edt_ad_specification;
      EditText edtAdSpecification = ViewBindings.findChildViewById(rootView, id);
      if (edtAdSpecification == null) {
        break missingId;
      }

      id = R.id.edt_ad_title;
      EditText edtAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtAdTitle == null) {
        break missingId;
      }

      id = R.id.edt_current_location;
      EditText edtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentLocation == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_set_price;
      EditText edtSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtSetPrice == null) {
        break missingId;
      }

      id = R.id.image_parent;
      LinearLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.linearLayoutCheckbox;
      LinearLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View and passed to ToolbarBinding.bind, which binds the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.user_detail;
      LinearLayout userDetail = ViewBindings.findChildViewById(rootView, id);
      if (userDetail == null) {
        break missingId;
      }

      id = R.id.verify_details;
      Button verifyDetails = ViewBindings.findChildViewById(rootView, id);
      if (verifyDetails == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast after the lookups, so a missing
      // child is reported before a wrong root type.
      return new PostAdBinding((RelativeLayout) rootView, adAgreement, adCategory, adCheckbox,
          adProgressbar, addImage, autoCurrentLoc, edtAdDescription, edtAdSpecification,
          edtAdTitle, edtCurrentLocation, edtEmail, edtName, edtPhone, edtSetPrice, imageParent,
          linearLayoutCheckbox, next, scroll, binding_toolbar, userDetail, verifyDetails);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example ending in
    // id/next when that button is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
