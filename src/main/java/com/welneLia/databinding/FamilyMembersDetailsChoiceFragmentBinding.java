/*
 * Binds thirteen views of the family_members_details_choice_fragment layout: three buttons, two
 * text views, three LinearLayouts, an image, a CardView, a RecyclerView, a ShimmerFrameLayout and
 * a plain View. inflate builds the layout, optionally attaches it to a parent, and passes the root
 * to bind. bind looks the views up by ID in field order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Only when all thirteen are found does it
 * construct the binding, whose final fields keep these references.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class FamilyMembersDetailsChoiceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button buttonAddNewMember;

  @NonNull
  public final Button buttonBuyNow;

  @NonNull
  public final TextView errorDesc;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llNoInternet;

  @NonNull
  public final LinearLayout llNoMember;

  @NonNull
  public final ImageView placeholderErrorImage;

  /**
   * Typed as CardView despite its name, so through this field only CardView and View members are
   * reachable.
   */
  @NonNull
  public final CardView progressbar;

  @NonNull
  public final RecyclerView rvFamilyMembers;

  /**
   * ShimmerFrameLayout comes from Facebook's Shimmer library; a view with this ID of any other
   * class fails the lookup with ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvRetryMsg;

  /**
   * Declared as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBlockingOverlay;

  private FamilyMembersDetailsChoiceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull Button buttonAddNewMember, @NonNull Button buttonBuyNow,
      @NonNull TextView errorDesc, @NonNull LinearLayout llActions,
      @NonNull LinearLayout llNoInternet, @NonNull LinearLayout llNoMember,
      @NonNull ImageView placeholderErrorImage, @NonNull CardView progressbar,
      @NonNull RecyclerView rvFamilyMembers, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView tvRetryMsg, @NonNull View viewBlockingOverlay) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.buttonAddNewMember = buttonAddNewMember;
    this.buttonBuyNow = buttonBuyNow;
    this.errorDesc = errorDesc;
    this.llActions = llActions;
    this.llNoInternet = llNoInternet;
    this.llNoMember = llNoMember;
    this.placeholderErrorImage = placeholderErrorImage;
    this.progressbar = progressbar;
    this.rvFamilyMembers = rvFamilyMembers;
    this.shimmer = shimmer;
    this.tvRetryMsg = tvRetryMsg;
    this.viewBlockingOverlay = viewBlockingOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMembersDetailsChoiceFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true; a null parent with true throws at
   * addView.
   */
  @NonNull
  public static FamilyMembersDetailsChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done separately, so the value
    // passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.family_members_details_choice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMembersDetailsChoiceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched, so the code after the block can report it.
    // For example, if progressbar is absent, the first eight lookups succeed, id is
    // R.id.progressbar, and the last four (rv_family_members, shimmer, tv_retry_msg,
    // view_blocking_overlay) are never searched.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.button_add_new_member;
      Button buttonAddNewMember = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewMember == null) {
        break missingId;
      }

      id = R.id.button_buy_now;
      Button buttonBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = R.id.error_desc;
      TextView errorDesc = ViewBindings.findChildViewById(rootView, id);
      if (errorDesc == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_no_internet;
      LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }

      id = R.id.ll_no_member;
      LinearLayout llNoMember = ViewBindings.findChildViewById(rootView, id);
      if (llNoMember == null) {
        break missingId;
      }

      id = R.id.placeholder_error_image;
      ImageView placeholderErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderErrorImage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CardView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_family_members;
      RecyclerView rvFamilyMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyMembers == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tv_retry_msg;
      TextView tvRetryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryMsg == null) {
        break missingId;
      }

      id = R.id.view_blocking_overlay;
      // Because the variable type is View, this lookup cannot fail on class; it takes the
      // missing-ID path only when the ID is absent.
      View viewBlockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBlockingOverlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The argument
      // order must match the private constructor, since several parameters share a type.
      return new FamilyMembersDetailsChoiceFragmentBinding((ConstraintLayout) rootView, btnRetry,
          buttonAddNewMember, buttonBuyNow, errorDesc, llActions, llNoInternet, llNoMember,
          placeholderErrorImage, progressbar, rvFamilyMembers, shimmer, tvRetryMsg,
          viewBlockingOverlay);
    }
    // getResourceName turns the failed ID into a package:type/entry name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
