/*
 * Exposes five views of the webview layout as typed fields: a bottom-sheet container, a drag
 * handle, an empty-state layout, a Lottie animation view and a WebView. The layout's root is a
 * CoordinatorLayout. inflate creates the tree and hands it to bind, which needs all five child ids
 * and throws on the first one it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welneLia.R;

public final class FragmentAdvaWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final WebView webView;

  private FragmentAdvaWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull ImageView dragHandle,
      @NonNull LinearLayout empty, @NonNull LottieAnimationView lottieAnim,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.dragHandle = dragHandle;
    this.empty = empty;
    this.lottieAnim = lottieAnim;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvaWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adva_webview, parent, false);
    // With attachToParent true, the new root is added as the last child of parent; a null parent
    // combined with true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvaWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order; if bottomSheetContainer is found but dragHandle is not, the
      // block exits with id set to the dragHandle id and the other three lookups are skipped.
      id = R.id.bottomSheetContainer;
      ConstraintLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type fails here
      // with ClassCastException, not with the missing-view error.
      return new FragmentAdvaWebviewBinding((CoordinatorLayout) rootView, bottomSheetContainer,
          dragHandle, empty, lottieAnim, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding that is only
    // partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
