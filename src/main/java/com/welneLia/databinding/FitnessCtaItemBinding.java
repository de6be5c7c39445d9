/*
 * Wraps the fitness_cta_item card: a CardView root holding one image and four text views for
 * title, description, date and a view label. inflate creates the tree and bind resolves each child
 * by ID, returning a binding only when all five are present.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FitnessCtaItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCtaImage;

  @NonNull
  public final TextView tvCtaDate;

  @NonNull
  public final TextView tvCtaDesc;

  @NonNull
  public final TextView tvCtaTitle;

  @NonNull
  public final TextView tvCtaView;

  private FitnessCtaItemBinding(@NonNull CardView rootView, @NonNull ImageView ivCtaImage,
      @NonNull TextView tvCtaDate, @NonNull TextView tvCtaDesc, @NonNull TextView tvCtaTitle,
      @NonNull TextView tvCtaView) {
    this.rootView = rootView;
    this.ivCtaImage = ivCtaImage;
    this.tvCtaDate = tvCtaDate;
    this.tvCtaDesc = tvCtaDesc;
    this.tvCtaTitle = tvCtaTitle;
    this.tvCtaView = tvCtaView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessCtaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the card gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessCtaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fitness_cta_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessCtaItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a break exits the block, it names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups are made in field order; the first missing one ends the block, so later views are
      // never searched.
      id = R.id.iv_cta_image;
      ImageView ivCtaImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCtaImage == null) {
        break missingId;
      }

      id = R.id.tv_cta_date;
      TextView tvCtaDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaDate == null) {
        break missingId;
      }

      id = R.id.tv_cta_desc;
      TextView tvCtaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaDesc == null) {
        break missingId;
      }

      id = R.id.tv_cta_title;
      TextView tvCtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaTitle == null) {
        break missingId;
      }

      id = R.id.tv_cta_view;
      TextView tvCtaView = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaView == null) {
        break missingId;
      }

      // The root is cast to CardView without a lookup of its own. It must be the layout's top
      // element, or a ClassCastException is raised.
      return new FitnessCtaItemBinding((CardView) rootView, ivCtaImage, tvCtaDate, tvCtaDesc,
          tvCtaTitle, tvCtaView);
    }
    // For example, a layout lacking tv_cta_desc breaks out after the date lookup succeeds, and the
    // message names tv_cta_desc by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
