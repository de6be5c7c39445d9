/*
 * Holds direct, typed references to the views of the insurance_quote_item layout: a CardView root
 * with three buttons, an icon, a title and two containers. The parameterless inflate delegates to
 * the three-argument inflate, which builds the tree and passes its root to bind. bind looks up
 * each child by id and either builds an instance or throws, naming the first id it could not find.
 * Every view field is final and set only by the private constructor, so an instance never changes
 * after bind returns.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class InsuranceQuoteItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPdf;

  @NonNull
  public final Button btnShowProducts;

  @NonNull
  public final Button btnShowProposal;

  @NonNull
  public final CardView cardViewProposer;

  @NonNull
  public final ImageView imgProposerIcon;

  @NonNull
  public final RelativeLayout llImageQuoteItem;

  @NonNull
  public final LinearLayout llParentButtons;

  @NonNull
  public final TextView tvQuoteName;

  private InsuranceQuoteItemBinding(@NonNull CardView rootView, @NonNull Button btnPdf,
      @NonNull Button btnShowProducts, @NonNull Button btnShowProposal,
      @NonNull CardView cardViewProposer, @NonNull ImageView imgProposerIcon,
      @NonNull RelativeLayout llImageQuoteItem, @NonNull LinearLayout llParentButtons,
      @NonNull TextView tvQuoteName) {
    this.rootView = rootView;
    this.btnPdf = btnPdf;
    this.btnShowProducts = btnShowProducts;
    this.btnShowProposal = btnShowProposal;
    this.cardViewProposer = cardViewProposer;
    this.imgProposerIcon = imgProposerIcon;
    this.llImageQuoteItem = llImageQuoteItem;
    this.llParentButtons = llParentButtons;
    this.tvQuoteName = tvQuoteName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceQuoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceQuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, and attaching is done by hand below; passing the
    // parent still lets its layout params shape the root. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.insurance_quote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceQuoteItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so a break lands after the block with id
    // naming the view that was not found. Success returns from inside the block.
    missingId: {
      id = R.id.btn_pdf;
      Button btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btn_show_products;
      Button btnShowProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnShowProducts == null) {
        break missingId;
      }

      id = R.id.btn_show_proposal;
      Button btnShowProposal = ViewBindings.findChildViewById(rootView, id);
      if (btnShowProposal == null) {
        break missingId;
      }

      // A cast, not a lookup; a root that is not a CardView fails here with ClassCastException.
      CardView cardViewProposer = (CardView) rootView;

      id = R.id.img_proposer_icon;
      ImageView imgProposerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProposerIcon == null) {
        break missingId;
      }

      id = R.id.ll_image_quote_item;
      RelativeLayout llImageQuoteItem = ViewBindings.findChildViewById(rootView, id);
      if (llImageQuoteItem == null) {
        break missingId;
      }

      id = R.id.ll_parent_buttons;
      LinearLayout llParentButtons = ViewBindings.findChildViewById(rootView, id);
      if (llParentButtons == null) {
        break missingId;
      }

      id = R.id.tv_quote_name;
      TextView tvQuoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteName == null) {
        break missingId;
      }

      return new InsuranceQuoteItemBinding((CardView) rootView, btnPdf, btnShowProducts,
          btnShowProposal, cardViewProposer, imgProposerIcon, llImageQuoteItem, llParentButtons,
          tvQuoteName);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
