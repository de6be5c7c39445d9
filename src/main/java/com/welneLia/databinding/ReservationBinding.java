/*
 * Gathers forty views of a reservation layout into one object, so callers reach them through typed
 * fields instead of repeated id lookups. inflate builds the layout and hands its root to bind.
 * bind looks up each required view by id in a fixed order and wraps the toolbar view in its own
 * ToolbarBinding. Only when every lookup succeeds does bind pass all the views to the private
 * constructor. The first id whose lookup returns null stops the process and is named in a
 * NullPointerException.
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
import com.welneLia.spinnerwheel.WheelHorizontalView;

/**
 * Constructed only by bind; holding an instance keeps the root and all forty views reachable.
 */
public final class ReservationBinding implements ViewBinding {
  /**
   * The inflated layout's outermost view; bind casts it to RelativeLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availOffers;

  @NonNull
  public final ProgressBar bookingConfirmPBar;

  @NonNull
  public final TextView bookingDetail;

  @NonNull
  public final Button btnApplyPromocode;

  @NonNull
  public final Button btnConfirmBooking;

  @NonNull
  public final Button btnReservation;

  @NonNull
  public final Button changeLoc;

  @NonNull
  public final LinearLayout container;

  /**
   * The lookup requires the view at the day id to be a WheelHorizontalView or a subclass of it;
   * guestCount and time carry the same requirement.
   */
  @NonNull
  public final WheelHorizontalView day;

  @NonNull
  public final CheckBox dineoutCheckbox;

  @NonNull
  public final TextView dineoutSharingMessage;

  @NonNull
  public final EditText edtContactBooking;

  @NonNull
  public final EditText edtEmailBooking;

  @NonNull
  public final EditText edtNameBooking;

  @NonNull
  public final EditText edtPhoneCode;

  @NonNull
  public final EditText edtPromocode;

  @NonNull
  public final EditText edtSpecialRequestBooking;

  @NonNull
  public final WheelHorizontalView guestCount;

  @NonNull
  public final ImageView imgDineName;

  @NonNull
  public final ImageView ivRemovePromocode;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  @NonNull
  public final LinearLayout llChangeLoc;

  @NonNull
  public final LinearLayout llPromocode;

  @NonNull
  public final LinearLayout llPromocodeApplied;

  @NonNull
  public final LinearLayout llPromocodeParent;

  @NonNull
  public final LinearLayout locContainer;

  @NonNull
  public final Spinner locSpinner;

  @NonNull
  public final TextView locText;

  /**
   * Found by id under the root, so it is a separate RelativeLayout from rootView even though both
   * have the same type.
   */
  @NonNull
  public final RelativeLayout rellayout;

  @NonNull
  public final LinearLayout rlmins;

  @NonNull
  public final ScrollView scrollReservation;

