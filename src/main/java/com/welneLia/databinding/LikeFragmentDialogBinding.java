/*
 * Holds typed references to the like_fragment_dialog layout under a ConstraintLayout root: a
 * header LinearLayout, a like-count TextView, two ImageButtons, a ProgressBar, a RecyclerView, a
 * TabLayout and a divider View. inflate creates the tree, attaches it on request, and passes it to
 * bind. bind checks eight ids in order and throws naming the first one absent. No public field
 * refers to the root, so getRoot() is the only way to reach it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

public final class LikeFragmentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a widget of any type with this id binds, and callers get no subclass
   * methods through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageButton likeDialogCancel;

  @NonNull
  public final ImageButton likeDialogCancelTop;

  @NonNull
  public final LinearLayout likeHeader;

  @NonNull
  public final ProgressBar likeProgress;

  @NonNull
  public final RecyclerView likeRv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private; bind calls it only after all eight lookups return non-null.
   */
  private LikeFragmentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView likeCount, @NonNull ImageButton likeDialogCancel,
      @NonNull ImageButton likeDialogCancelTop, @NonNull LinearLayout likeHeader,
      @NonNull ProgressBar likeProgress, @NonNull RecyclerView likeRv,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.likeCount = likeCount;
    this.likeDialogCancel = likeDialogCancel;
    this.likeDialogCancelTop = likeDialogCancelTop;
    this.likeHeader = likeHeader;
    this.likeProgress = likeProgress;
    this.likeRv = likeRv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root itself. Attaching happens by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.like_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeFragmentDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order starting with divider. If divider and like_rv are both
      // missing, the error names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_dialog_cancel;
      ImageButton likeDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (likeDialogCancel == null) {
        break missingId;
      }

      id = R.id.like_dialog_cancel_top;
      ImageButton likeDialogCancelTop = ViewBindings.findChildViewById(rootView, id);
      if (likeDialogCancelTop == null) {
        break missingId;
      }

      id = R.id.like_header;
      LinearLayout likeHeader = ViewBindings.findChildViewById(rootView, id);
      if (likeHeader == null) {
        break missingId;
      }

      id = R.id.like_progress;
      ProgressBar likeProgress = ViewBindings.findChildViewById(rootView, id);
      if (likeProgress == null) {
        break missingId;
      }

      id = R.id.like_rv;
      RecyclerView likeRv = ViewBindings.findChildViewById(rootView, id);
      if (likeRv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast is the only check on the root's type. A root that is not a ConstraintLayout
      // passes all eight lookups and then throws ClassCastException here.
      return new LikeFragmentDialogBinding((ConstraintLayout) rootView, divider, likeCount,
          likeDialogCancel, likeDialogCancelTop, likeHeader, likeProgress, likeRv, tabLayout);
    }
    // id holds whichever lookup broke out, so the message names exactly one missing view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
