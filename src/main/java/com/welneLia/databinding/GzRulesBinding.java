/*
 * Binds the gz_rules layout, a RelativeLayout root holding a CardView and a heading TextView.
 * inflate builds the tree, and bind resolves both children by id before any caller can reach them.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class GzRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvRules;

  @NonNull
  public final TextView rulesHead;

  /**
   * Stores the references without checks; bind is the only caller and has already verified that
   * both are non-null.
   */
  private GzRulesBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvRules,
      @NonNull TextView rulesHead) {
    this.rootView = rootView;
    this.cvRules = cvRules;
    this.rulesHead = rulesHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; attaching happens below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.gz_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzRulesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // cv_rules is tried before rules_head, so when both are absent the error names cv_rules.
    missingId: {
      id = R.id.cv_rules;
      CardView cvRules = ViewBindings.findChildViewById(rootView, id);
      if (cvRules == null) {
        break missingId;
      }

      id = R.id.rules_head;
      TextView rulesHead = ViewBindings.findChildViewById(rootView, id);
      if (rulesHead == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new GzRulesBinding((RelativeLayout) rootView, cvRules, rulesHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
