/*
 * Binds an FAQ list item layout: a LinearLayout root with a card, a drop-down icon, and question
 * and answer containers with their texts. inflate delegates to bind, which looks up the six child
 * views in a fixed order. It stops at the first absent one and throws a NullPointerException
 * naming it. Only when all six are present does the private constructor build the binding.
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

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class FaqListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout llAns;

  @NonNull
  public final LinearLayout llQues;

  @NonNull
  public final TextView tvAns;

  @NonNull
  public final TextView tvQues;

  /**
   * Takes views already checked by bind, so it does no null checks of its own.
   */
  private FaqListItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView ivDropDown, @NonNull LinearLayout llAns, @NonNull LinearLayout llQues,
      @NonNull TextView tvAns, @NonNull TextView tvQues) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDropDown = ivDropDown;
    this.llAns = llAns;
    this.llQues = llQues;
    this.tvAns = tvAns;
    this.tvQues = tvQues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item is inflated detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets layout parameters from that parent
    // without being added to it. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup. For example, a layout that has the first four ids but
      // lacks tv_ans is reported as missing tv_ans.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_drop_down;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ll_ans;
      LinearLayout llAns = ViewBindings.findChildViewById(rootView, id);
      if (llAns == null) {
        break missingId;
      }

      id = R.id.ll_ques;
      LinearLayout llQues = ViewBindings.findChildViewById(rootView, id);
      if (llQues == null) {
        break missingId;
      }

      id = R.id.tv_ans;
      TextView tvAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAns == null) {
        break missingId;
      }

      id = R.id.tv_ques;
      TextView tvQues = ViewBindings.findChildViewById(rootView, id);
      if (tvQues == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout; any other root class throws
      // ClassCastException.
      return new FaqListItemBinding((LinearLayout) rootView, cardView, ivDropDown, llAns, llQues,
          tvAns, tvQues);
    }
    // Turns the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
