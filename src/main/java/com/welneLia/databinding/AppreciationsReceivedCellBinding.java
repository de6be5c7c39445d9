/*
 * Gives typed access to the views of the appreciations_received_cell layout. Its root LinearLayout
 * is also exposed as clContainer. inflate builds the tree and passes the root to bind. bind casts
 * the root first, then resolves four children by id: an ImageView and three TextViews. It returns
 * one holder, or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class AppreciationsReceivedCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking up an id.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final TextView tvAwardAmount;

  @NonNull
  public final TextView tvAwardDate;

  @NonNull
  public final TextView tvAwardName;

  /**
   * Called only by bind, once all four lookups have returned non-null views.
   */
  private AppreciationsReceivedCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull ImageView ivAward,
      @NonNull TextView tvAwardAmount, @NonNull TextView tvAwardDate,
      @NonNull TextView tvAwardName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAward = ivAward;
    this.tvAwardAmount = tvAwardAmount;
    this.tvAwardDate = tvAwardDate;
    this.tvAwardName = tvAwardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppreciationsReceivedCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppreciationsReceivedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appreciations_received_cell, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppreciationsReceivedCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing id can be reported.
      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.iv_award;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.tv_award_amount;
      TextView tvAwardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardAmount == null) {
        break missingId;
      }

      id = R.id.tv_award_date;
      TextView tvAwardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDate == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as clContainer.
      return new AppreciationsReceivedCellBinding((LinearLayout) rootView, clContainer, ivAward,
          tvAwardAmount, tvAwardDate, tvAwardName);
    }
    // Example: if iv_award and tv_award_amount are found but tv_award_date is missing, id holds
    // R.id.tv_award_date, and tv_award_name is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
