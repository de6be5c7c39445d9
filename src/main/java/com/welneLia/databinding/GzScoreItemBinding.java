/*
 * Binds the gz_score_item layout, a LinearLayout row with a trophy image, a circular user image
 * and text for name, rank and score. inflate builds the row, and bind resolves each view by id,
 * throwing if one is missing. Unlike the other fields, llBg is the root itself, so the same
 * LinearLayout is reachable through both llBg and getRoot().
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

import com.pkmmte.view.CircularImageView;
import com.welneLia.R;

public final class GzScoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTrophy;

  /**
   * CircularImageView comes from com.pkmmte.view; the layout must declare that class at img_user
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView imgUser;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  private GzScoreItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTrophy,
      @NonNull CircularImageView imgUser, @NonNull LinearLayout llBg, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.imgTrophy = imgTrophy;
    this.imgUser = imgUser;
    this.llBg = llBg;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent can supply layout params without the row
    // being attached to it; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.gz_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzScoreItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.img_trophy;
      ImageView imgTrophy = ViewBindings.findChildViewById(rootView, id);
      if (imgTrophy == null) {
        break missingId;
      }

      id = R.id.img_user;
      CircularImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // No lookup is done for llBg. findChildViewById only searches descendants and would never
      // return the root, so the root is cast directly and cannot be missing. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // llBg and the first argument are the same object.
      return new GzScoreItemBinding((LinearLayout) rootView, imgTrophy, imgUser, llBg, tvName,
          tvRank, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
