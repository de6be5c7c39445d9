/*
 * Wraps the yap_reg_success layout, whose outer view is a CardView, and exposes its success
 * button, a LinearLayout and a text view. Both inflate methods end in bind, which finds the
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class YapRegSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSuccess;

  @NonNull
  public final LinearLayout codeDialog;

  /**
   * Refers to the same CardView object as rootView, not to a separate child.
   */
  @NonNull
  public final CardView cv2;

  @NonNull
  public final TextView tvSuccess;

  private YapRegSuccessBinding(@NonNull CardView rootView, @NonNull Button btnSuccess,
      @NonNull LinearLayout codeDialog, @NonNull CardView cv2, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnSuccess = btnSuccess;
    this.codeDialog = codeDialog;
    this.cv2 = cv2;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YapRegSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapRegSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. Inflating with false and calling
    // addView afterwards still gives the root parent's layout params in either case.
    View root = inflater.inflate(R.layout.yap_reg_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapRegSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_success;
      Button btnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.code_dialog;
      LinearLayout codeDialog = ViewBindings.findChildViewById(rootView, id);
      if (codeDialog == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is taken as cv2, so id keeps its previous value.
      // The cast throws ClassCastException if the root is not a CardView.
      CardView cv2 = (CardView) rootView;

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new YapRegSuccessBinding((CardView) rootView, btnSuccess, codeDialog, cv2,
          tvSuccess);
    }
    // Reached only through a break; id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
