/*
 * Binds the fragment_healthfitnesshome layout, whose RelativeLayout root holds thirteen required
 * child views, and exposes each as a final public field. inflate builds the tree, optionally
 * attaches it to a parent and delegates to bind. bind looks the children up in a fixed order and
 * builds the instance only when all of them are found; otherwise it throws, naming the first id
 * that was absent. The lookup order affects only which id the error reports, not the resulting
 * binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class FragmentHealthfitnesshomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. Unlike the other fields, it is not looked up by
   * id but cast from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetryHome;

  /**
   * Declared as a MaterialCardView, so the view with id fab_log must be of that type, or the
   * assignment to the local in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView fabLog;

  /**
   * One of two FrameLayout containers. bind checks fitness_detail_container before
   * fitness_detail_container_bmi, so if both are absent only this one is reported.
   */
  @NonNull
  public final FrameLayout fitnessDetailContainer;

  @NonNull
  public final FrameLayout fitnessDetailContainerBmi;

  @NonNull
  public final ImageView ivFitconConnected;

  @NonNull
  public final LinearLayout llNetworkError;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvRetryHome;

  @NonNull
  public final TextView tvSyncData;

  @NonNull
  public final ShapeableImageView userImg;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  @NonNull
  public final TextView userName;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentHealthfitnesshomeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRetryHome, @NonNull MaterialCardView fabLog,
      @NonNull FrameLayout fitnessDetailContainer, @NonNull FrameLayout fitnessDetailContainerBmi,
      @NonNull ImageView ivFitconConnected, @NonNull LinearLayout llNetworkError,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tvGreeting,
      @NonNull TextView tvRetryHome, @NonNull TextView tvSyncData,
      @NonNull ShapeableImageView userImg, @NonNull ConstraintLayout userInfoContainer,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnRetryHome = btnRetryHome;
    this.fabLog = fabLog;
    this.fitnessDetailContainer = fitnessDetailContainer;
    this.fitnessDetailContainerBmi = fitnessDetailContainerBmi;
    this.ivFitconConnected = ivFitconConnected;
    this.llNetworkError = llNetworkError;
    this.shimmer = shimmer;
    this.tvGreeting = tvGreeting;
    this.tvRetryHome = tvRetryHome;
    this.tvSyncData = tvSyncData;
    this.userImg = userImg;
    this.userInfoContainer = userInfoContainer;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no parent-derived layout params and is not attached to
   * anything.
   */
  @NonNull
  public static FragmentHealthfitnesshomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthfitnesshomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params suited to parent;
    // adding it to parent is left to the next step.
    View root = inflater.inflate(R.layout.fragment_healthfitnesshome, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated from fragment_healthfitnesshome by other means. That root must be
   * a RelativeLayout for the cast in the final constructor call to succeed.
   */
  @NonNull
  public static FragmentHealthfitnesshomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id pointing at the view that was
      // not found.
      id = R.id.btn_retry_home;
      Button btnRetryHome = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryHome == null) {
        break missingId;
      }

      id = R.id.fab_log;
      MaterialCardView fabLog = ViewBindings.findChildViewById(rootView, id);
      if (fabLog == null) {
        break missingId;
      }

      id = R.id.fitness_detail_container;
      FrameLayout fitnessDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (fitnessDetailContainer == null) {
        break missingId;
      }

      id = R.id.fitness_detail_container_bmi;
      FrameLayout fitnessDetailContainerBmi = ViewBindings.findChildViewById(rootView, id);
      if (fitnessDetailContainerBmi == null) {
        break missingId;
      }

      id = R.id.iv_fitcon_connected;
      ImageView ivFitconConnected = ViewBindings.findChildViewById(rootView, id);
      if (ivFitconConnected == null) {
        break missingId;
      }

      id = R.id.ll_network_error;
      LinearLayout llNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkError == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tv_greeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_retry_home;
      TextView tvRetryHome = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryHome == null) {
        break missingId;
      }

      id = R.id.tv_sync_data;
      TextView tvSyncData = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncData == null) {
        break missingId;
      }

      id = R.id.user_img;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      ConstraintLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast only here, after the
      // children were found, so a root of the wrong type throws ClassCastException instead of the
      // missing-view error.
      return new FragmentHealthfitnesshomeBinding((RelativeLayout) rootView, btnRetryHome, fabLog,
          fitnessDetailContainer, fitnessDetailContainerBmi, ivFitconConnected, llNetworkError,
          shimmer, tvGreeting, tvRetryHome, tvSyncData, userImg, userInfoContainer, userName);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing user_name gives a name ending in id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report the absent view, and carries the resource name in its
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
