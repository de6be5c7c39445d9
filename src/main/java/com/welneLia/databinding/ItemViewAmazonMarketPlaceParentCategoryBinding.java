/*
 * Binds the parent-category item layout, a ConstraintLayout root holding a view-more icon, a
 * nested product RecyclerView and a title label, to typed public fields. Either inflate overload
 * hands the new tree to bind, which resolves the three children before the private constructor
 * stores them. The nested list is only exposed as a view here and gets no adapter or layout
 * manager from this class. A missing child aborts binding with a NullPointerException naming the
 * first id not found.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ItemViewAmazonMarketPlaceParentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewMore;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvCategoryTitle;

  private ItemViewAmazonMarketPlaceParentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewMore, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.imgViewMore = imgViewMore;
    this.rvProduct = rvProduct;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAmazonMarketPlaceParentCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only and the inflater never attaches. addView is called
   * afterwards when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemViewAmazonMarketPlaceParentCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_amazon_market_place_parent_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order img_view_more, rv_product, tv_categoryTitle; if rv_product is absent,
   * the error names it and tv_categoryTitle is skipped. The ConstraintLayout cast happens only
   * after all three lookups succeed.
   */
  @NonNull
  public static ItemViewAmazonMarketPlaceParentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_view_more;
      ImageView imgViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMore == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_categoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new ItemViewAmazonMarketPlaceParentCategoryBinding((ConstraintLayout) rootView,
          imgViewMore, rvProduct, tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
