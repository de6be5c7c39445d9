/*
 * Binds the my_reservation_item_view layout, whose root is a CardView, to typed final fields so
 * callers reach each child without their own findViewById calls. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up fifteen child IDs in a fixed order and builds the instance
 * only if every one is found. As a result, each public field is set once and is never null
 * afterwards.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MyReservationItemViewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a CardView because bind casts
   * the root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button billUploadBtn;

  @NonNull
  public final TextView bookingCount;

  @NonNull
  public final TextView bookingDate;

  @NonNull
  public final TextView bookingOffer;

  @NonNull
  public final TextView bookingTime;

  @NonNull
  public final ImageView calendarIconBookings;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final RelativeLayout rellayout1;

  @NonNull
  public final TextView uploadBillText;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final TextView yourCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MyReservationItemViewBinding(@NonNull CardView rootView, @NonNull Button billUploadBtn,
      @NonNull TextView bookingCount, @NonNull TextView bookingDate, @NonNull TextView bookingOffer,
      @NonNull TextView bookingTime, @NonNull ImageView calendarIconBookings,
      @NonNull Button cancelButton, @NonNull TextView coupon, @NonNull TextView currentStatus,
      @NonNull ImageView img, @NonNull LinearLayout llBill, @NonNull RelativeLayout rellayout1,
      @NonNull TextView uploadBillText, @NonNull TextView vendorName, @NonNull TextView yourCode) {
    this.rootView = rootView;
    this.billUploadBtn = billUploadBtn;
    this.bookingCount = bookingCount;
    this.bookingDate = bookingDate;
    this.bookingOffer = bookingOffer;
    this.bookingTime = bookingTime;
    this.calendarIconBookings = calendarIconBookings;
    this.cancelButton = cancelButton;
    this.coupon = coupon;
    this.currentStatus = currentStatus;
    this.img = img;
    this.llBill = llBill;
    this.rellayout1 = rellayout1;
    this.uploadBillText = uploadBillText;
    this.vendorName = vendorName;
    this.yourCode = yourCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes are not turned into LayoutParams
   * and the view stays detached; this suits callers that add the view themselves.
   */
  @NonNull
  public static MyReservationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static MyReservationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout parameters for the
    // root; any attach happens on the next lines, before bind runs.
    View root = inflater.inflate(R.layout.my_reservation_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required IDs. The root itself must be a CardView, or the
   * cast at the end throws a ClassCastException.
   */
  @NonNull
  public static MyReservationItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Because id is
    // assigned before each lookup, it still names the missing view, and since lookups run in field
    // order only the first missing ID is reported.
    missingId: {
      id = R.id.bill_upload_btn;
      // findChildViewById searches the views below the root, and its result is cast to the
      // declared type. A view with this ID but of another class therefore fails with a
      // ClassCastException, not the missing-ID message.
      Button billUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (billUploadBtn == null) {
        break missingId;
      }

      id = R.id.booking_count;
      TextView bookingCount = ViewBindings.findChildViewById(rootView, id);
      if (bookingCount == null) {
        break missingId;
      }

      id = R.id.booking_date;
      TextView bookingDate = ViewBindings.findChildViewById(rootView, id);
      if (bookingDate == null) {
        break missingId;
      }

      id = R.id.booking_offer;
      TextView bookingOffer = ViewBindings.findChildViewById(rootView, id);
      if (bookingOffer == null) {
        break missingId;
      }

      id = R.id.booking_time;
      TextView bookingTime = ViewBindings.findChildViewById(rootView, id);
      if (bookingTime == null) {
        break missingId;
      }

      id = R.id.calendar_icon_bookings;
      ImageView calendarIconBookings = ViewBindings.findChildViewById(rootView, id);
      if (calendarIconBookings == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.current_status;
      TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.rellayout1;
      RelativeLayout rellayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rellayout1 == null) {
        break missingId;
      }

      id = R.id.upload_bill_text;
      TextView uploadBillText = ViewBindings.findChildViewById(rootView, id);
      if (uploadBillText == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.your_code;
      TextView yourCode = ViewBindings.findChildViewById(rootView, id);
      if (yourCode == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new MyReservationItemViewBinding((CardView) rootView, billUploadBtn, bookingCount,
          bookingDate, bookingOffer, bookingTime, calendarIconBookings, cancelButton, coupon,
          currentStatus, img, llBill, rellayout1, uploadBillText, vendorName, yourCode);
    }
    // Turns the numeric ID into its resource name. Example: if current_status is absent, the first
    // eight lookups succeed, id holds R.id.current_status, and the message ends with a name of the
    // form package:id/current_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
