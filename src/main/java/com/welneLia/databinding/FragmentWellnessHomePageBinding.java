/*
 * Binds the views of the wellness home page layout: a retry button with its messages, a header
 * pager, a no-connection panel, a scroll container holding a RecyclerView, and a WebView with its
 * progress bar. Callers either inflate the layout through an inflate method or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every child by id and builds an
 * instance only when all of them are found. A missing child makes bind throw instead of returning
 * a partial binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.autoscroll.AutoScrollXViewPager;

public final class FragmentWellnessHomePageBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ConstraintLayout clWeb;

  @NonNull
  public final TextView errorDesc;

  @NonNull
  public final AutoScrollXViewPager featureListHeaderPager;

  @NonNull
  public final LinearLayout llNoInternet;

  @NonNull
  public final NestedScrollView llRvContainer;

  @NonNull
  public final ImageView placeholderErrorImage;

  @NonNull
  public final RecyclerView rvWellnessItems;

  @NonNull
  public final TextView tvRetryMsg;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to create a binding, and every argument here has already
   * passed its null check.
   */
  private FragmentWellnessHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull ConstraintLayout clWeb, @NonNull TextView errorDesc,
      @NonNull AutoScrollXViewPager featureListHeaderPager, @NonNull LinearLayout llNoInternet,
      @NonNull NestedScrollView llRvContainer, @NonNull ImageView placeholderErrorImage,
      @NonNull RecyclerView rvWellnessItems, @NonNull TextView tvRetryMsg,
      @NonNull ProgressBar webProgress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.clWeb = clWeb;
    this.errorDesc = errorDesc;
    this.featureListHeaderPager = featureListHeaderPager;
    this.llNoInternet = llNoInternet;
    this.llRvContainer = llRvContainer;
    this.placeholderErrorImage = placeholderErrorImage;
    this.rvWellnessItems = rvWellnessItems;
    this.tvRetryMsg = tvRetryMsg;
    this.webProgress = webProgress;
    this.webView = webView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, so a
   * caller adding the view later must supply them.
   */
  @NonNull
  public static FragmentWellnessHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWellnessHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params. Attaching is done by
    // hand below so that inflate returns the inflated root rather than the parent, and bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_wellness_home_page, parent, false);
    // A true flag needs a non-null parent, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWellnessHomePageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so after a break, id names the view that was missing.
    // Lookups stop at the first miss. For example, if error_desc is absent, btn_retry and cl_web
    // are found, id ends as R.id.error_desc, and no later view is searched.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cl_web;
      ConstraintLayout clWeb = ViewBindings.findChildViewById(rootView, id);
      if (clWeb == null) {
        break missingId;
      }

      id = R.id.error_desc;
      TextView errorDesc = ViewBindings.findChildViewById(rootView, id);
      if (errorDesc == null) {
        break missingId;
      }

      id = R.id.feature_list_header_pager;
      AutoScrollXViewPager featureListHeaderPager = ViewBindings.findChildViewById(rootView, id);
      if (featureListHeaderPager == null) {
        break missingId;
      }

      id = R.id.ll_no_internet;
      LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }

      id = R.id.ll_rv_container;
      NestedScrollView llRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRvContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_error_image;
      ImageView placeholderErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderErrorImage == null) {
        break missingId;
      }

      id = R.id.rv_wellness_items;
      RecyclerView rvWellnessItems = ViewBindings.findChildViewById(rootView, id);
      if (rvWellnessItems == null) {
        break missingId;
      }

      id = R.id.tv_retry_msg;
      TextView tvRetryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryMsg == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootView must also be a ConstraintLayout or this
      // throws ClassCastException.
      return new FragmentWellnessHomePageBinding((ConstraintLayout) rootView, btnRetry, clWeb,
          errorDesc, featureListHeaderPager, llNoInternet, llRvContainer, placeholderErrorImage,
          rvWellnessItems, tvRetryMsg, webProgress, webView);
    }
    // Reached only through a break, where the resource name turns the numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
