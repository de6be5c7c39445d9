/*
 * Binds the insurance_disease_since layout: an ImageButton and two TextViews under a LinearLayout
 * root. Both inflate overloads end in bind, which finds the three views in order and returns them
 * as final public fields or throws an exception naming the first missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class InsuranceDiseaseSinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRemoveDisease;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvDiseaseSince;

  private InsuranceDiseaseSinceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnRemoveDisease, @NonNull TextView tvDisease,
      @NonNull TextView tvDiseaseSince) {
    this.rootView = rootView;
    this.btnRemoveDisease = btnRemoveDisease;
    this.tvDisease = tvDisease;
    this.tvDiseaseSince = tvDiseaseSince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceDiseaseSinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceDiseaseSinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added
    // with addView, so parent must be non-null then.
    View root = inflater.inflate(R.layout.insurance_disease_since, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceDiseaseSinceBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_remove_disease, tv_disease, tv_disease_since. Example: if only tv_disease is
    // absent, the first lookup passes, id becomes R.id.tv_disease, and the break reports that
    // name.
    missingId: {
      id = R.id.btn_remove_disease;
      ImageButton btnRemoveDisease = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveDisease == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvDisease == null) {
        break missingId;
      }

      id = R.id.tv_disease_since;
      TextView tvDiseaseSince = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseSince == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new InsuranceDiseaseSinceBinding((LinearLayout) rootView, btnRemoveDisease, tvDisease,
          tvDiseaseSince);
    }
    // Uses the id left by the failed lookup to build a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
