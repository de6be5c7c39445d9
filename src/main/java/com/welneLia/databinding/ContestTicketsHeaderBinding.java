/*
 * Binds the contest tickets header, a LinearLayout root holding an ImageView, a ConstraintLayout
 * and two text views. bind resolves the four child IDs in order and throws a NullPointerException
 * naming the first missing one. rootContestHeader is the root itself rather than a looked-up
 * child, so it and getRoot return the same LinearLayout.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ContestTicketsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout noTicketsContainer;

  /**
   * Same instance as rootView; getRoot returns it too.
   */
  @NonNull
  public final LinearLayout rootContestHeader;

  @NonNull
  public final TextView subHeadlineLiteral;

  @NonNull
  public final TextView tv1;

  private ContestTicketsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView8, @NonNull ConstraintLayout noTicketsContainer,
      @NonNull LinearLayout rootContestHeader, @NonNull TextView subHeadlineLiteral,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.noTicketsContainer = noTicketsContainer;
    this.rootContestHeader = rootContestHeader;
    this.subHeadlineLiteral = subHeadlineLiteral;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestTicketsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestTicketsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes the layout params, and a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.contest_tickets_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestTicketsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first absent view. For example,
    // with no_tickets_container and tv1 both missing, the message names no_tickets_container.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.no_tickets_container;
      ConstraintLayout noTicketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsContainer == null) {
        break missingId;
      }

      // No lookup or null check is done for the root; the cast throws ClassCastException if the
      // view is not a LinearLayout.
      LinearLayout rootContestHeader = (LinearLayout) rootView;

      id = R.id.sub_headline_literal;
      TextView subHeadlineLiteral = ViewBindings.findChildViewById(rootView, id);
      if (subHeadlineLiteral == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new ContestTicketsHeaderBinding((LinearLayout) rootView, imageView8,
          noTicketsContainer, rootContestHeader, subHeadlineLiteral, tv1);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
