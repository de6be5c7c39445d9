/*
 * Binds the long_service_item layout, a CardView holding a circular image, a wish button, and text
 * views for name, designation, location, completed years, doj and user process. Instances come
 * only from bind, which the inflate overloads call after optionally attaching the new view to a
 * parent. bind fetches the eight children by ID and stops at the first one missing. The resulting
 * object simply exposes those views as final fields alongside the card root.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pkmmte.view.CircularImageView;
import com.welneLia.R;

public final class LongServiceItemBinding implements ViewBinding {
  /**
   * The CardView root; bind casts its argument to CardView, so only a view of that type can be
   * bound.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnWish;

  @NonNull
  public final TextView lswCompletedYears;

  @NonNull
  public final TextView lswDesignation;

  @NonNull
  public final TextView lswDoj;

  /**
   * Typed as the library's CircularImageView, so the lsw_image element in the layout must be of
   * that class for the lookup's assignment to succeed.
   */
  @NonNull
  public final CircularImageView lswImage;

  @NonNull
  public final TextView lswLocation;

  @NonNull
  public final TextView lswName;

  @NonNull
  public final TextView lswUserProcess;

  private LongServiceItemBinding(@NonNull CardView rootView, @NonNull Button btnWish,
      @NonNull TextView lswCompletedYears, @NonNull TextView lswDesignation,
      @NonNull TextView lswDoj, @NonNull CircularImageView lswImage,
      @NonNull TextView lswLocation, @NonNull TextView lswName,
      @NonNull TextView lswUserProcess) {
    this.rootView = rootView;
    this.btnWish = btnWish;
    this.lswCompletedYears = lswCompletedYears;
    this.lswDesignation = lswDesignation;
    this.lswDoj = lswDoj;
    this.lswImage = lswImage;
    this.lswLocation = lswLocation;
    this.lswName = lswName;
    this.lswUserProcess = lswUserProcess;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LongServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when parent is non-null, it only supplies layout params here.
    View root = inflater.inflate(R.layout.long_service_item, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so bind sees the view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongServiceItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // btn_wish is checked first; the order only matters for which missing ID the exception
      // reports.
      id = R.id.btn_wish;
      Button btnWish = ViewBindings.findChildViewById(rootView, id);
      if (btnWish == null) {
        break missingId;
      }

      id = R.id.lsw_completed_years;
      TextView lswCompletedYears = ViewBindings.findChildViewById(rootView, id);
      if (lswCompletedYears == null) {
        break missingId;
      }

      id = R.id.lsw_designation;
      TextView lswDesignation = ViewBindings.findChildViewById(rootView, id);
      if (lswDesignation == null) {
        break missingId;
      }

      id = R.id.lsw_doj;
      TextView lswDoj = ViewBindings.findChildViewById(rootView, id);
      if (lswDoj == null) {
        break missingId;
      }

      id = R.id.lsw_image;
      CircularImageView lswImage = ViewBindings.findChildViewById(rootView, id);
      if (lswImage == null) {
        break missingId;
      }

      id = R.id.lsw_location;
      TextView lswLocation = ViewBindings.findChildViewById(rootView, id);
      if (lswLocation == null) {
        break missingId;
      }

      id = R.id.lsw_name;
      TextView lswName = ViewBindings.findChildViewById(rootView, id);
      if (lswName == null) {
        break missingId;
      }

      id = R.id.lsw_user_process;
      TextView lswUserProcess = ViewBindings.findChildViewById(rootView, id);
      if (lswUserProcess == null) {
        break missingId;
      }

      // All eight views are non-null here, matching the @NonNull contract of the fields.
      return new LongServiceItemBinding((CardView) rootView, btnWish, lswCompletedYears,
          lswDesignation, lswDoj, lswImage, lswLocation, lswName, lswUserProcess);
    }
    // Example: a layout that has the first three views but lacks lsw_doj leaves id at
    // R.id.lsw_doj, so the message names lsw_doj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
