/*
 * Wraps the fragment_health layout so that callers get its root and five child views as typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind resolves each child by id and fails fast, naming the missing id's resource. bind can
 * also be called directly on a tree inflated elsewhere. An instance never changes once built and
 * shares no state with other instances.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welneLia.R;

public final class FragmentHealthBinding implements ViewBinding {
  /**
   * The same object as rlRootHealth: both hold the root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGoogleFitSync;

  @NonNull
  public final ProgressBar prgoressbar;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlRootHealth;

  @NonNull
  public final RecyclerView rvHealthTab;

  /**
   * Private, so every instance comes from bind, which passes only views it has already
   * null-checked; this keeps the NonNull contracts on the fields.
   */
  private FragmentHealthBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGoogleFitSync, @NonNull ProgressBar prgoressbar,
      @NonNull LinearProgressIndicator progress, @NonNull RelativeLayout rlProgress,
      @NonNull RelativeLayout rlRootHealth, @NonNull RecyclerView rvHealthTab) {
    this.rootView = rootView;
    this.llGoogleFitSync = llGoogleFitSync;
    this.prgoressbar = prgoressbar;
    this.progress = progress;
    this.rlProgress = rlProgress;
    this.rlRootHealth = rlRootHealth;
    this.rvHealthTab = rvHealthTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from parent
    // without adding the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.ll_google_fit_sync;
      LinearLayout llGoogleFitSync = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleFitSync == null) {
        break missingId;
      }

      id = R.id.prgoressbar;
      ProgressBar prgoressbar = ViewBindings.findChildViewById(rootView, id);
      if (prgoressbar == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is needed and it cannot be reported
      // missing. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlRootHealth = (RelativeLayout) rootView;

      id = R.id.rvHealthTab;
      RecyclerView rvHealthTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthTab == null) {
        break missingId;
      }

      return new FragmentHealthBinding((RelativeLayout) rootView, llGoogleFitSync, prgoressbar,
          progress, rlProgress, rlRootHealth, rvHealthTab);
    }
    // Reached only after a break, so id still holds the last id tried. For example, if
    // ll_google_fit_sync resolves but prgoressbar does not, id equals R.id.prgoressbar and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
