/*
 * Binds the home_screeen_deafult layout, a LinearLayout root with three LinearLayout children
 * exposed as catAll, catHot and catNew. inflate creates the root and passes it to bind. bind finds
 * the three children in that order and throws an error naming the first one absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HomeScreeenDeafultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout catAll;

  @NonNull
  public final LinearLayout catHot;

  @NonNull
  public final LinearLayout catNew;

  private HomeScreeenDeafultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout catAll,
      @NonNull LinearLayout catHot, @NonNull LinearLayout catNew) {
    this.rootView = rootView;
    this.catAll = catAll;
    this.catHot = catHot;
    this.catNew = catNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreeenDeafultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreeenDeafultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.home_screeen_deafult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreeenDeafultBinding bind(@NonNull View rootView) {
    int id;
    // With cat_all found and cat_hot missing, id is R.id.cat_hot at the break. cat_new is then not
    // searched, even if it is also absent.
    missingId: {
      id = R.id.cat_all;
      LinearLayout catAll = ViewBindings.findChildViewById(rootView, id);
      if (catAll == null) {
        break missingId;
      }

      id = R.id.cat_hot;
      LinearLayout catHot = ViewBindings.findChildViewById(rootView, id);
      if (catHot == null) {
        break missingId;
      }

      id = R.id.cat_new;
      LinearLayout catNew = ViewBindings.findChildViewById(rootView, id);
      if (catNew == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new HomeScreeenDeafultBinding((LinearLayout) rootView, catAll, catHot, catNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
