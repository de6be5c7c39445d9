/*
 * Gives typed access to the views of the counsellor list screen: two spinners, a RecyclerView, a
 * shimmer container and a label for no results. inflate builds the layout and passes its root to
 * bind. bind looks up each required id under the root in order and builds the binding, or throws
 * naming the first absent id. The root LinearLayout is reachable both through getRoot and through
 * the main field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityCounsellorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner concernSpinner;

  @NonNull
  public final TextView counsellorTv;

  @NonNull
  public final Spinner languageSpinner;

  /**
   * Same object as rootView. bind assigns the root itself here instead of looking up an id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noCounsellorFound;

  @NonNull
  public final RecyclerView rvCounsellors;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityCounsellorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner concernSpinner, @NonNull TextView counsellorTv,
      @NonNull Spinner languageSpinner, @NonNull LinearLayout main,
      @NonNull TextView noCounsellorFound, @NonNull RecyclerView rvCounsellors,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.concernSpinner = concernSpinner;
    this.counsellorTv = counsellorTv;
    this.languageSpinner = languageSpinner;
    this.main = main;
    this.noCounsellorFound = noCounsellorFound;
    this.rvCounsellors = rvCounsellors;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCounsellorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCounsellorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually, so the returned view is the layout root rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_counsellor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCounsellorDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.concern_spinner;
      Spinner concernSpinner = ViewBindings.findChildViewById(rootView, id);
      if (concernSpinner == null) {
        break missingId;
      }

      id = R.id.counsellor_tv;
      TextView counsellorTv = ViewBindings.findChildViewById(rootView, id);
      if (counsellorTv == null) {
        break missingId;
      }

      id = R.id.language_spinner;
      Spinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById checks only
      // descendants. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining ids are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.no_counsellor_found;
      TextView noCounsellorFound = ViewBindings.findChildViewById(rootView, id);
      if (noCounsellorFound == null) {
        break missingId;
      }

      id = R.id.rv_counsellors;
      RecyclerView rvCounsellors = ViewBindings.findChildViewById(rootView, id);
      if (rvCounsellors == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar's root is found here; its inner views are resolved by
      // ToolbarMainBinding.bind and reached through binding_toolbar.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      return new ActivityCounsellorDetailBinding((LinearLayout) rootView, concernSpinner,
          counsellorTv, languageSpinner, main, noCounsellorFound, rvCounsellors,
          shimmerViewContainer, binding_toolbar);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if both
    // spinners are present but no_counsellor_found and rv_counsellors are both absent, the message
    // names only no_counsellor_found, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
