/*
 * Gives typed access to the transaction_success layout, which gathers card containers, text views,
 * a WebView, a network-loaded image, a ViewPager with a circle indicator, a shimmer container and
 * an included toolbar. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves twenty-one children in a fixed order, wraps the toolbar in a ToolbarBinding, casts the
 * root to RelativeLayout and returns a binding only when every lookup succeeded; otherwise it
 * throws a NullPointerException naming the first ID not found.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.ui.NetworkImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

import me.relex.circleindicator.CircleIndicator;

public final class TransactionSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addList;

  @NonNull
  public final TextView btnTap1;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv4;

  @NonNull
  public final CardView cv5;

  @NonNull
  public final ImageView giftCardImage;

  @NonNull
  public final TextView giftHtaHeader;

  /**
   * Typed as a WebView, so its content is loaded as a page or HTML string through WebView methods,
   * not set with setText.
   */
  @NonNull
  public final WebView giftHtaText;

  @NonNull
  public final TextView giftName;

  /**
   * A Volley NetworkImageView, which fetches its image once given a URL and an ImageLoader through
   * setImageUrl.
   */
  @NonNull
  public final NetworkImageView howToAvailSmall;

  @NonNull
  public final ViewPager htaViewPager;

  /**
   * Nothing here links this indicator to htaViewPager; any pairing has to be made by the caller.
   */
  @NonNull
  public final CircleIndicator imageIndicator;

  @NonNull
  public final LinearLayout lnmiddle;

  @NonNull
  public final LinearLayout r1;

  /**
   * The binding neither starts nor stops the shimmer animation; callers control it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView t1;

  /**
   * The included toolbar, exposed as its own nested binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvWalletTransaction;

  @NonNull
  public final TextView tvYourcodes;

  @NonNull
  public final TextView tvYourvouchers;

  /**
   * Positional and private: cv1, cv2, cv4 and cv5 are adjacent CardView parameters and several
   * TextView ones sit apart, so a reordered argument in bind would compile and bind the wrong
   * view.
   */
  private TransactionSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addList, @NonNull TextView btnTap1, @NonNull CardView cv1,
      @NonNull CardView cv2, @NonNull CardView cv4, @NonNull CardView cv5,
      @NonNull ImageView giftCardImage, @NonNull TextView giftHtaHeader,
      @NonNull WebView giftHtaText, @NonNull TextView giftName,
      @NonNull NetworkImageView howToAvailSmall, @NonNull ViewPager htaViewPager,
      @NonNull CircleIndicator imageIndicator, @NonNull LinearLayout lnmiddle,
      @NonNull LinearLayout r1, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView t1, @NonNull ToolbarBinding toolbar, @NonNull TextView tvWalletTransaction,
      @NonNull TextView tvYourcodes, @NonNull TextView tvYourvouchers) {
    this.rootView = rootView;
    this.addList = addList;
    this.btnTap1 = btnTap1;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv4 = cv4;
    this.cv5 = cv5;
    this.giftCardImage = giftCardImage;
    this.giftHtaHeader = giftHtaHeader;
    this.giftHtaText = giftHtaText;
    this.giftName = giftName;
    this.howToAvailSmall = howToAvailSmall;
    this.htaViewPager = htaViewPager;
    this.imageIndicator = imageIndicator;
    this.lnmiddle = lnmiddle;
    this.r1 = r1;
    this.shimmerViewContainer = shimmerViewContainer;
    this.t1 = t1;
    this.toolbar = toolbar;
    this.tvWalletTransaction = tvWalletTransaction;
    this.tvYourcodes = tvYourcodes;
    this.tvYourvouchers = tvYourvouchers;
  }

  /**
   * Returns the RelativeLayout root, the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_list;
      // The target type comes from this variable, so a view of a different class under add_list
      // throws ClassCastException instead of counting as missing.
      LinearLayout addList = ViewBindings.findChildViewById(rootView, id);
      if (addList == null) {
        break missingId;
      }

      id = R.id.btn_tap1;
      TextView btnTap1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTap1 == null) {
        break missingId;
      }

      // The card lookups run cv1, cv2, cv4, cv5; each is required, so a layout lacking any of them
      // ends the search at that ID.
      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv4;
      CardView cv4 = ViewBindings.findChildViewById(rootView, id);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.cv5;
      CardView cv5 = ViewBindings.findChildViewById(rootView, id);
      if (cv5 == null) {
        break missingId;
      }

      id = R.id.gift_card_image;
      ImageView giftCardImage = ViewBindings.findChildViewById(rootView, id);
      if (giftCardImage == null) {
        break missingId;
      }

      id = R.id.gift_hta_header;
      TextView giftHtaHeader = ViewBindings.findChildViewById(rootView, id);
      if (giftHtaHeader == null) {
        break missingId;
      }

      id = R.id.gift_hta_text;
      // A non-WebView element under gift_hta_text fails with ClassCastException at this
      // assignment, before the null check.
      WebView giftHtaText = ViewBindings.findChildViewById(rootView, id);
      if (giftHtaText == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.how_to_avail_small;
      NetworkImageView howToAvailSmall = ViewBindings.findChildViewById(rootView, id);
      if (howToAvailSmall == null) {
        break missingId;
      }

      id = R.id.hta_view_pager;
      ViewPager htaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (htaViewPager == null) {
        break missingId;
      }

      id = R.id.image_indicator;
      CircleIndicator imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.lnmiddle;
      LinearLayout lnmiddle = ViewBindings.findChildViewById(rootView, id);
      if (lnmiddle == null) {
        break missingId;
      }

      id = R.id.r1;
      LinearLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, then wrapped by ToolbarBinding.bind only after the null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception raised inside ToolbarBinding.bind propagates straight out of this method; it
      // is not routed through the missingId block.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_wallet_transaction;
      TextView tvWalletTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTransaction == null) {
        break missingId;
      }

      id = R.id.tv_yourcodes;
      TextView tvYourcodes = ViewBindings.findChildViewById(rootView, id);
      if (tvYourcodes == null) {
        break missingId;
      }

      id = R.id.tv_yourvouchers;
      TextView tvYourvouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvYourvouchers == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; the root cast requires the layout's top element to
      // be a RelativeLayout.
      return new TransactionSuccessBinding((RelativeLayout) rootView, addList, btnTap1, cv1, cv2,
          cv4, cv5, giftCardImage, giftHtaHeader, giftHtaText, giftName, howToAvailSmall,
          htaViewPager, imageIndicator, lnmiddle, r1, shimmerViewContainer, t1, binding_toolbar,
          tvWalletTransaction, tvYourcodes, tvYourvouchers);
    }
    // Example: if every view up to t1 is found but toolbar is not, id equals R.id.toolbar, the
    // message names it, and the three text views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
