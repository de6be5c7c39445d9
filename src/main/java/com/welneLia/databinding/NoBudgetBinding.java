/*
 * Binds the R.layout.no_budget layout, whose LinearLayout root holds one required child,
 * errorDesc. inflate builds the tree, and bind checks that the child exists before the private
 * constructor stores both references.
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

public final class NoBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child looked up; bind fails if the root has no view under R.id.error_desc.
   */
  @NonNull
  public final TextView errorDesc;

  private NoBudgetBinding(@NonNull LinearLayout rootView, @NonNull TextView errorDesc) {
    this.rootView = rootView;
    this.errorDesc = errorDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup there are two ways to fail: a missing error_desc, reported by name in a
   * NullPointerException, and a root that is not a LinearLayout, which throws ClassCastException
   * at the cast.
   */
  @NonNull
  public static NoBudgetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.error_desc;
      TextView errorDesc = ViewBindings.findChildViewById(rootView, id);
      if (errorDesc == null) {
        break missingId;
      }

      return new NoBudgetBinding((LinearLayout) rootView, errorDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
