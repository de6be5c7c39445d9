/*
 * Binds the affiliate_hta_dialog layout, a LinearLayout root holding a button, a text view and a
 * WebView. Callers use inflate, which always ends in bind, or call bind on a view they inflated
 * themselves. bind checks the three ids in order and throws naming the first one missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class AffiliateHtaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button affiliateGetDeal;

  @NonNull
  public final TextView affiliateHta;

  /**
   * A WebView found by id like any other child. The binding only holds the reference and sets
   * nothing on it.
   */
  @NonNull
  public final WebView affiliateWv;

  private AffiliateHtaDialogBinding(@NonNull LinearLayout rootView, @NonNull Button affiliateGetDeal,
      @NonNull TextView affiliateHta, @NonNull WebView affiliateWv) {
    this.rootView = rootView;
    this.affiliateGetDeal = affiliateGetDeal;
    this.affiliateHta = affiliateHta;
    this.affiliateWv = affiliateWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffiliateHtaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliateHtaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, goes to bind. A non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.affiliate_hta_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliateHtaDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.affiliate_get_deal;
      Button affiliateGetDeal = ViewBindings.findChildViewById(rootView, id);
      if (affiliateGetDeal == null) {
        break missingId;
      }

      id = R.id.affiliate_hta;
      TextView affiliateHta = ViewBindings.findChildViewById(rootView, id);
      if (affiliateHta == null) {
        break missingId;
      }

      id = R.id.affiliate_wv;
      WebView affiliateWv = ViewBindings.findChildViewById(rootView, id);
      if (affiliateWv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new AffiliateHtaDialogBinding((LinearLayout) rootView, affiliateGetDeal, affiliateHta,
          affiliateWv);
    }
    // id is the first of affiliate_get_deal, affiliate_hta and affiliate_wv that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
