/*
 * Binds a RelativeLayout-rooted layout to a TextView and a ProgressBar. inflate builds the tree
 * and defers to bind, which needs both children. If either is absent, bind throws a
 * NullPointerException naming the first absent id; otherwise it stores both with the root.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView payment;

  @NonNull
  public final ProgressBar pbTranscationProgressbar;

  /**
   * Called only from bind, with both children already checked for non-null.
   */
  private ActivityCheckoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView payment,
      @NonNull ProgressBar pbTranscationProgressbar) {
    this.rootView = rootView;
    this.payment = payment;
    this.pbTranscationProgressbar = pbTranscationProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. Attaching follows only when
    // asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.pb_transcation_progressbar;
      // Checked second, so if payment is also absent only payment is named in the error.
      ProgressBar pbTranscationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbTranscationProgressbar == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last and throws ClassCastException for any other root type.
      return new ActivityCheckoutBinding((RelativeLayout) rootView, payment,
          pbTranscationProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