  /**
   * Declared as a plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final WheelHorizontalView time;

  /**
   * A nested binding rather than a view: bind finds the toolbar view by id and hands it to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCallUs;

  @NonNull
  public final TextView tvDineName;

  @NonNull
  public final TextView tvErrorPromocode;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromocodeMessage;

  @NonNull
  public final TextView userNameBooking;

  /**
   * Takes forty-one arguments in the order bind passes them; because many share a type, two
   * arguments of the same type in swapped positions would still compile and would fill the wrong
   * fields.
   */
  private ReservationBinding(@NonNull RelativeLayout rootView, @NonNull TextView availOffers,
      @NonNull ProgressBar bookingConfirmPBar, @NonNull TextView bookingDetail,
      @NonNull Button btnApplyPromocode, @NonNull Button btnConfirmBooking,
      @NonNull Button btnReservation, @NonNull Button changeLoc, @NonNull LinearLayout container,
      @NonNull WheelHorizontalView day, @NonNull CheckBox dineoutCheckbox,
      @NonNull TextView dineoutSharingMessage, @NonNull EditText edtContactBooking,
      @NonNull EditText edtEmailBooking, @NonNull EditText edtNameBooking,
      @NonNull EditText edtPhoneCode, @NonNull EditText edtPromocode,
      @NonNull EditText edtSpecialRequestBooking, @NonNull WheelHorizontalView guestCount,
      @NonNull ImageView imgDineName, @NonNull ImageView ivRemovePromocode,
      @NonNull LinearLayout linearLayoutCheckbox, @NonNull LinearLayout llChangeLoc,
      @NonNull LinearLayout llPromocode, @NonNull LinearLayout llPromocodeApplied,
      @NonNull LinearLayout llPromocodeParent, @NonNull LinearLayout locContainer,
      @NonNull Spinner locSpinner, @NonNull TextView locText, @NonNull RelativeLayout rellayout,
      @NonNull LinearLayout rlmins, @NonNull ScrollView scrollReservation,
      @NonNull View shadowView, @NonNull WheelHorizontalView time, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCallUs, @NonNull TextView tvDineName, @NonNull TextView tvErrorPromocode,
      @NonNull TextView tvPromoCode, @NonNull TextView tvPromocodeMessage,
      @NonNull TextView userNameBooking) {
    this.rootView = rootView;
    this.availOffers = availOffers;
    this.bookingConfirmPBar = bookingConfirmPBar;
    this.bookingDetail = bookingDetail;
    this.btnApplyPromocode = btnApplyPromocode;
    this.btnConfirmBooking = btnConfirmBooking;
    this.btnReservation = btnReservation;
    this.changeLoc = changeLoc;
    this.container = container;
    this.day = day;
    this.dineoutCheckbox = dineoutCheckbox;
    this.dineoutSharingMessage = dineoutSharingMessage;
    this.edtContactBooking = edtContactBooking;
    this.edtEmailBooking = edtEmailBooking;
    this.edtNameBooking = edtNameBooking;
    this.edtPhoneCode = edtPhoneCode;
    this.edtPromocode = edtPromocode;
    this.edtSpecialRequestBooking = edtSpecialRequestBooking;
    this.guestCount = guestCount;
    this.imgDineName = imgDineName;
    this.ivRemovePromocode = ivRemovePromocode;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.llChangeLoc = llChangeLoc;
    this.llPromocode = llPromocode;
    this.llPromocodeApplied = llPromocodeApplied;
    this.llPromocodeParent = llPromocodeParent;
    this.locContainer = locContainer;
    this.locSpinner = locSpinner;
    this.locText = locText;
    this.rellayout = rellayout;
    this.rlmins = rlmins;
    this.scrollReservation = scrollReservation;
    this.shadowView = shadowView;
    this.time = time;
    this.toolbar = toolbar;
    this.tvCallUs = tvCallUs;
    this.tvDineName = tvDineName;
    this.tvErrorPromocode = tvErrorPromocode;
    this.tvPromoCode = tvPromoCode;
    this.tvPromocodeMessage = tvPromocodeMessage;
    this.userNameBooking = userNameBooking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, typed as RelativeLayout rather than the plain View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated view, not the parent, is returned; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.reservation, parent, false);
    // attachToParent true requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break skips the return at the end of the block, so the throw below runs only after some
    // lookup returned null, with id left at that lookup's id.
    missingId: {
      // Lookups run in the fixed order below, and that order decides which id is reported: if both
      // edt_promocode and time are missing, edt_promocode is checked first and is the one named.
      id = R.id.avail_offers;
      // findChildViewById is generic, so the result is cast to the declared variable type; a view
      // of another class at this id throws ClassCastException instead of returning null and
      // reaching the missing-id message.
      TextView availOffers = ViewBindings.findChildViewById(rootView, id);
      if (availOffers == null) {
        break missingId;
      }

      id = R.id.booking_confirm_pBar;
      ProgressBar bookingConfirmPBar = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmPBar == null) {
        break missingId;
      }

