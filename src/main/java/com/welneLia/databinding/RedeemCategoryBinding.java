/*
 * Binds the redeem_category layout, a LinearLayout root holding a FrameLayout and an included
 * toolbar, to typed final fields. inflate hands the inflated root to bind, which finds the two
 * child views by id and wraps the toolbar view in its own ToolbarMainBinding. A missing id ends in
 * a NullPointerException naming it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class RedeemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind casts the root view into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llViewpager;

  @NonNull
  public final FrameLayout redeemSectionFrag;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private RedeemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llViewpager, @NonNull FrameLayout redeemSectionFrag,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.llViewpager = llViewpager;
    this.redeemSectionFrag = redeemSectionFrag;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redeem_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout llViewpager = (LinearLayout) rootView;

      id = R.id.redeem_section_frag;
      FrameLayout redeemSectionFrag = ViewBindings.findChildViewById(rootView, id);
      if (redeemSectionFrag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and handed to ToolbarMainBinding.bind, whose result becomes the
      // toolbar field. The null check here runs first, so an absent toolbar is reported under the
      // toolbar id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      return new RedeemCategoryBinding((LinearLayout) rootView, llViewpager, redeemSectionFrag,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
