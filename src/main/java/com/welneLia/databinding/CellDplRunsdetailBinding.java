/*
 * Binds a cell_dpl_runsdetail cell under a LinearLayout root: three TextViews and three inner
 * LinearLayouts. inflate builds the tree and forwards it to bind. bind searches all six ids in a
 * fixed order, throwing on the first missing one, so a returned instance holds six non-null
 * references.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welneLia.R;

/** The views of layout/cell_dpl_runsdetail; the binding class that layout's build would generate. */
public final class CellDplRunsdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdhRunsNormal;

  @NonNull
  public final TextView tvAdhRunsPp;

  @NonNull
  public final TextView tvAdhStationName;

  @NonNull
  public final LinearLayout llAdhRunsNormal;

  @NonNull
  public final LinearLayout llAdhRunsPp;

  @NonNull
  public final LinearLayout llAdhStationName;

  /**
   * Private; the six views come from bind already null-checked, in the order TextViews first, then
   * LinearLayouts.
   */
  private CellDplRunsdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdhRunsNormal, @NonNull TextView tvAdhRunsPp, @NonNull TextView tvAdhStationName, @NonNull LinearLayout llAdhRunsNormal, @NonNull LinearLayout llAdhRunsPp, @NonNull LinearLayout llAdhStationName) {
    this.rootView = rootView;
    this.tvAdhRunsNormal = tvAdhRunsNormal;
    this.tvAdhRunsPp = tvAdhRunsPp;
    this.tvAdhStationName = tvAdhStationName;
    this.llAdhRunsNormal = llAdhRunsNormal;
    this.llAdhRunsPp = llAdhRunsPp;
    this.llAdhStationName = llAdhStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDplRunsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDplRunsdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at inflation; the separate addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_dpl_runsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDplRunsdetailBinding bind(@NonNull View rootView) {
    int id;
    // All three TextViews are searched before any of the LinearLayouts. So if tv_adh_station_name
    // and ll_adh_runs_normal are both absent, the break happens at tv_adh_station_name, and only
    // that id is named in the error.
    missingId: {
      id = R.id.tv_adh_runs_normal;
      TextView tvAdhRunsNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhRunsNormal == null) {
        break missingId;
      }

      id = R.id.tv_adh_runs_pp;
      TextView tvAdhRunsPp = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhRunsPp == null) {
        break missingId;
      }

      id = R.id.tv_adh_station_name;
      TextView tvAdhStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhStationName == null) {
        break missingId;
      }

      id = R.id.ll_adh_runs_normal;
      LinearLayout llAdhRunsNormal = ViewBindings.findChildViewById(rootView, id);
      if (llAdhRunsNormal == null) {
        break missingId;
      }

      id = R.id.ll_adh_runs_pp;
      LinearLayout llAdhRunsPp = ViewBindings.findChildViewById(rootView, id);
      if (llAdhRunsPp == null) {
        break missingId;
      }

      id = R.id.ll_adh_station_name;
      LinearLayout llAdhStationName = ViewBindings.findChildViewById(rootView, id);
      if (llAdhStationName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new CellDplRunsdetailBinding((LinearLayout) rootView, tvAdhRunsNormal, tvAdhRunsPp, tvAdhStationName, llAdhRunsNormal, llAdhRunsPp, llAdhStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
