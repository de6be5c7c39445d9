/*
 * Wraps one inflated cancel-list row so callers reach its reason text and its root layout as typed
 * fields instead of repeated id lookups. Both inflate overloads load the row layout and pass it to
 * bind. bind checks the one required child and builds the binding. Callers that already hold a row
 * view can call bind directly.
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

public final class OlaCabCancelListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cabCancelReason;

  @NonNull
  public final LinearLayout cabParent;

  private OlaCabCancelListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cabCancelReason, @NonNull LinearLayout cabParent) {
    this.rootView = rootView;
    this.cabCancelReason = cabCancelReason;
    this.cabParent = cabParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlaCabCancelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlaCabCancelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root rather than the
    // parent. Attachment happens afterwards by hand, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ola_cab_cancel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlaCabCancelListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cab_cancel_reason;
      TextView cabCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cabCancelReason == null) {
        break missingId;
      }

      // cabParent is the root itself, not a child, so it is taken by cast. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout cabParent = (LinearLayout) rootView;

      return new OlaCabCancelListItemBinding((LinearLayout) rootView, cabCancelReason, cabParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
