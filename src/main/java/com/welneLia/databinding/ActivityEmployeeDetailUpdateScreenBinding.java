/*
 * Holds direct references to the views of the employee-detail update screen, so callers reach each
 * widget through a field instead of searching by id. Either inflate overload creates the layout
 * and hands its root to bind. bind looks up every required child by id in a fixed order and passes
 * them all to the private constructor. If any child is absent, bind stops at the first one and
 * throws with its resource name, so a returned instance has every view field found non-null. The
 * toolbar field wraps an included sub-layout in its own binding rather than holding the raw view.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityEmployeeDetailUpdateScreenBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView cardUserDetails;

  @NonNull
  public final CardView cardViewApplicationStatus;

  @NonNull
  public final CheckBox cbTnc;

  @NonNull
  public final CheckBox cbWhatsappUpdate;

  @NonNull
  public final TextView etDate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSalary;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout llPastApplications;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final LinearLayout llTnc;

  @NonNull
  public final LinearLayout llWhatsappUpdate;

  @NonNull
  public final LinearLayout llp;

  @NonNull
  public final ScrollView mainParentContainer;

  @NonNull
  public final ImageView rewardImg;

  @NonNull
  public final Button rewardText;

  /**
   * Holds the result of ToolbarBinding.bind on the view with id toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeaderDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalDetail;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvWhatsappUpdate;

  /**
   * Private so that instances come only from bind, which has already found each argument in the
   * layout before any field is assigned.
   */
  private ActivityEmployeeDetailUpdateScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull CardView cardUserDetails,
      @NonNull CardView cardViewApplicationStatus, @NonNull CheckBox cbTnc,
      @NonNull CheckBox cbWhatsappUpdate, @NonNull TextView etDate, @NonNull EditText etName,
      @NonNull EditText etSalary, @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayout llPastApplications, @NonNull ConstraintLayout llTitle,
      @NonNull LinearLayout llTnc, @NonNull LinearLayout llWhatsappUpdate,
      @NonNull LinearLayout llp, @NonNull ScrollView mainParentContainer,
      @NonNull ImageView rewardImg, @NonNull Button rewardText, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDate, @NonNull TextView tvHeaderDesc, @NonNull TextView tvName,
      @NonNull TextView tvPersonalDetail, @NonNull TextView tvSalary, @NonNull TextView tvTitle,
      @NonNull TextView tvTnc, @NonNull TextView tvWhatsappUpdate) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardUserDetails = cardUserDetails;
    this.cardViewApplicationStatus = cardViewApplicationStatus;
    this.cbTnc = cbTnc;
    this.cbWhatsappUpdate = cbWhatsappUpdate;
    this.etDate = etDate;
    this.etName = etName;
    this.etSalary = etSalary;
    this.headerLayout = headerLayout;
    this.llPastApplications = llPastApplications;
    this.llTitle = llTitle;
    this.llTnc = llTnc;
    this.llWhatsappUpdate = llWhatsappUpdate;
    this.llp = llp;
    this.mainParentContainer = mainParentContainer;
    this.rewardImg = rewardImg;
    this.rewardText = rewardText;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvName = tvName;
    this.tvPersonalDetail = tvPersonalDetail;
    this.tvSalary = tvSalary;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
    this.tvWhatsappUpdate = tvWhatsappUpdate;
  }

  /**
   * Returns the view bind received, which for the inflate overloads is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the layout is inflated standalone and nothing is
   * attached.
   */
  @NonNull
  public static ActivityEmployeeDetailUpdateScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * view.
   */
  @NonNull
  public static ActivityEmployeeDetailUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_employee_detail_update_screen, parent, false);
    // Attaching is done by hand after inflation so the returned root stays the layout root; bind
    // then runs on the attached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a ConstraintLayout whose
   * descendants carry all 26 ids below. findChildViewById searches only the children of rootView,
   * not rootView itself.
   */
  @NonNull
  public static ActivityEmployeeDetailUpdateScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that, on a break, it names exactly the view that
    // failed. For example, if card_user_details is absent, id equals R.id.card_user_details even
    // though btn_continue was found.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById returns a generic type, so the result is cast to the local's type on
      // assignment. A view of another class under this id throws ClassCastException instead of
      // taking the break.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.card_user_details;
      CardView cardUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardUserDetails == null) {
        break missingId;
      }

      id = R.id.card_view_application_status;
      CardView cardViewApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewApplicationStatus == null) {
        break missingId;
      }

      id = R.id.cb_tnc;
      CheckBox cbTnc = ViewBindings.findChildViewById(rootView, id);
      if (cbTnc == null) {
        break missingId;
      }

      id = R.id.cb_whatsapp_update;
      CheckBox cbWhatsappUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cbWhatsappUpdate == null) {
        break missingId;
      }

      id = R.id.et_date;
      TextView etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_salary;
      EditText etSalary = ViewBindings.findChildViewById(rootView, id);
      if (etSalary == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ll_past_applications;
      LinearLayout llPastApplications = ViewBindings.findChildViewById(rootView, id);
      if (llPastApplications == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_tnc;
      LinearLayout llTnc = ViewBindings.findChildViewById(rootView, id);
      if (llTnc == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp_update;
      LinearLayout llWhatsappUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsappUpdate == null) {
        break missingId;
      }

      id = R.id.llp;
      LinearLayout llp = ViewBindings.findChildViewById(rootView, id);
      if (llp == null) {
        break missingId;
      }

      id = R.id.main_parent_container;
      ScrollView mainParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainParentContainer == null) {
        break missingId;
      }

      id = R.id.reward_img;
      ImageView rewardImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardImg == null) {
        break missingId;
      }

      id = R.id.reward_text;
      Button rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because only its wrapping binding is stored; a
      // missing toolbar id still reports through the shared throw.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before tv_date and the later ids are checked, so anything it raises
      // surfaces before their lookups.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_header_desc;
      TextView tvHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_detail;
      TextView tvPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetail == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp_update;
      TextView tvWhatsappUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappUpdate == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityEmployeeDetailUpdateScreenBinding((ConstraintLayout) rootView,
          btnContinue, cardUserDetails, cardViewApplicationStatus, cbTnc, cbWhatsappUpdate,
          etDate, etName, etSalary, headerLayout, llPastApplications, llTitle, llTnc,
          llWhatsappUpdate, llp, mainParentContainer, rewardImg, rewardText, binding_toolbar,
          tvDate, tvHeaderDesc, tvName, tvPersonalDetail, tvSalary, tvTitle, tvTnc,
          tvWhatsappUpdate);
    }
    // This is reached only by a break, with id holding the first missing view. The name has the
    // package:type/entry form, e.g. com.welneLia:id/btn_continue.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance;
    // this exception is bind's only failure signal for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
