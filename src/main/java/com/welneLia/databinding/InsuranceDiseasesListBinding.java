/*
 * Binds the views of the insurance_diseases_list layout to typed fields, so callers never look
 * views up by id themselves. Either inflate that layout and pass its root to bind, or call bind on
 * a root that is already inflated. bind looks up seven required children in a fixed order and
 * stops at the first one it cannot find, throwing with that view's resource name. When all seven
 * are found, it builds an instance that holds the root RelativeLayout and each view in a public
 * final field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class InsuranceDiseasesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSubmitDiseases;

  @NonNull
  public final ProgressBar diseaseProgressbar;

  @NonNull
  public final ImageView filterCancelBase;

  @NonNull
  public final RecyclerView rvDiseasesList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvToolbarClearAll;

  @NonNull
  public final TextView tvToolbarDisease;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every view argument was found.
   */
  private InsuranceDiseasesListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSubmitDiseases, @NonNull ProgressBar diseaseProgressbar,
      @NonNull ImageView filterCancelBase, @NonNull RecyclerView rvDiseasesList,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvToolbarClearAll,
      @NonNull TextView tvToolbarDisease) {
    this.rootView = rootView;
    this.btSubmitDiseases = btSubmitDiseases;
    this.diseaseProgressbar = diseaseProgressbar;
    this.filterCancelBase = filterCancelBase;
    this.rvDiseasesList = rvDiseasesList;
    this.toolbar = toolbar;
    this.tvToolbarClearAll = tvToolbarClearAll;
    this.tvToolbarDisease = tvToolbarDisease;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceDiseasesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceDiseasesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.insurance_diseases_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceDiseasesListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Reaching the end of this block is impossible because it ends in a return, so code after it
    // runs only on a break for a missing view.
    missingId: {
      id = R.id.bt_submit_diseases;
      Button btSubmitDiseases = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitDiseases == null) {
        break missingId;
      }

      id = R.id.disease_progressbar;
      ProgressBar diseaseProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (diseaseProgressbar == null) {
        break missingId;
      }

      id = R.id.filter_cancel_base;
      ImageView filterCancelBase = ViewBindings.findChildViewById(rootView, id);
      if (filterCancelBase == null) {
        break missingId;
      }

      id = R.id.rv_diseases_list;
      RecyclerView rvDiseasesList = ViewBindings.findChildViewById(rootView, id);
      if (rvDiseasesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_clear_all;
      TextView tvToolbarClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarClearAll == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_disease;
      TextView tvToolbarDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarDisease == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new InsuranceDiseasesListBinding((RelativeLayout) rootView, btSubmitDiseases,
          diseaseProgressbar, filterCancelBase, rvDiseasesList, toolbar, tvToolbarClearAll,
          tvToolbarDisease);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
