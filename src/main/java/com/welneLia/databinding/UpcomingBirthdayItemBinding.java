/*
 * Inflates the upcoming_birthday_item layout and holds typed references to seven of its child
 * views and its LinearLayout root. Both inflate overloads end in bind. bind looks up every
 * required id under the root and either builds the instance or throws, naming the first id it
 * could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * The only way to get an instance is a successful bind, so every public view field is non-null and
 * stays fixed for the instance's lifetime.
 */
public final class UpcomingBirthdayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bdayDate;

  @NonNull
  public final TextView bdayLocation;

  @NonNull
  public final TextView bdayUserProcess;

  @NonNull
  public final Button btnWish;

  @NonNull
  public final TextView empId;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView userIcon;

  private UpcomingBirthdayItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bdayDate,
      @NonNull TextView bdayLocation, @NonNull TextView bdayUserProcess, @NonNull Button btnWish,
      @NonNull TextView empId, @NonNull TextView name, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.bdayDate = bdayDate;
    this.bdayLocation = bdayLocation;
    this.bdayUserProcess = bdayUserProcess;
    this.btnWish = btnWish;
    this.empId = empId;
    this.name = name;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingBirthdayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingBirthdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params
    // while still returning the layout's own root, which bind needs. A true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.upcoming_birthday_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, so if both bday_location and name are absent, the error names
   * bday_location.
   */
  @NonNull
  public static UpcomingBirthdayItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.bday_date;
      TextView bdayDate = ViewBindings.findChildViewById(rootView, id);
      if (bdayDate == null) {
        break missingId;
      }

      id = R.id.bday_location;
      TextView bdayLocation = ViewBindings.findChildViewById(rootView, id);
      if (bdayLocation == null) {
        break missingId;
      }

      id = R.id.bday_user_process;
      TextView bdayUserProcess = ViewBindings.findChildViewById(rootView, id);
      if (bdayUserProcess == null) {
        break missingId;
      }

      id = R.id.btn_wish;
      Button btnWish = ViewBindings.findChildViewById(rootView, id);
      if (btnWish == null) {
        break missingId;
      }

      id = R.id.emp_id;
      TextView empId = ViewBindings.findChildViewById(rootView, id);
      if (empId == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new UpcomingBirthdayItemBinding((LinearLayout) rootView, bdayDate, bdayLocation,
          bdayUserProcess, btnWish, empId, name, userIcon);
    }
    // getResourceName gives the package:type/entry form, so a missing btn_wish is reported as a
    // name ending in id/btn_wish rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
