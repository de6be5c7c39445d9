/*
 * Gives typed access to the five child views of the cell_nomination_dynamic_fields layout under
 * its LinearLayout root. inflate builds the tree and passes it to bind, which finds each child by
 * id and builds the binding only when none is missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CellNominationDynamicFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNomDate;

  @NonNull
  public final LinearLayout llNomDynamicViews;

  @NonNull
  public final RadioGroup rgNom;

  @NonNull
  public final Spinner spNom;

  @NonNull
  public final TextView tvNomDynamicTextTitle;

  /**
   * Private; bind calls it only after all five lookups returned views.
   */
  private CellNominationDynamicFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNomDate, @NonNull LinearLayout llNomDynamicViews,
      @NonNull RadioGroup rgNom, @NonNull Spinner spNom,
      @NonNull TextView tvNomDynamicTextTitle) {
    this.rootView = rootView;
    this.etNomDate = etNomDate;
    this.llNomDynamicViews = llNomDynamicViews;
    this.rgNom = rgNom;
    this.spNom = spNom;
    this.tvNomDynamicTextTitle = tvNomDynamicTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNominationDynamicFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNominationDynamicFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root; the parent, if
    // any, only sets its layout params.
    View root = inflater.inflate(R.layout.cell_nomination_dynamic_fields, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view's descendants are searched, not the view itself, and the view's own type must
   * be LinearLayout for the final cast.
   */
  @NonNull
  public static CellNominationDynamicFieldsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      // Checked in this order, so a tree lacking both et_nom_date and sp_nom reports et_nom_date.
      id = R.id.et_nom_date;
      EditText etNomDate = ViewBindings.findChildViewById(rootView, id);
      if (etNomDate == null) {
        break missingId;
      }

      id = R.id.ll_nom_dynamic_views;
      LinearLayout llNomDynamicViews = ViewBindings.findChildViewById(rootView, id);
      if (llNomDynamicViews == null) {
        break missingId;
      }

      id = R.id.rg_nom;
      RadioGroup rgNom = ViewBindings.findChildViewById(rootView, id);
      if (rgNom == null) {
        break missingId;
      }

      id = R.id.sp_nom;
      Spinner spNom = ViewBindings.findChildViewById(rootView, id);
      if (spNom == null) {
        break missingId;
      }

      // The cell_nomination_text layout uses the same id; the search stays inside this root, so
      // the two layouts do not clash when both sit under one parent.
      id = R.id.tv_nom_dynamic_text_title;
      TextView tvNomDynamicTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNomDynamicTextTitle == null) {
        break missingId;
      }

      return new CellNominationDynamicFieldsBinding((LinearLayout) rootView, etNomDate,
          llNomDynamicViews, rgNom, spNom, tvNomDynamicTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
