/*
 * Holds typed references to the views of the deal_detail_layout resource, so callers reach widgets
 * through fields instead of repeated id lookups. An instance comes from one of the two inflate
 * methods, which inflate the layout and hand its root to bind, or from calling bind directly on a
 * tree inflated elsewhere. bind resolves each id below the root in a fixed order. It either
 * returns a fully populated object or throws naming the first id it could not find, so no field is
 * ever left null. The toolbar entry is itself a nested binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.ui.NetworkImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;
import com.welneLia.utils.ZoomViewPager;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing this layout's concrete type.
 */
public final class DealDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the same object here and in
   * mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton acClose;

  @NonNull
  public final TextView acExpiryDate;

  @NonNull
  public final TextView acId;

  @NonNull
  public final NetworkImageView acLogo;

  @NonNull
  public final TextView acName;

  @NonNull
  public final TextView acValidthru;

  @NonNull
  public final LinearLayout adPayment;

  @NonNull
  public final Button askQuery;

  @NonNull
  public final Button btnEditAd;

  @NonNull
  public final RelativeLayout btnGetCode;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnPayRequest;

  @NonNull
  public final Button btnPostAd;

  @NonNull
  public final Button btnReserveTable;

  @NonNull
  public final LinearLayout buyKnowMore;

  @NonNull
  public final LinearLayout buyerOffer;

  @NonNull
  public final NetworkImageView cardBg;

  @NonNull
  public final Button counterOffer;

  @NonNull
  public final ImageView detailsWallet;

  @NonNull
  public final RecyclerView elvDealDetailContent;

  @NonNull
  public final ZoomViewPager fullScreeenViewpager;

  @NonNull
  public final RelativeLayout fullScreenImageViewer;

  @NonNull
  public final Button imagePagerClose;

  @NonNull
  public final ImageButton imgLeft;

  @NonNull
  public final ImageButton imgRight;

  @NonNull
  public final FrameLayout inHeader;

  /**
   * Typed as Volley's NetworkImageView, so it can load its image from a URL through that library's
   * ImageLoader rather than from a local resource.
   */
  @NonNull
  public final NetworkImageView ivDealDetailImage;

  @NonNull
  public final ImageView ivDealDetailLogo;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView myWalletBal;

  @NonNull
  public final ProgressBar pbGetcodeProgressbar;

  @NonNull
  public final RelativeLayout rlAdvantageCard;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlDealDetailsContent;

  @NonNull
  public final RelativeLayout rlImageHeader;

  @NonNull
  public final FrameLayout shimmerContainerAutoPayment;

  /**
   * Kept as a ShimmerFrameLayout so callers can start and stop its shimmer effect directly;
   * shimmerContainerAutoPayment, by contrast, is typed only as a FrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout stickyView;

  /**
   * A nested binding, not a widget: bind finds the view under R.id.toolbar and lets
   * ToolbarBinding.bind resolve the children beneath it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView toolbarTitlePager;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountToPay;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvItemPosition;

  @NonNull
  public final TextView tvKnowMore;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * Arguments are matched by position with the call in bind, so adding or removing a view means
   * changing the field, this parameter list, the assignment and that call together, keeping one
   * order throughout.
   */
  private DealDetailLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton acClose,
      @NonNull TextView acExpiryDate, @NonNull TextView acId, @NonNull NetworkImageView acLogo,
      @NonNull TextView acName, @NonNull TextView acValidthru, @NonNull LinearLayout adPayment,
      @NonNull Button askQuery, @NonNull Button btnEditAd, @NonNull RelativeLayout btnGetCode,
      @NonNull Button btnHelp, @NonNull Button btnPayRequest, @NonNull Button btnPostAd,
      @NonNull Button btnReserveTable, @NonNull LinearLayout buyKnowMore,
      @NonNull LinearLayout buyerOffer, @NonNull NetworkImageView cardBg,
      @NonNull Button counterOffer, @NonNull ImageView detailsWallet,
      @NonNull RecyclerView elvDealDetailContent, @NonNull ZoomViewPager fullScreeenViewpager,
      @NonNull RelativeLayout fullScreenImageViewer, @NonNull Button imagePagerClose,
      @NonNull ImageButton imgLeft, @NonNull ImageButton imgRight, @NonNull FrameLayout inHeader,
      @NonNull NetworkImageView ivDealDetailImage, @NonNull ImageView ivDealDetailLogo,
      @NonNull LinearLayout llWallet, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView myWalletBal, @NonNull ProgressBar pbGetcodeProgressbar,
      @NonNull RelativeLayout rlAdvantageCard, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlDealDetailsContent,
      @NonNull RelativeLayout rlImageHeader,
      @NonNull FrameLayout shimmerContainerAutoPayment,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull LinearLayout stickyView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView toolbarTitlePager,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountToPay, @NonNull TextView tvCall,
      @NonNull TextView tvGetcode, @NonNull TextView tvItemPosition, @NonNull TextView tvKnowMore,
      @NonNull TextView tvText) {
    // Fields are final and set only here, so a binding never changes which views it points to;
    // binding a different tree needs a new instance from bind.
    this.rootView = rootView;
    this.acClose = acClose;
    this.acExpiryDate = acExpiryDate;
    this.acId = acId;
    this.acLogo = acLogo;
    this.acName = acName;
    this.acValidthru = acValidthru;
    this.adPayment = adPayment;
    this.askQuery = askQuery;
    this.btnEditAd = btnEditAd;
    this.btnGetCode = btnGetCode;
    this.btnHelp = btnHelp;
    this.btnPayRequest = btnPayRequest;
    this.btnPostAd = btnPostAd;
    this.btnReserveTable = btnReserveTable;
    this.buyKnowMore = buyKnowMore;
    this.buyerOffer = buyerOffer;
    this.cardBg = cardBg;
    this.counterOffer = counterOffer;
    this.detailsWallet = detailsWallet;
    this.elvDealDetailContent = elvDealDetailContent;
    this.fullScreeenViewpager = fullScreeenViewpager;
    this.fullScreenImageViewer = fullScreenImageViewer;
    this.imagePagerClose = imagePagerClose;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.inHeader = inHeader;
    this.ivDealDetailImage = ivDealDetailImage;
    this.ivDealDetailLogo = ivDealDetailLogo;
    this.llWallet = llWallet;
    this.mainContent = mainContent;
    this.myWalletBal = myWalletBal;
    this.pbGetcodeProgressbar = pbGetcodeProgressbar;
    this.rlAdvantageCard = rlAdvantageCard;
    this.rlBg = rlBg;
    this.rlCard = rlCard;
    this.rlDealDetailsContent = rlDealDetailsContent;
    this.rlImageHeader = rlImageHeader;
    this.shimmerContainerAutoPayment = shimmerContainerAutoPayment;
    this.shimmerViewContainer = shimmerViewContainer;
    this.stickyView = stickyView;
    this.toolbar = toolbar;
    this.toolbarTitlePager = toolbarTitlePager;
    this.tvAmount = tvAmount;
    this.tvAmountToPay = tvAmountToPay;
    this.tvCall = tvCall;
    this.tvGetcode = tvGetcode;
    this.tvItemPosition = tvItemPosition;
    this.tvKnowMore = tvKnowMore;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The top-level CoordinatorLayout, which is the view a caller attaches to the screen or to a
    // container.
    return rootView;
  }

  @NonNull
  public static DealDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes get no LayoutParams from a container, and the
    // view is returned detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the root's layout_ attributes become matching LayoutParams, while attaching by hand
    // below keeps the returned view the inflated root, since LayoutInflater.inflate with
    // attachToRoot true returns the parent instead.
    View root = inflater.inflate(R.layout.deal_detail_layout, parent, false);
    // parent must be non-null whenever attachToParent is true; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CoordinatorLayout containing these ids, whether inflated
   * here or elsewhere. A missing id ends in NullPointerException; a root or found view of a
   * different class ends in ClassCastException.
   */
  @NonNull
  public static DealDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // The labeled block is a single exit for every failed lookup: break jumps past the constructor
    // call to the error code, so success returns from inside the block and the code after it runs
    // only on failure.
    missingId: {
      // Lookups run in the order written, so when several ids are absent the message names the
      // first in this sequence; with both ac_close and tv_text missing, for example, it reports
      // ac_close.
      id = R.id.ac_close;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when nothing matches. A match of another view class passes the null check but fails with
      // ClassCastException on this assignment.
      ImageButton acClose = ViewBindings.findChildViewById(rootView, id);
      if (acClose == null) {
        break missingId;
      }

      id = R.id.ac_expiry_date;
      TextView acExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (acExpiryDate == null) {
        break missingId;
      }

      id = R.id.ac_id;
      TextView acId = ViewBindings.findChildViewById(rootView, id);
      if (acId == null) {
        break missingId;
      }

      id = R.id.ac_logo;
      NetworkImageView acLogo = ViewBindings.findChildViewById(rootView, id);
      if (acLogo == null) {
        break missingId;
      }

      id = R.id.ac_name;
      TextView acName = ViewBindings.findChildViewById(rootView, id);
      if (acName == null) {
        break missingId;
      }

      id = R.id.ac_validthru;
      TextView acValidthru = ViewBindings.findChildViewById(rootView, id);
      if (acValidthru == null) {
        break missingId;
      }

      id = R.id.ad_payment;
      LinearLayout adPayment = ViewBindings.findChildViewById(rootView, id);
      if (adPayment == null) {
        break missingId;
      }

      id = R.id.ask_query;
      Button askQuery = ViewBindings.findChildViewById(rootView, id);
      if (askQuery == null) {
        break missingId;
      }

      id = R.id.btn_edit_ad;
      Button btnEditAd = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAd == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      RelativeLayout btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_help;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_pay_request;
      Button btnPayRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnPayRequest == null) {
        break missingId;
      }

      id = R.id.btn_post_ad;
      Button btnPostAd = ViewBindings.findChildViewById(rootView, id);
      if (btnPostAd == null) {
        break missingId;
      }

      id = R.id.btn_reserve_table;
      Button btnReserveTable = ViewBindings.findChildViewById(rootView, id);
      if (btnReserveTable == null) {
        break missingId;
      }

      id = R.id.buy_know_more;
      LinearLayout buyKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (buyKnowMore == null) {
        break missingId;
      }

      id = R.id.buyer_offer;
      LinearLayout buyerOffer = ViewBindings.findChildViewById(rootView, id);
      if (buyerOffer == null) {
        break missingId;
      }

      id = R.id.card_bg;
      NetworkImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.counter_offer;
      Button counterOffer = ViewBindings.findChildViewById(rootView, id);
      if (counterOffer == null) {
        break missingId;
      }

      id = R.id.details_wallet;
      ImageView detailsWallet = ViewBindings.findChildViewById(rootView, id);
      if (detailsWallet == null) {
        break missingId;
      }

      id = R.id.elv_deal_detail_content;
      RecyclerView elvDealDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (elvDealDetailContent == null) {
        break missingId;
      }

      id = R.id.full_screeen_viewpager;
      ZoomViewPager fullScreeenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fullScreeenViewpager == null) {
        break missingId;
      }

      id = R.id.full_screen_image_viewer;
      RelativeLayout fullScreenImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImageViewer == null) {
        break missingId;
      }

      id = R.id.image_pager_close;
      Button imagePagerClose = ViewBindings.findChildViewById(rootView, id);
      if (imagePagerClose == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageButton imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageButton imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.in_header;
      FrameLayout inHeader = ViewBindings.findChildViewById(rootView, id);
      if (inHeader == null) {
        break missingId;
      }

      id = R.id.iv_deal_detail_image;
      NetworkImageView ivDealDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDealDetailImage == null) {
        break missingId;
      }

      id = R.id.iv_deal_detail_logo;
      ImageView ivDealDetailLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDealDetailLogo == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so this field is taken by casting the root
      // itself. A root of another class that passed the 29 lookups above throws ClassCastException
      // here.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.my_wallet_bal;
      TextView myWalletBal = ViewBindings.findChildViewById(rootView, id);
      if (myWalletBal == null) {
        break missingId;
      }

      id = R.id.pb_getcode_progressbar;
      ProgressBar pbGetcodeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbGetcodeProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_advantage_card;
      RelativeLayout rlAdvantageCard = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvantageCard == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_deal_details_content;
      RelativeLayout rlDealDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDealDetailsContent == null) {
        break missingId;
      }

      id = R.id.rl_image_header;
      RelativeLayout rlImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlImageHeader == null) {
        break missingId;
      }

      id = R.id.shimmer_container_auto_payment;
      FrameLayout shimmerContainerAutoPayment = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerAutoPayment == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.stickyView;
      LinearLayout stickyView = ViewBindings.findChildViewById(rootView, id);
      if (stickyView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here; ToolbarBinding.bind on
      // the next line takes it as that binding's own root.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // No try surrounds this call, so any exception it throws leaves bind directly rather than
      // through the missingId exit below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolbar_title_pager;
      TextView toolbarTitlePager = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitlePager == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_to_pay;
      TextView tvAmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToPay == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_item_position;
      TextView tvItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPosition == null) {
        break missingId;
      }

      id = R.id.tv_know_more;
      TextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast repeats the one made for mainContent, so the private root and the public
      // mainContent field hold the same object.
      return new DealDetailLayoutBinding((CoordinatorLayout) rootView, acClose, acExpiryDate, acId,
          acLogo, acName, acValidthru, adPayment, askQuery, btnEditAd, btnGetCode, btnHelp,
          btnPayRequest, btnPostAd, btnReserveTable, buyKnowMore, buyerOffer, cardBg, counterOffer,
          detailsWallet, elvDealDetailContent, fullScreeenViewpager, fullScreenImageViewer,
          imagePagerClose, imgLeft, imgRight, inHeader, ivDealDetailImage, ivDealDetailLogo,
          llWallet, mainContent, myWalletBal, pbGetcodeProgressbar, rlAdvantageCard, rlBg, rlCard,
          rlDealDetailsContent, rlImageHeader, shimmerContainerAutoPayment, shimmerViewContainer,
          stickyView, binding_toolbar, toolbarTitlePager, tvAmount, tvAmountToPay, tvCall,
          tvGetcode, tvItemPosition, tvKnowMore, tvText);
    }
    // Reached only through a break, and each break follows the assignment of the id that failed,
    // so id names the missing view. getResourceName renders it as package:type/entry, for example
    // a name ending in id/tv_call when that lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially built binding escapes: the exception is thrown before any instance exists, and
    // NullPointerException is the type callers see for every absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