      id = R.id.booking_detail;
      TextView bookingDetail = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetail == null) {
        break missingId;
      }

      id = R.id.btn_apply_promocode;
      Button btnApplyPromocode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPromocode == null) {
        break missingId;
      }

      id = R.id.btn_confirm_booking;
      Button btnConfirmBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBooking == null) {
        break missingId;
      }

      id = R.id.btn_reservation;
      Button btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.change_loc;
      Button changeLoc = ViewBindings.findChildViewById(rootView, id);
      if (changeLoc == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.day;
      WheelHorizontalView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dineout_checkbox;
      CheckBox dineoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dineoutCheckbox == null) {
        break missingId;
      }

      id = R.id.dineout_sharing_message;
      TextView dineoutSharingMessage = ViewBindings.findChildViewById(rootView, id);
      if (dineoutSharingMessage == null) {
        break missingId;
      }

      id = R.id.edt_contact_booking;
      EditText edtContactBooking = ViewBindings.findChildViewById(rootView, id);
      if (edtContactBooking == null) {
        break missingId;
      }

      id = R.id.edt_email_booking;
      EditText edtEmailBooking = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailBooking == null) {
        break missingId;
      }

      id = R.id.edt_name_booking;
      EditText edtNameBooking = ViewBindings.findChildViewById(rootView, id);
      if (edtNameBooking == null) {
        break missingId;
      }

      id = R.id.edt_phone_code;
      EditText edtPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneCode == null) {
        break missingId;
      }

      id = R.id.edt_promocode;
      EditText edtPromocode = ViewBindings.findChildViewById(rootView, id);
      if (edtPromocode == null) {
        break missingId;
      }

      id = R.id.edt_special_request_booking;
      EditText edtSpecialRequestBooking = ViewBindings.findChildViewById(rootView, id);
      if (edtSpecialRequestBooking == null) {
        break missingId;
      }

      id = R.id.guest_count;
      WheelHorizontalView guestCount = ViewBindings.findChildViewById(rootView, id);
      if (guestCount == null) {
        break missingId;
      }

      id = R.id.img_dine_name;
      ImageView imgDineName = ViewBindings.findChildViewById(rootView, id);
      if (imgDineName == null) {
        break missingId;
      }

      id = R.id.iv_remove_promocode;
      ImageView ivRemovePromocode = ViewBindings.findChildViewById(rootView, id);
      if (ivRemovePromocode == null) {
        break missingId;
      }

      id = R.id.linearLayoutCheckbox;
      LinearLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_change_loc;
      LinearLayout llChangeLoc = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLoc == null) {
        break missingId;
      }

      id = R.id.ll_promocode;
      LinearLayout llPromocode = ViewBindings.findChildViewById(rootView, id);
      if (llPromocode == null) {
        break missingId;
      }

      id = R.id.ll_promocode_applied;
      LinearLayout llPromocodeApplied = ViewBindings.findChildViewById(rootView, id);
      if (llPromocodeApplied == null) {
        break missingId;
      }

      id = R.id.ll_promocode_parent;
      LinearLayout llPromocodeParent = ViewBindings.findChildViewById(rootView, id);
      if (llPromocodeParent == null) {
        break missingId;
      }

      id = R.id.loc_container;
      LinearLayout locContainer = ViewBindings.findChildViewById(rootView, id);
      if (locContainer == null) {
        break missingId;
      }

      id = R.id.loc_spinner;
      Spinner locSpinner = ViewBindings.findChildViewById(rootView, id);
      if (locSpinner == null) {
        break missingId;
      }

      id = R.id.loc_text;
      TextView locText = ViewBindings.findChildViewById(rootView, id);
      if (locText == null) {
        break missingId;
      }

      id = R.id.rellayout;
      RelativeLayout rellayout = ViewBindings.findChildViewById(rootView, id);
      if (rellayout == null) {
        break missingId;
      }

      id = R.id.rlmins;
      LinearLayout rlmins = ViewBindings.findChildViewById(rootView, id);
      if (rlmins == null) {
        break missingId;
      }

      id = R.id.scroll_reservation;
      ScrollView scrollReservation = ViewBindings.findChildViewById(rootView, id);
      if (scrollReservation == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.time;
      WheelHorizontalView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, checked for null like the rest, then passed on; the typed
      // wrapper comes from ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups; if a later id is missing, this binding is discarded
      // and the throw still names that later id.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_call_us;
      TextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
        break missingId;
      }

      id = R.id.tv_dine_name;
      TextView tvDineName = ViewBindings.findChildViewById(rootView, id);
      if (tvDineName == null) {
        break missingId;
      }

      id = R.id.tv_error_promocode;
      TextView tvErrorPromocode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPromocode == null) {
        break missingId;
      }

      id = R.id.tv_promo_code;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_promocode_message;
      TextView tvPromocodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPromocodeMessage == null) {
        break missingId;
      }

      id = R.id.user_name_booking;
      TextView userNameBooking = ViewBindings.findChildViewById(rootView, id);
      if (userNameBooking == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeed; binding_toolbar, not the raw toolbar view,
      // fills the toolbar field.
      return new ReservationBinding((RelativeLayout) rootView, availOffers, bookingConfirmPBar,
          bookingDetail, btnApplyPromocode, btnConfirmBooking, btnReservation, changeLoc,
          container, day, dineoutCheckbox, dineoutSharingMessage, edtContactBooking,
          edtEmailBooking, edtNameBooking, edtPhoneCode, edtPromocode, edtSpecialRequestBooking,
          guestCount, imgDineName, ivRemovePromocode, linearLayoutCheckbox, llChangeLoc,
          llPromocode, llPromocodeApplied, llPromocodeParent, locContainer, locSpinner, locText,
          rellayout, rlmins, scrollReservation, shadowView, time, binding_toolbar, tvCallUs,
          tvDineName, tvErrorPromocode, tvPromoCode, tvPromocodeMessage, userNameBooking);
    }
    // Example: with every view present except tv_call_us, id was last assigned the tv_call_us id
    // before the break, so the message ends with that id's resource name, read through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
