/*
 * Inflates the insurance_add_plan layout, or wraps a view already inflated from it, and exposes
 * its root LinearLayout, one button, four check boxes and five text views as final fields. The
 * inflate overloads delegate to bind. bind looks up each child by ID and either constructs the
 * binding or throws for the first ID it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

@SuppressWarnings("all")
public final class InsuranceAddPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPage9;

  /**
   * The four CheckBox fields and the TextView fields with matching names are independent
   * references. Nothing here links a check box to its text view or limits how many may be checked.
   */
  @NonNull
  public final CheckBox cbBaseHealth;

  @NonNull
  public final CheckBox cbCriticalIllness;

  @NonNull
  public final CheckBox cbSpecific;

  @NonNull
  public final CheckBox cbSuper;

  @NonNull
  public final TextView tvBaseHealth;

  @NonNull
  public final TextView tvCriticalIllness;

  @NonNull
  public final TextView tvPage9;

  @NonNull
  public final TextView tvSpecific;

  @NonNull
  public final TextView tvSuper;

  private InsuranceAddPlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnPage9,
      @NonNull CheckBox cbBaseHealth, @NonNull CheckBox cbCriticalIllness,
      @NonNull CheckBox cbSpecific, @NonNull CheckBox cbSuper, @NonNull TextView tvBaseHealth,
      @NonNull TextView tvCriticalIllness, @NonNull TextView tvPage9, @NonNull TextView tvSpecific,
      @NonNull TextView tvSuper) {
    this.rootView = rootView;
    this.btnPage9 = btnPage9;
    this.cbBaseHealth = cbBaseHealth;
    this.cbCriticalIllness = cbCriticalIllness;
    this.cbSpecific = cbSpecific;
    this.cbSuper = cbSuper;
    this.tvBaseHealth = tvBaseHealth;
    this.tvCriticalIllness = tvCriticalIllness;
    this.tvPage9 = tvPage9;
    this.tvSpecific = tvSpecific;
    this.tvSuper = tvSuper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   * Inflation itself never attaches, so bind always receives the layout's own root.
   */
  @NonNull
  public static InsuranceAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_add_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ten children in declaration order. If rootView is not a LinearLayout, the cast at the
   * return throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static InsuranceAddPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed. The code after the block turns that ID
    // into a resource name for the NullPointerException message.
    missingId: {
      id = R.id.btn_page9;
      Button btnPage9 = ViewBindings.findChildViewById(rootView, id);
      if (btnPage9 == null) {
        break missingId;
      }

      id = R.id.cb_base_health;
      CheckBox cbBaseHealth = ViewBindings.findChildViewById(rootView, id);
      if (cbBaseHealth == null) {
        break missingId;
      }

      id = R.id.cb_critical_illness;
      CheckBox cbCriticalIllness = ViewBindings.findChildViewById(rootView, id);
      if (cbCriticalIllness == null) {
        break missingId;
      }

      id = R.id.cb_specific;
      CheckBox cbSpecific = ViewBindings.findChildViewById(rootView, id);
      if (cbSpecific == null) {
        break missingId;
      }

      id = R.id.cb_super;
      CheckBox cbSuper = ViewBindings.findChildViewById(rootView, id);
      if (cbSuper == null) {
        break missingId;
      }

      id = R.id.tv_base_health;
      TextView tvBaseHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseHealth == null) {
        break missingId;
      }

      id = R.id.tv_critical_illness;
      TextView tvCriticalIllness = ViewBindings.findChildViewById(rootView, id);
      if (tvCriticalIllness == null) {
        break missingId;
      }

      id = R.id.tv_page9;
      TextView tvPage9 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage9 == null) {
        break missingId;
      }

      id = R.id.tv_specific;
      TextView tvSpecific = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecific == null) {
        break missingId;
      }

      id = R.id.tv_super;
      TextView tvSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvSuper == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups returned non-null views, so every @NonNull
      // field is backed by a view that was found.
      return new InsuranceAddPlanBinding((LinearLayout) rootView, btnPage9, cbBaseHealth,
          cbCriticalIllness, cbSpecific, cbSuper, tvBaseHealth, tvCriticalIllness, tvPage9,
          tvSpecific, tvSuper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
