/*
 * Binds a LinearLayout-rooted cell with a single TextView. bind throws a NullPointerException
 * naming tv_adh_pp_date if that view is absent.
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

/** The views of layout/cell_dpl_powerplay; the binding class that layout's build would generate. */
public final class CellDplPowerplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdhPpDate;

  private CellDplPowerplayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdhPpDate) {
    this.rootView = rootView;
    this.tvAdhPpDate = tvAdhPpDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDplPowerplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDplPowerplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_dpl_powerplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDplPowerplayBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only possible failure reports tv_adh_pp_date.
    missingId: {
      id = R.id.tv_adh_pp_date;
      TextView tvAdhPpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhPpDate == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new CellDplPowerplayBinding((LinearLayout) rootView, tvAdhPpDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
