/*
 * Binds the activity_bank_offers layout, which holds a title text, an offers list, a
 * ShimmerFrameLayout, a no-offers text and an included main toolbar. inflate creates the tree and
 * passes its root to bind. bind resolves each child by id in a fixed order. It either returns a
 * holder with every reference set or throws, naming the first id it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityBankOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankOfferTv;

  @NonNull
  public final RecyclerView rvBankOffersList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * This is typed as ToolbarMainBinding rather than ToolbarBinding, so the included toolbar is
   * resolved through that binding's own bind method.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvNoOfferText;

  private ActivityBankOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankOfferTv, @NonNull RecyclerView rvBankOffersList,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvNoOfferText) {
    this.rootView = rootView;
    this.bankOfferTv = bankOfferTv;
    this.rvBankOffersList = rvBankOffersList;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvNoOfferText = tvNoOfferText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the return value is always this layout's
    // root. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_bank_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankOffersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.bank_offer_tv;
      TextView bankOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (bankOfferTv == null) {
        break missingId;
      }

      id = R.id.rv_bank_offers_list;
      RecyclerView rvBankOffersList = ViewBindings.findChildViewById(rootView, id);
      if (rvBankOffersList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw include root serves only as the lookup target. The holder keeps the nested binding
      // instead.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_no_offer_text;
      TextView tvNoOfferText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfferText == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityBankOffersBinding((ConstraintLayout) rootView, bankOfferTv,
          rvBankOffersList, shimmer, binding_toolbar, tvNoOfferText);
    }
    // The id left by the last assignment before the break names the failing view. For example, a
    // missing shimmer reports the name of R.id.shimmer, even though the two views before it were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
