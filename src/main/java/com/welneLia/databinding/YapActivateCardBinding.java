/*
 * Holds an activation form laid out in a RelativeLayout: two Buttons, two EditTexts, two plain
 * Views named progress lines, two TextViews, and a nested ToolbarBinding. Both inflate overloads
 * inflate detached and delegate to bind, which resolves nine children in declared order. The
 * toolbar child is wrapped in its own binding before the last two lookups run. Any missing id
 * stops bind with a NullPointerException naming that id, so a returned binding has every field
 * set.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class YapActivateCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btScan;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etKitNumber;

  /**
   * Typed as plain View, so only View methods are available on both progress lines without a cast.
   */
  @NonNull
  public final View progressLine1;

  @NonNull
  public final View progressLine2;

  /**
   * A nested binding rather than a raw view: the toolbar's own children are reached through this
   * object's fields, and its root through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvUserName;

  private YapActivateCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btScan,
      @NonNull Button btnNext, @NonNull EditText etCardNumber, @NonNull EditText etKitNumber,
      @NonNull View progressLine1, @NonNull View progressLine2, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvProgress2, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btScan = btScan;
    this.btnNext = btnNext;
    this.etCardNumber = etCardNumber;
    this.etKitNumber = etKitNumber;
    this.progressLine1 = progressLine1;
    this.progressLine2 = progressLine2;
    this.toolbar = toolbar;
    this.tvProgress2 = tvProgress2;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YapActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached; the optional addView requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.yap_activate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapActivateCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declared order, with id updated before each one. If both et_card_number and
    // tv_user_name are missing, only et_card_number is reported, because the block exits at the
    // first null.
    missingId: {
      id = R.id.bt_scan;
      Button btScan = ViewBindings.findChildViewById(rootView, id);
      if (btScan == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_kit_number;
      EditText etKitNumber = ViewBindings.findChildViewById(rootView, id);
      if (etKitNumber == null) {
        break missingId;
      }

      id = R.id.progress_line1;
      View progressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine1 == null) {
        break missingId;
      }

      id = R.id.progress_line2;
      View progressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View so it can be passed to ToolbarBinding.bind, which builds the
      // nested binding from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before tv_progress2 and tv_user_name are checked. Any exception
      // ToolbarBinding.bind raises propagates from here with its own message, not the missing-id
      // message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_progress2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new YapActivateCardBinding((RelativeLayout) rootView, btScan, btnNext, etCardNumber,
          etKitNumber, progressLine1, progressLine2, binding_toolbar, tvProgress2, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
