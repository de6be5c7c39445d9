/*
 * Holds the views of the zone_new layout in final fields, plus a nested binding for its toolbar;
 * the layout's root is a CoordinatorLayout. inflate creates the tree and delegates to bind, which
 * looks up each child id one after another. bind stops at the first id with no view and throws
 * naming it; otherwise it passes everything to the private constructor. The root is stored twice,
 * as rootView and as coordinatorLayout. The toolbar field holds a ToolbarBinding built from the
 * found toolbar view, not the view itself.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ZoneNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object also sits in the public coordinatorLayout field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout autoCurrentLoc;

  @NonNull
  public final ImageView autoDetectLocationImage;

  @NonNull
  public final TextView autoDetectLocationTv;

  @NonNull
  public final LinearLayout autoLocContainer;

  @NonNull
  public final ProgressBar cityProgressbar;

  /**
   * Not filled by a child lookup: bind stores the root itself here, cast to CoordinatorLayout, so
   * this is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Spinner countryCategory;

  @NonNull
  public final CardView cv;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final AutoCompleteTextView edtManualLoc;

  @NonNull
  public final LinearLayout locInfo;

  @NonNull
  public final Button removeAutoLoc;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView selectLoc;

  /**
   * A nested binding rather than a View. It wraps the view found under the toolbar id, and that
   * view's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEnterCityName;

  @NonNull
  public final TextView tvSelectCountry;

  @NonNull
  public final RelativeLayout zoneList;

  /**
   * Receives the views in the order bind finds them. Only bind calls this, so every argument has
   * already been checked for null.
   */
  private ZoneNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout autoCurrentLoc, @NonNull ImageView autoDetectLocationImage,
      @NonNull TextView autoDetectLocationTv, @NonNull LinearLayout autoLocContainer,
      @NonNull ProgressBar cityProgressbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull Spinner countryCategory, @NonNull CardView cv, @NonNull LinearLayout divider,
      @NonNull AutoCompleteTextView edtManualLoc, @NonNull LinearLayout locInfo,
      @NonNull Button removeAutoLoc, @NonNull RecyclerView rvCity, @NonNull TextView selectLoc,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvEnterCityName,
      @NonNull TextView tvSelectCountry, @NonNull RelativeLayout zoneList) {
    this.rootView = rootView;
    this.autoCurrentLoc = autoCurrentLoc;
    this.autoDetectLocationImage = autoDetectLocationImage;
    this.autoDetectLocationTv = autoDetectLocationTv;
    this.autoLocContainer = autoLocContainer;
    this.cityProgressbar = cityProgressbar;
    this.coordinatorLayout = coordinatorLayout;
    this.countryCategory = countryCategory;
    this.cv = cv;
    this.divider = divider;
    this.edtManualLoc = edtManualLoc;
    this.locInfo = locInfo;
    this.removeAutoLoc = removeAutoLoc;
    this.rvCity = rvCity;
    this.selectLoc = selectLoc;
    this.toolbar = toolbar;
    this.tvEnterCityName = tvEnterCityName;
    this.tvSelectCountry = tvSelectCountry;
    this.zoneList = zoneList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the view is added below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zone_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception below.
    int id;
    // Lookups run in the order below and the first failure wins. For example, if both cv and
    // rv_city were absent, the exception would name cv because its check comes first.
    missingId: {
      id = R.id.auto_current_loc;
      RelativeLayout autoCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (autoCurrentLoc == null) {
        break missingId;
      }

      id = R.id.auto_detect_location_image;
      ImageView autoDetectLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (autoDetectLocationImage == null) {
        break missingId;
      }

      id = R.id.auto_detect_location_tv;
      TextView autoDetectLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (autoDetectLocationTv == null) {
        break missingId;
      }

      id = R.id.auto_loc_container;
      LinearLayout autoLocContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoLocContainer == null) {
        break missingId;
      }

      id = R.id.city_progressbar;
      ProgressBar cityProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (cityProgressbar == null) {
        break missingId;
      }

      // The root needs no lookup, so it is cast here. A root that is not a CoordinatorLayout
      // throws ClassCastException at this point, but only after the five lookups above have all
      // succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.country_category;
      Spinner countryCategory = ViewBindings.findChildViewById(rootView, id);
      if (countryCategory == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edt_manual_loc;
      AutoCompleteTextView edtManualLoc = ViewBindings.findChildViewById(rootView, id);
      if (edtManualLoc == null) {
        break missingId;
      }

      id = R.id.loc_info;
      LinearLayout locInfo = ViewBindings.findChildViewById(rootView, id);
      if (locInfo == null) {
        break missingId;
      }

      id = R.id.remove_auto_loc;
      Button removeAutoLoc = ViewBindings.findChildViewById(rootView, id);
      if (removeAutoLoc == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.select_loc;
      TextView selectLoc = ViewBindings.findChildViewById(rootView, id);
      if (selectLoc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is wrapped in its own binding instead of being stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarBinding.bind is not caught here, so it leaves this method
      // before the remaining ids below are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_enter_city_name;
      TextView tvEnterCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCityName == null) {
        break missingId;
      }

      id = R.id.tv_select_country;
      TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.zone_list;
      RelativeLayout zoneList = ViewBindings.findChildViewById(rootView, id);
      if (zoneList == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object as coordinatorLayout, and
      // binding_toolbar fills the toolbar slot.
      return new ZoneNewBinding((CoordinatorLayout) rootView, autoCurrentLoc, autoDetectLocationImage,
          autoDetectLocationTv, autoLocContainer, cityProgressbar, coordinatorLayout, countryCategory,
          cv, divider, edtManualLoc, locInfo, removeAutoLoc, rvCity, selectLoc, binding_toolbar,
          tvEnterCityName, tvSelectCountry, zoneList);
    }
    // getResourceName turns the int id into its full resource name for the message, a string of
    // the form package:id/zone_list when zone_list was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
