/*
 * Holds typed references to the required children of the edit_reason_nomination_bottom_sheet
 * layout, whose root is a RelativeLayout. inflate builds the tree without attaching it, adds it to
 * the parent only on request, and passes the root to bind. bind resolves each child ID in turn and
 * throws a NullPointerException carrying the resource name of the first ID it cannot find;
 * otherwise it hands all references to the private constructor.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class EditReasonNominationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvPromo;

  private EditReasonNominationBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull EditText etReason,
      @NonNull ImageView ivClose, @NonNull RelativeLayout ll, @NonNull LinearLayout llPromo,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvPromo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llPromo = llPromo;
    this.tvDisclaimer = tvDisclaimer;
    this.tvPromo = tvPromo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditReasonNominationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; with a
   * parent but no attaching, the inflater still uses it to build the root's layout params.
   */
  @NonNull
  public static EditReasonNominationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the sheet's own root rather than the parent.
    View root = inflater.inflate(R.layout.edit_reason_nomination_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditReasonNominationBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so after a break it names the missing view; with et_reason
    // absent, btn_cancel and btn_submit resolve, the et_reason lookup returns null, and the
    // exception message ends with et_reason's resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_promo;
      LinearLayout llPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_promo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      // Reached only once all lookups succeed; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new EditReasonNominationBottomSheetBinding((RelativeLayout) rootView, btnCancel,
          btnSubmit, etReason, ivClose, ll, llPromo, tvDisclaimer, tvPromo);
    }
    // Resolves the failing ID to its full resource name; an ID unknown to these resources makes
    // getResourceName throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
