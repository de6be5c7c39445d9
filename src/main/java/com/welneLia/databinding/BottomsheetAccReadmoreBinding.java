/*
 * Binds the bottomsheet_acc_readmore layout: a LinearLayout root with a close ImageView, three
 * TextViews and a WebView. Both inflate overloads end in bind, which looks up all five children
 * and constructs the binding only when each one is found; otherwise it throws with the name of the
 * first missing ID. The binding keeps nothing beyond these final view references, so whoever holds
 * it works on the very views inside the inflated hierarchy.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BottomsheetAccReadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBenefitsClose;

  @NonNull
  public final TextView tvAccBenTitle;

  @NonNull
  public final TextView tvBenefits;

  @NonNull
  public final TextView tvBenefitsExplore;

  @NonNull
  public final WebView wbBenefits;

  /**
   * Private so that instances only come from bind, which has already checked that each argument
   * was found.
   */
  private BottomsheetAccReadmoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBenefitsClose, @NonNull TextView tvAccBenTitle,
      @NonNull TextView tvBenefits, @NonNull TextView tvBenefitsExplore,
      @NonNull WebView wbBenefits) {
    this.rootView = rootView;
    this.ivBenefitsClose = ivBenefitsClose;
    this.tvAccBenTitle = tvAccBenTitle;
    this.tvBenefits = tvBenefits;
    this.tvBenefitsExplore = tvBenefitsExplore;
    this.wbBenefits = wbBenefits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAccReadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout parameters from a container and attaches
    // it nowhere; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAccReadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_acc_readmore, parent, false);
    // With attachToParent true the parent is dereferenced directly, so a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAccReadmoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The order of these five lookups decides which ID is reported when several are absent:
      // iv_benefits_close is checked first and wb_benefits last.
      id = R.id.iv_benefits_close;
      ImageView ivBenefitsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitsClose == null) {
        break missingId;
      }

      id = R.id.tv_acc_ben_title;
      TextView tvAccBenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccBenTitle == null) {
        break missingId;
      }

      id = R.id.tv_benefits;
      TextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.tv_benefits_explore;
      TextView tvBenefitsExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsExplore == null) {
        break missingId;
      }

      id = R.id.wb_benefits;
      WebView wbBenefits = ViewBindings.findChildViewById(rootView, id);
      if (wbBenefits == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout for this
      // cast to pass.
      return new BottomsheetAccReadmoreBinding((LinearLayout) rootView, ivBenefitsClose,
          tvAccBenTitle, tvBenefits, tvBenefitsExplore, wbBenefits);
    }
    // The resource name, not the raw integer, goes into the message so a failed bind can be traced
    // to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
