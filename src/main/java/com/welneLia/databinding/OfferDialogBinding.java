/*
 * Binds the offer_dialog layout: a LinearLayout root with a dismiss Button and a
 * HybridTextViewWithoutReadMore for the offer details. inflate creates the tree and passes its
 * root to bind. bind looks up both children by id and fails with an exception naming the first one
 * it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.kotlin.wellness.HybridTextViewWithoutReadMore;

@SuppressWarnings({"NullableProblems", "UnusedReturnValue", "unused"})
public final class OfferDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final HybridTextViewWithoutReadMore offerDetails;

  private OfferDialogBinding(@NonNull LinearLayout rootView, @NonNull Button dismiss,
      @NonNull HybridTextViewWithoutReadMore offerDetails) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.offerDetails = offerDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation so that root stays the LinearLayout.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // dismiss is checked before offer_details, so a layout missing both reports dismiss.
    missingId: {
      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.offer_details;
      // The lookup's generic result is cast to HybridTextViewWithoutReadMore on assignment. A
      // different view class under offer_details therefore throws ClassCastException instead of
      // reaching the error path.
      HybridTextViewWithoutReadMore offerDetails = ViewBindings.findChildViewById(rootView, id);
      if (offerDetails == null) {
        break missingId;
      }

      return new OfferDialogBinding((LinearLayout) rootView, dismiss, offerDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
