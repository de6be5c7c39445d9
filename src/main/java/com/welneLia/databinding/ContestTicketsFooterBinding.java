/*
 * Binds the contest tickets footer, a LinearLayout with one required TextView. bind looks that
 * view up by ID and throws a NullPointerException naming it when it is absent; otherwise it
 * returns the root and the text view together.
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

public final class ContestTicketsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subHeadlineLiteral;

  private ContestTicketsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subHeadlineLiteral) {
    this.rootView = rootView;
    this.subHeadlineLiteral = subHeadlineLiteral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestTicketsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestTicketsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done afterwards by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contest_tickets_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestTicketsFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sub_headline_literal;
      TextView subHeadlineLiteral = ViewBindings.findChildViewById(rootView, id);
      if (subHeadlineLiteral == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ContestTicketsFooterBinding((LinearLayout) rootView, subHeadlineLiteral);
    }
    // Only reachable through the break above, with id still holding sub_headline_literal's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
