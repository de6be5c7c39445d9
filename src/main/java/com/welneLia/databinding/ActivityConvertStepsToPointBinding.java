/*
 * Holds typed references to the views of the step-to-point conversion screen, so callers avoid
 * repeated id lookups. Callers get an instance from inflate, which builds the layout and hands its
 * root to bind, or from bind directly on a view that is already inflated. bind resolves each
 * required id beneath the root in a fixed order. It then either constructs the binding with every
 * reference set or throws, naming the first id it could not find. The toolbar is exposed as its
 * own nested ToolbarMainBinding rather than as a plain view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/**
 * Instances are immutable. Every field is final and set once by the private constructor, which
 * only bind calls, and bind calls it only after every lookup returned a non-null view.
 */
public final class ActivityConvertStepsToPointBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the view that bind casts to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStepWallet;

  @NonNull
  public final EditText etSteps;

  /**
   * A ConstraintLayout Group is a helper that applies visibility changes to the views it
   * references; it is not a container holding them.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Built in bind from the view found under R.id.toolbar, so the toolbar's inner views are reached
   * through this nested binding.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvBtnConvertToPoint;

  @NonNull
  public final TextView tvBtnDonateNow;

  @NonNull
  public final TextView tvEnterStep;

  @NonNull
  public final TextView tvRemainingSteps;

  @NonNull
  public final TextView tvStepPointRate;

  @NonNull
  public final TextView tvStepPointValue;

  @NonNull
  public final TextView tvStepsWalletText;

  @NonNull
  public final TextView tvStepsWalletValue;

  @NonNull
  public final TextView tvTotalStepsCovered;

  @NonNull
  public final ImageView walletImage;

  private ActivityConvertStepsToPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStepWallet, @NonNull EditText etSteps, @NonNull Group group,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llSteps,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvBtnConvertToPoint, @NonNull TextView tvBtnDonateNow,
      @NonNull TextView tvEnterStep, @NonNull TextView tvRemainingSteps,
      @NonNull TextView tvStepPointRate, @NonNull TextView tvStepPointValue,
      @NonNull TextView tvStepsWalletText, @NonNull TextView tvStepsWalletValue,
      @NonNull TextView tvTotalStepsCovered, @NonNull ImageView walletImage) {
    this.rootView = rootView;
    this.clStepWallet = clStepWallet;
    this.etSteps = etSteps;
    this.group = group;
    this.llCard = llCard;
    this.llSteps = llSteps;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvBtnConvertToPoint = tvBtnConvertToPoint;
    this.tvBtnDonateNow = tvBtnDonateNow;
    this.tvEnterStep = tvEnterStep;
    this.tvRemainingSteps = tvRemainingSteps;
    this.tvStepPointRate = tvStepPointRate;
    this.tvStepPointValue = tvStepPointValue;
    this.tvStepsWalletText = tvStepsWalletText;
    this.tvStepsWalletValue = tvStepsWalletValue;
    this.tvTotalStepsCovered = tvTotalStepsCovered;
    this.walletImage = walletImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertStepsToPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; this is the
    // three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertStepsToPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root itself rather than the parent,
    // while a non-null parent still shapes the root's layout params. Attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_convert_steps_to_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertStepsToPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_step_wallet;
      // findChildViewById searches the views at any depth under rootView, but not rootView itself.
      ConstraintLayout clStepWallet = ViewBindings.findChildViewById(rootView, id);
      // Each check stops at the first null, so ids later in this order are not looked up once one
      // is missing.
      if (clStepWallet == null) {
        break missingId;
      }

      id = R.id.et_steps;
      EditText etSteps = ViewBindings.findChildViewById(rootView, id);
      if (etSteps == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_steps;
      LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar lookup only confirms the included layout's root exists. Its inner views are
      // resolved by ToolbarMainBinding.bind.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_btn_convert_to_point;
      TextView tvBtnConvertToPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConvertToPoint == null) {
        break missingId;
      }

      id = R.id.tv_btn_donate_now;
      TextView tvBtnDonateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDonateNow == null) {
        break missingId;
      }

      id = R.id.tv_enter_step;
      TextView tvEnterStep = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterStep == null) {
        break missingId;
      }

      id = R.id.tv_remaining_steps;
      TextView tvRemainingSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingSteps == null) {
        break missingId;
      }

      id = R.id.tv_step_point_rate;
      TextView tvStepPointRate = ViewBindings.findChildViewById(rootView, id);
      if (tvStepPointRate == null) {
        break missingId;
      }

      id = R.id.tv_step_point_value;
      TextView tvStepPointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepPointValue == null) {
        break missingId;
      }

      id = R.id.tv_steps_wallet_text;
      TextView tvStepsWalletText = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsWalletText == null) {
        break missingId;
      }

      id = R.id.tv_steps_wallet_value;
      TextView tvStepsWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsWalletValue == null) {
        break missingId;
      }

      id = R.id.tv_total_steps_covered;
      TextView tvTotalStepsCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStepsCovered == null) {
        break missingId;
      }

      id = R.id.wallet_image;
      ImageView walletImage = ViewBindings.findChildViewById(rootView, id);
      if (walletImage == null) {
        break missingId;
      }

      // The cast requires the supplied view to be a ConstraintLayout. Any other root type fails
      // with ClassCastException, even when every child was found.
      return new ActivityConvertStepsToPointBinding((ConstraintLayout) rootView, clStepWallet,
          etSteps, group, llCard, llSteps, shimmer, binding_toolbar, tvBtnConvertToPoint,
          tvBtnDonateNow, tvEnterStep, tvRemainingSteps, tvStepPointRate, tvStepPointValue,
          tvStepsWalletText, tvStepsWalletValue, tvTotalStepsCovered, walletImage);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null. For
    // example, if cl_step_wallet is found but et_steps is not, id equals R.id.et_steps here and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of a partial binding, which is why the
    // public fields can be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
