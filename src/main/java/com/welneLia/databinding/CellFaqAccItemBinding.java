/*
 * Holds typed references to the cell_faq_acc_item layout: a LinearLayout root, tvFaqTitle and
 * ivFaqThumb. Both inflate overloads end in bind, which also accepts an already inflated root and
 * builds the binding only when both children are found by id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welneLia.R;

/** The views of layout/cell_faq_acc_item; the binding class that layout's build would generate. */
public final class CellFaqAccItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFaqTitle;

  @NonNull
  public final ImageView ivFaqThumb;

  private CellFaqAccItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFaqTitle, @NonNull ImageView ivFaqThumb) {
    this.rootView = rootView;
    this.tvFaqTitle = tvFaqTitle;
    this.ivFaqThumb = ivFaqThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFaqAccItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFaqAccItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_faq_acc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFaqAccItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the missing child. tv_faq_title is
    // checked first, and if it is absent, iv_faq_thumb is never searched.
    missingId: {
      id = R.id.tv_faq_title;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      id = R.id.iv_faq_thumb;
      ImageView ivFaqThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqThumb == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new CellFaqAccItemBinding((LinearLayout) rootView, tvFaqTitle, ivFaqThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
