/*
 * Binds the adva_assistance_bottomsheet layout to fifteen typed child views under a
 * NestedScrollView root. These include Lottie and Shimmer library views, RecyclerViews and several
 * containers. inflate creates the tree, optionally attaches it to a parent, and passes it to bind.
 * bind resolves every id in a fixed order and builds the holder only if each one is present;
 * otherwise it throws a NullPointerException naming the first missing id. getRoot returns the
 * scroll view that bind cast the root to.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class AdvaAssistanceBottomsheetBinding implements ViewBinding {
  /**
   * A NestedScrollView, because bind casts the root to this type. A layout whose root is any other
   * type fails with a ClassCastException during bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Despite the iv prefix, this field is a LottieAnimationView from the Lottie library, so the
   * view under this id must be of that type or a subclass.
   */
  @NonNull
  public final LottieAnimationView ivAdva;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAdvaShimmer;

  @NonNull
  public final LinearLayout llFormContainer;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSuggestionsContainer;

  @NonNull
  public final RecyclerView rvBottomsheetItems;

  @NonNull
  public final RecyclerView rvSuggestions;

  /**
   * A ShimmerFrameLayout from the Facebook Shimmer library. The view's declared class must match
   * for the lookup assignment to succeed.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerProgress;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvGenerateNew;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvReGenerate;

  /**
   * Typed as plain View, so this lookup accepts any widget that carries the id.
   */
  @NonNull
  public final View viewSpacer;

  private AdvaAssistanceBottomsheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clTitle, @NonNull LottieAnimationView ivAdva,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAdvaShimmer,
      @NonNull LinearLayout llFormContainer, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llSuggestionsContainer, @NonNull RecyclerView rvBottomsheetItems,
      @NonNull RecyclerView rvSuggestions, @NonNull ShimmerFrameLayout shimmerProgress,
      @NonNull TextView tvGenerate, @NonNull TextView tvGenerateNew, @NonNull TextView tvPromo,
      @NonNull TextView tvReGenerate, @NonNull View viewSpacer) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAdva = ivAdva;
    this.ivClose = ivClose;
    this.llAdvaShimmer = llAdvaShimmer;
    this.llFormContainer = llFormContainer;
    this.llParent = llParent;
    this.llSuggestionsContainer = llSuggestionsContainer;
    this.rvBottomsheetItems = rvBottomsheetItems;
    this.rvSuggestions = rvSuggestions;
    this.shimmerProgress = shimmerProgress;
    this.tvGenerate = tvGenerate;
    this.tvGenerateNew = tvGenerateNew;
    this.tvPromo = tvPromo;
    this.tvReGenerate = tvReGenerate;
    this.viewSpacer = viewSpacer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvaAssistanceBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvaAssistanceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to the
    // parent. Attachment is done explicitly below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adva_assistance_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup throws while the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static AdvaAssistanceBottomsheetBinding bind(@NonNull View rootView) {
    // Declared outside the block, so after a break it still holds the id whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.cl_title;
      // findChildViewById searches only the root's descendants. Each assignment casts the found
      // view to the declared type, and a mismatch throws a ClassCastException here.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_adva;
      LottieAnimationView ivAdva = ViewBindings.findChildViewById(rootView, id);
      if (ivAdva == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_adva_shimmer;
      LinearLayout llAdvaShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llAdvaShimmer == null) {
        break missingId;
      }

      id = R.id.ll_form_container;
      LinearLayout llFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFormContainer == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_suggestions_container;
      LinearLayout llSuggestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestionsContainer == null) {
        break missingId;
      }

      id = R.id.rv_bottomsheet_items;
      RecyclerView rvBottomsheetItems = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomsheetItems == null) {
        break missingId;
      }

      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.shimmer_progress;
      // A ShimmerFrameLayout is required here, not just a FrameLayout.
      ShimmerFrameLayout shimmerProgress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProgress == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_generate_new;
      TextView tvGenerateNew = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateNew == null) {
        break missingId;
      }

      id = R.id.tv_promo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tv_re_generate;
      TextView tvReGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvReGenerate == null) {
        break missingId;
      }

      id = R.id.view_spacer;
      View viewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. Argument order must match the private
      // constructor's parameter order.
      return new AdvaAssistanceBottomsheetBinding((NestedScrollView) rootView, clTitle, ivAdva,
          ivClose, llAdvaShimmer, llFormContainer, llParent, llSuggestionsContainer,
          rvBottomsheetItems, rvSuggestions, shimmerProgress, tvGenerate, tvGenerateNew, tvPromo,
          tvReGenerate, viewSpacer);
    }
    // For example, if rv_suggestions is absent, id still equals R.id.rv_suggestions here, and the
    // message ends in "id/rv_suggestions".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
