/*
 * Binds the data_placeholder_acl_cards layout, a LinearLayout root containing a CardView with id
 * ll_top. Instances come either from inflate, which builds the tree and then binds it, or from
 * bind on an existing tree. bind throws a NullPointerException naming ll_top when that child is
 * missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DataPlaceholderAclCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView llTop;

  private DataPlaceholderAclCardsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView llTop) {
    this.rootView = rootView;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderAclCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderAclCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView below runs only if requested, so a null parent is
    // acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.data_placeholder_acl_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderAclCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_top;
      // The result is assigned to a CardView, so a view with this id but of another class fails
      // with ClassCastException rather than the missing-view error.
      CardView llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      return new DataPlaceholderAclCardsBinding((LinearLayout) rootView, llTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
