/*
 * Binds the search_header layout, a ConstraintLayout holding a search EditText, an image, a
 * LinearLayout and a zone TextView, to typed fields. inflate creates the layout and hands its root
 * to bind. bind finds each child by id in a fixed order and builds the holder only when all four
 * exist. An absent id produces an exception naming it, and ids after it go unchecked.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class SearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearchLoc;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView selectedZone;

  /**
   * The constructor is private, so only bind creates instances, after its null checks.
   */
  private SearchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtSearchLoc,
      @NonNull ImageView imageView3, @NonNull LinearLayout llSearch,
      @NonNull TextView selectedZone) {
    this.rootView = rootView;
    this.edtSearchLoc = edtSearchLoc;
    this.imageView3 = imageView3;
    this.llSearch = llSearch;
    this.selectedZone = selectedZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent can supply layout params. It is added only on
    // request, before bind.
    View root = inflater.inflate(R.layout.search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each lookup stores its id before searching. A break then leaves id naming the failed lookup
    // for the message after the block.
    missingId: {
      id = R.id.edt_search_loc;
      // findChildViewById is generic and returns the declared type. A view under this id with an
      // unrelated class throws ClassCastException at this assignment instead of breaking out.
      EditText edtSearchLoc = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchLoc == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.selected_zone;
      TextView selectedZone = ViewBindings.findChildViewById(rootView, id);
      if (selectedZone == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type fails here only after all
      // four lookups have passed.
      return new SearchHeaderBinding((ConstraintLayout) rootView, edtSearchLoc, imageView3, llSearch,
          selectedZone);
    }
    // Example: if ll_search is absent, edt_search_loc and imageView3 have passed, selected_zone is
    // never searched, and the message names ll_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
