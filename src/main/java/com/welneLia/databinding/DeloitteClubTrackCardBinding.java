/*
 * Keeps typed references to five children of a CardView-rooted card: a circular progress view from
 * the app's own views package, two ImageViews and two TextViews. inflate builds the layout
 * detached, adds it to parent when asked and passes it to bind. bind resolves
 * circularProgressView, iv_arrow, iv_logo, tv_out_of and tv_title in that order, throwing a
 * NullPointerException that names the first id it cannot find.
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
import com.welneLia.deloitte.views.TasksCircularProgressViewDelloitte;

public final class DeloitteClubTrackCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TasksCircularProgressViewDelloitte circularProgressView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvOutOf;

  @NonNull
  public final TextView tvTitle;

  private DeloitteClubTrackCardBinding(@NonNull CardView rootView,
      @NonNull TasksCircularProgressViewDelloitte circularProgressView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLogo, @NonNull TextView tvOutOf, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circularProgressView = circularProgressView;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.tvOutOf = tvOutOf;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeloitteClubTrackCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeloitteClubTrackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.deloitte_club_track_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeloitteClubTrackCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only tv_out_of were missing, the first three lookups pass, id is left at R.id.tv_out_of
    // and tv_title is never looked up.
    missingId: {
      id = R.id.circularProgressView;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException on this assignment rather than with the missing-view error.
      TasksCircularProgressViewDelloitte circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_out_of;
      TextView tvOutOf = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOf == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all five children are found, so a wrong root type shows up
      // only then.
      return new DeloitteClubTrackCardBinding((CardView) rootView, circularProgressView, ivArrow,
          ivLogo, tvOutOf, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
