/*
 * Maps the twelve views of the check_pincode_bottomsheet layout, whose root is a ConstraintLayout,
 * to typed fields. They include a pincode EditText, a RadioGroup with two RadioButton fields, a
 * close image and a title row. Inflation always ends in bind, which looks up each id in a fixed
 * order and builds the binding only when all are present. A missing id makes bind throw
 * NullPointerException naming that id. Unlike the toolbar layouts, this one binds no nested
 * binding; every field is a view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CheckPincodeBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availabilityMessageLabel;

  /**
   * A ConstraintLayout child found by id cl_title, separate from the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed as plain View, so any view class under id divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final ImageView imgClose;

  /**
   * Field name is camel case, but the layout id keeps the mixed case rb_Clinic used in bind.
   */
  @NonNull
  public final RadioButton rbClinic;

  @NonNull
  public final RadioButton rbHomeCollection;

  @NonNull
  public final RadioGroup rgGroup;

  /**
   * Typed as TextView, so the lookup only needs a TextView or a subclass under tv_check_btn.
   */
  @NonNull
  public final TextView tvCheckBtn;

  @NonNull
  public final TextView tvPincodeText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopText;

  /**
   * Private; bind calls it only after all twelve lookups return non-null views.
   */
  private CheckPincodeBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availabilityMessageLabel, @NonNull ConstraintLayout clTitle,
      @NonNull View divider, @NonNull EditText etPincode, @NonNull ImageView imgClose,
      @NonNull RadioButton rbClinic, @NonNull RadioButton rbHomeCollection,
      @NonNull RadioGroup rgGroup, @NonNull TextView tvCheckBtn, @NonNull TextView tvPincodeText,
      @NonNull TextView tvTitle, @NonNull TextView tvTopText) {
    this.rootView = rootView;
    this.availabilityMessageLabel = availabilityMessageLabel;
    this.clTitle = clTitle;
    this.divider = divider;
    this.etPincode = etPincode;
    this.imgClose = imgClose;
    this.rbClinic = rbClinic;
    this.rbHomeCollection = rbHomeCollection;
    this.rgGroup = rgGroup;
    this.tvCheckBtn = tvCheckBtn;
    this.tvPincodeText = tvPincodeText;
    this.tvTitle = tvTitle;
    this.tvTopText = tvTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPincodeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPincodeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind; with attachToParent
    // true, parent must be non-null for the addView on the next step.
    View root = inflater.inflate(R.layout.check_pincode_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPincodeBottomsheetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below, with id naming that view.
    int id;
    missingId: {
      // Lookups stop at the first absent view, so only one missing id is reported per call.
      id = R.id.availability_message_label;
      TextView availabilityMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (availabilityMessageLabel == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The id constant here must match the layout's mixed case name exactly; changing the case in
      // the layout changes the R.id field this line needs.
      id = R.id.rb_Clinic;
      RadioButton rbClinic = ViewBindings.findChildViewById(rootView, id);
      if (rbClinic == null) {
        break missingId;
      }

      id = R.id.rb_home_collection;
      RadioButton rbHomeCollection = ViewBindings.findChildViewById(rootView, id);
      if (rbHomeCollection == null) {
        break missingId;
      }

      // Example: if both radio buttons are found but rg_group is not, id holds R.id.rg_group at
      // the break, and the error names it; tv_check_btn and later are never checked.
      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.tv_check_btn;
      TextView tvCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBtn == null) {
        break missingId;
      }

      id = R.id.tv_pincode_text;
      TextView tvPincodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPincodeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_text;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      // The passed root must be a ConstraintLayout, or this cast throws ClassCastException before
      // any binding is returned.
      return new CheckPincodeBottomsheetBinding((ConstraintLayout) rootView,
          availabilityMessageLabel, clTitle, divider, etPincode, imgClose, rbClinic,
          rbHomeCollection, rgGroup, tvCheckBtn, tvPincodeText, tvTitle, tvTopText);
    }
    // getResourceName expands the failed id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
