/*
 * Wraps an inflated layout with a ConstraintLayout root and gives typed access to a Button, an
 * ImageView, a LinearLayout and a TextView inside it. Each inflate path inflates detached,
 * attaches to the parent only on request, and then calls bind. bind checks btn_suggest_deal,
 * img_no_search, no_search and tv_no_search in that order and throws NullPointerException naming
 * the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LayoutNoResultAmazonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSuggestDeal;

  @NonNull
  public final ImageView imgNoSearch;

  @NonNull
  public final LinearLayout noSearch;

  @NonNull
  public final TextView tvNoSearch;

  private LayoutNoResultAmazonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSuggestDeal, @NonNull ImageView imgNoSearch,
      @NonNull LinearLayout noSearch, @NonNull TextView tvNoSearch) {
    this.rootView = rootView;
    this.btnSuggestDeal = btnSuggestDeal;
    this.imgNoSearch = imgNoSearch;
    this.noSearch = noSearch;
    this.tvNoSearch = tvNoSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoResultAmazonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoResultAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_result_amazon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoResultAmazonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_suggest_deal;
      Button btnSuggestDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestDeal == null) {
        break missingId;
      }

      id = R.id.img_no_search;
      ImageView imgNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgNoSearch == null) {
        break missingId;
      }

      // findChildViewById finds views at any depth below the root, so these four views may sit
      // inside no_search or anywhere else in the subtree.
      id = R.id.no_search;
      LinearLayout noSearch = ViewBindings.findChildViewById(rootView, id);
      if (noSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_search;
      TextView tvNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearch == null) {
        break missingId;
      }

      // Fields are passed in the constructor's parameter order; the root is cast to
      // ConstraintLayout only after all four views were found.
      return new LayoutNoResultAmazonBinding((ConstraintLayout) rootView, btnSuggestDeal,
          imgNoSearch, noSearch, tvNoSearch);
    }
    // id names the lookup that returned null; for example, a missing button leaves id at
    // R.id.btn_suggest_deal, the first check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
