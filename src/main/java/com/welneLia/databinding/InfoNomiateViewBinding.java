/*
 * Wraps one inflated info_nomiate_view LinearLayout and exposes its two text views, tv_emp_name
 * and tv_reason, as typed fields; inflate creates the view and passes it to bind, which throws
 * naming the first of the two IDs it cannot find.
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

public final class InfoNomiateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmpName;

  @NonNull
  public final TextView tvReason;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private InfoNomiateViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmpName,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tvEmpName = tvEmpName;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoNomiateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoNomiateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayout itself is returned and bound; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.info_nomiate_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoNomiateViewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_emp_name;
      TextView tvEmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast follows both lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new InfoNomiateViewBinding((LinearLayout) rootView, tvEmpName, tvReason);
    }
    // The reported name is the ID's full resource name, resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
