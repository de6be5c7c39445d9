/*
 * Binds one loan_doc_image card: a CardView root with a header, a category spinner, two image
 * views and two description labels. bind resolves six children by id and takes the parent field
 * from the root itself, so parent and getRoot return the same CardView. Either inflate overload
 * passes its new root to bind, which returns the holder or throws, naming the first absent child.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanDocImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * addImage1 and addImage2 are separate ImageView lookups; nothing in this class links them to
   * the description labels.
   */
  @NonNull
  public final ImageView addImage1;

  @NonNull
  public final ImageView addImage2;

  /**
   * The same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final Spinner spImgCategory;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvImageDesc1;

  @NonNull
  public final TextView tvImageDesc2;

  private LoanDocImageBinding(@NonNull CardView rootView, @NonNull ImageView addImage1,
      @NonNull ImageView addImage2, @NonNull CardView parent, @NonNull Spinner spImgCategory,
      @NonNull TextView tvHeader, @NonNull TextView tvImageDesc1, @NonNull TextView tvImageDesc2) {
    this.rootView = rootView;
    this.addImage1 = addImage1;
    this.addImage2 = addImage2;
    this.parent = parent;
    this.spImgCategory = spImgCategory;
    this.tvHeader = tvHeader;
    this.tvImageDesc1 = tvImageDesc1;
    this.tvImageDesc2 = tvImageDesc2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanDocImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanDocImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the card root itself.
    View root = inflater.inflate(R.layout.loan_doc_image, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanDocImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run as add_image1, add_image2, sp_img_category, tv_header, tv_image_desc1,
    // tv_image_desc2, and the first one that fails is the one reported.
    missingId: {
      id = R.id.add_image1;
      ImageView addImage1 = ViewBindings.findChildViewById(rootView, id);
      if (addImage1 == null) {
        break missingId;
      }

      id = R.id.add_image2;
      ImageView addImage2 = ViewBindings.findChildViewById(rootView, id);
      if (addImage2 == null) {
        break missingId;
      }

      // This local parent is the root card and is unrelated to the parent ViewGroup passed to
      // inflate. There is no lookup, so id keeps add_image2 here, and a root of another type fails
      // with ClassCastException instead of the missing-view error.
      CardView parent = (CardView) rootView;

      id = R.id.sp_img_category;
      Spinner spImgCategory = ViewBindings.findChildViewById(rootView, id);
      if (spImgCategory == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_image_desc1;
      TextView tvImageDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_image_desc2;
      TextView tvImageDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDesc2 == null) {
        break missingId;
      }

      return new LoanDocImageBinding((CardView) rootView, addImage1, addImage2, parent,
          spImgCategory, tvHeader, tvImageDesc1, tvImageDesc2);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
