/*
 * Holds typed references to the views of the yap_home_screen layout so callers can reach them
 * without repeated id lookups. A caller can inflate the layout through either inflate method, both
 * of which end in bind, or can pass an already inflated root straight to bind. bind looks up each
 * required id beneath the root in a fixed order and throws at the first one it cannot find.
 * Otherwise it hands every found view to the private constructor, which stores them in final
 * fields. After that, getRoot and the public fields only read that stored state; nothing in this
 * class changes any view's content, visibility or listeners.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class YapHomeScreenBinding implements ViewBinding {
  /**
   * This is the layout root itself, not one of its descendants. bind casts it to RelativeLayout
   * instead of searching for it by id, so it is the only field with no lookup behind it. It is
   * private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's declared type is the type bind asks for when it looks the id up. If
   * btn_activate_card were changed in the layout to a class that is not a TextView, bind would
   * fail with a ClassCastException at that lookup rather than through the missing-view message. A
   * Button would still fit here, because Button extends TextView.
   */
  @NonNull
  public final TextView btnActivateCard;

  /**
   * Fields with the btn prefix are declared either as Button or as TextView. Only the Button ones
   * expose the Button type. All of them can still take click listeners, since any View can.
   */
  @NonNull
  public final Button btnAddPoints;

  @NonNull
  public final TextView btnCardDetails;

  @NonNull
  public final TextView btnKyc;

  @NonNull
  public final TextView btnKycTile;

  @NonNull
  public final TextView btnManageCard;

  @NonNull
  public final TextView btnReimbursement;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView btnTransactions;

  @NonNull
  public final TextView btnTransferToPlatform;

  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final Button btnYapRegister;

  /**
   * CardView comes from the androidx cardview library. The binding only stores the reference and
   * sets no elevation, radius or content.
   */
  @NonNull
  public final CardView cardViewItemLvqk;

  @NonNull
  public final ConstraintLayout clKycTile;

  @NonNull
  public final ConstraintLayout clManageCard;

  /**
   * This is a separate view from clManageCard, with its own id cl_manage_card1. The two are looked
   * up independently, so either one can be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout clManageCard1;

  @NonNull
  public final ConstraintLayout clReimbursement;

  @NonNull
  public final ConstraintLayout clStatusCheck;

  @NonNull
  public final ImageView homeCardView;

  @NonNull
  public final ImageView ivAddBalance;

  @NonNull
  public final ImageView ivArrowHistory;

  @NonNull
  public final ImageView ivArrowKyc;

  @NonNull
  public final ImageView ivArrowReimbursement;

  @NonNull
  public final ImageView ivArrowTtp;

  @NonNull
  public final ImageView ivCardName;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivKycBanner;

  @NonNull
  public final ImageView ivKycTile;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoT2;

  @NonNull
  public final ImageView ivManageCard;

  @NonNull
  public final ImageView ivManageCardArrow;

  @NonNull
  public final ImageView ivReimbursement;

  @NonNull
  public final ImageView ivTransferToPlatform;

  /**
   * This field is declared as ConstraintLayout, although it shares the ll prefix with many
   * LinearLayout fields. bind requests the declared type, not anything the prefix suggests, so
   * code that uses this field gets ConstraintLayout methods.
   */
  @NonNull
  public final ConstraintLayout llCard;

  @NonNull
  public final LinearLayout llCardActions;

  @NonNull
  public final LinearLayout llCardBalance;

  @NonNull
  public final LinearLayout llCardDetails;

  @NonNull
  public final LinearLayout llCardRbl;

  /**
   * It is typed only as View, so the layout may hold any view class under ll_card_rbl_shimmer and
   * bind accepts it. Callers get just the methods of View without a cast of their own.
   */
  @NonNull
  public final View llCardRblShimmer;

  @NonNull
  public final ConstraintLayout llCardShimmer;

  /**
   * Another CardView, separate from cardViewItemLvqk. Both are checked in bind, so both ids must
   * exist even if only one is shown at a time.
   */
  @NonNull
  public final CardView llCardViewShimmer;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llKyc;

  @NonNull
  public final LinearLayout llKycDisclaimer;

  @NonNull
  public final LinearLayout llKycTile;

  @NonNull
  public final LinearLayout llManageCard;

  @NonNull
  public final LinearLayout llNetOff;

  @NonNull
  public final LinearLayout llRblSideDetailsShimmer;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final LinearLayout llReimbursement;

  @NonNull
  public final ConstraintLayout llTransaction;

  @NonNull
  public final LinearLayout llTransactionsHistory;

  @NonNull
  public final ConstraintLayout llTransferToPlatform;

  @NonNull
  public final LinearLayout llWalletsKycDesc;

  /**
   * The NestedScrollView is stored like any other field. The binding sets no scroll position and
   * attaches no scroll listener.
   */
  @NonNull
  public final NestedScrollView plansParent;

  /**
   * The two RadioButton fields and the RadioGroup below are each looked up separately by id. No
   * checked state or change listener is set here, so the selection starts as the layout defines it
   * until a caller changes it.
   */
  @NonNull
  public final RadioButton rbLvqk;

  @NonNull
  public final RadioButton rbRbl;

  @NonNull
  public final RadioGroup rgYapMulticards;

  /**
   * It is declared as LinearLayout even though its prefix matches the RelativeLayout fields next
   * to it. The declared type is what bind requests for rl_activate.
   */
  @NonNull
  public final LinearLayout rlActivate;

  @NonNull
  public final RelativeLayout rlCardView;

  @NonNull
  public final RelativeLayout rlKycDesc;

  /**
   * No adapter is attached by this class. A caller must supply one before this list can show any
   * rows; the same holds for rvTransactions.
   */
  @NonNull
  public final RecyclerView rvMyWallets;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * ShimmerFrameLayout comes from the com.facebook.shimmer library. This binding only holds the
   * reference and never starts or stops the shimmer effect.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout transferToPlatform;

  @NonNull
  public final TextView tvAccBal;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceRbl;

  @NonNull
  public final TextView tvBtnSubtext;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardNotActivated;

  @NonNull
  public final TextView tvCardPromptHint;

  @NonNull
  public final TextView tvKycBanner;

  @NonNull
  public final TextView tvKycNt;

  @NonNull
  public final TextView tvKycStatus;

  @NonNull
  public final TextView tvMyWallets;

  @NonNull
  public final TextView tvNoTransactions;

  /**
   * This is a different view from tvNoTransactions, found by its own id tv_no_transactions1. Text
   * set on one of them does not reach the other.
   */
  @NonNull
  public final TextView tvNoTransactions1;

  @NonNull
  public final TextView tvReimbursement;

  @NonNull
  public final TextView tvRetryMsg;

  @NonNull
  public final TextView tvStatusCheck;

  /**
   * This is a separate id from tv_status_check. Both are required, so removing either one from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView tvStatusCheck11;

  @NonNull
  public final TextView tvSupportText;

  /**
   * It is declared as RelativeLayout despite the tv prefix, so bind requests a RelativeLayout for
   * tv_temp_block_disclaimer. TextView methods are not available on this field.
   */
  @NonNull
  public final RelativeLayout tvTempBlockDisclaimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalBal;

  @NonNull
  public final TextView tvTtp;

  @NonNull
  public final TextView tvUserName;

  /**
   * This field and the viewKyc and viewSep fields below are typed only as View. Their ids may
   * therefore refer to any view class in the layout.
   */
  @NonNull
  public final View viewActivate;

  @NonNull
  public final View viewKyc;

  @NonNull
  public final View viewSepKyc;

  @NonNull
  public final View viewSepReimbursement;

  @NonNull
  public final View viewSepTtp;

  /**
   * This is the last field and also the last id that bind checks. Adding a view means changing
   * three lists that run in the same order: the fields, the constructor parameters, and the
   * lookups together with the argument list in bind.
   */
  @NonNull
  public final ProgressBar yapProgressbar;

  /**
   * The constructor is private and is called only from bind, after every lookup has returned
   * non-null. All parameters are positional, and many share a type; swapping two TextView
   * arguments, for example, would still compile. The argument order in bind must therefore match
   * this parameter list exactly.
   */
  private YapHomeScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnActivateCard,
      @NonNull Button btnAddPoints, @NonNull TextView btnCardDetails, @NonNull TextView btnKyc,
      @NonNull TextView btnKycTile, @NonNull TextView btnManageCard,
      @NonNull TextView btnReimbursement, @NonNull Button btnRetry,
      @NonNull TextView btnTransactions, @NonNull TextView btnTransferToPlatform,
      @NonNull Button btnViewAll, @NonNull Button btnYapRegister,
      @NonNull CardView cardViewItemLvqk, @NonNull ConstraintLayout clKycTile,
      @NonNull ConstraintLayout clManageCard, @NonNull ConstraintLayout clManageCard1,
      @NonNull ConstraintLayout clReimbursement, @NonNull ConstraintLayout clStatusCheck,
      @NonNull ImageView homeCardView, @NonNull ImageView ivAddBalance,
      @NonNull ImageView ivArrowHistory, @NonNull ImageView ivArrowKyc,
      @NonNull ImageView ivArrowReimbursement, @NonNull ImageView ivArrowTtp,
      @NonNull ImageView ivCardName, @NonNull ImageView ivHistory, @NonNull ImageView ivKycBanner,
      @NonNull ImageView ivKycTile, @NonNull ImageView ivLogo, @NonNull ImageView ivLogoT2,
      @NonNull ImageView ivManageCard, @NonNull ImageView ivManageCardArrow,
      @NonNull ImageView ivReimbursement, @NonNull ImageView ivTransferToPlatform,
      @NonNull ConstraintLayout llCard, @NonNull LinearLayout llCardActions,
      @NonNull LinearLayout llCardBalance, @NonNull LinearLayout llCardDetails,
      @NonNull LinearLayout llCardRbl, @NonNull View llCardRblShimmer,
      @NonNull ConstraintLayout llCardShimmer, @NonNull CardView llCardViewShimmer,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llKyc,
      @NonNull LinearLayout llKycDisclaimer, @NonNull LinearLayout llKycTile,
      @NonNull LinearLayout llManageCard, @NonNull LinearLayout llNetOff,
      @NonNull LinearLayout llRblSideDetailsShimmer, @NonNull LinearLayout llRegister,
      @NonNull LinearLayout llReimbursement, @NonNull ConstraintLayout llTransaction,
      @NonNull LinearLayout llTransactionsHistory,
      @NonNull ConstraintLayout llTransferToPlatform, @NonNull LinearLayout llWalletsKycDesc,
      @NonNull NestedScrollView plansParent, @NonNull RadioButton rbLvqk,
      @NonNull RadioButton rbRbl, @NonNull RadioGroup rgYapMulticards,
      @NonNull LinearLayout rlActivate, @NonNull RelativeLayout rlCardView,
      @NonNull RelativeLayout rlKycDesc, @NonNull RecyclerView rvMyWallets,
      @NonNull RecyclerView rvTransactions, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull LinearLayout transferToPlatform, @NonNull TextView tvAccBal,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceRbl, @NonNull TextView tvBtnSubtext,
      @NonNull TextView tvCardExpiry, @NonNull TextView tvCardHolderName,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNo, @NonNull TextView tvCardNotActivated,
      @NonNull TextView tvCardPromptHint, @NonNull TextView tvKycBanner, @NonNull TextView tvKycNt,
      @NonNull TextView tvKycStatus, @NonNull TextView tvMyWallets,
      @NonNull TextView tvNoTransactions, @NonNull TextView tvNoTransactions1,
      @NonNull TextView tvReimbursement, @NonNull TextView tvRetryMsg,
      @NonNull TextView tvStatusCheck, @NonNull TextView tvStatusCheck11,
      @NonNull TextView tvSupportText, @NonNull RelativeLayout tvTempBlockDisclaimer,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalBal, @NonNull TextView tvTtp,
      @NonNull TextView tvUserName, @NonNull View viewActivate, @NonNull View viewKyc,
      @NonNull View viewSepKyc, @NonNull View viewSepReimbursement, @NonNull View viewSepTtp,
      @NonNull ProgressBar yapProgressbar) {
    // Each final field is assigned exactly once, straight from its parameter, so the binding keeps
    // the very view objects that bind found. No field can be reassigned later.
    this.rootView = rootView;
    this.btnActivateCard = btnActivateCard;
    this.btnAddPoints = btnAddPoints;
    this.btnCardDetails = btnCardDetails;
    this.btnKyc = btnKyc;
    this.btnKycTile = btnKycTile;
    this.btnManageCard = btnManageCard;
    this.btnReimbursement = btnReimbursement;
    this.btnRetry = btnRetry;
    this.btnTransactions = btnTransactions;
    this.btnTransferToPlatform = btnTransferToPlatform;
    this.btnViewAll = btnViewAll;
    this.btnYapRegister = btnYapRegister;
    this.cardViewItemLvqk = cardViewItemLvqk;
    this.clKycTile = clKycTile;
    this.clManageCard = clManageCard;
    this.clManageCard1 = clManageCard1;
    this.clReimbursement = clReimbursement;
    this.clStatusCheck = clStatusCheck;
    this.homeCardView = homeCardView;
    this.ivAddBalance = ivAddBalance;
    this.ivArrowHistory = ivArrowHistory;
    this.ivArrowKyc = ivArrowKyc;
    this.ivArrowReimbursement = ivArrowReimbursement;
    this.ivArrowTtp = ivArrowTtp;
    this.ivCardName = ivCardName;
    this.ivHistory = ivHistory;
    this.ivKycBanner = ivKycBanner;
    this.ivKycTile = ivKycTile;
    this.ivLogo = ivLogo;
    this.ivLogoT2 = ivLogoT2;
    this.ivManageCard = ivManageCard;
    this.ivManageCardArrow = ivManageCardArrow;
    this.ivReimbursement = ivReimbursement;
    this.ivTransferToPlatform = ivTransferToPlatform;
    this.llCard = llCard;
    this.llCardActions = llCardActions;
    this.llCardBalance = llCardBalance;
    this.llCardDetails = llCardDetails;
    this.llCardRbl = llCardRbl;
    this.llCardRblShimmer = llCardRblShimmer;
    this.llCardShimmer = llCardShimmer;
    this.llCardViewShimmer = llCardViewShimmer;
    this.llDetails = llDetails;
    this.llKyc = llKyc;
    this.llKycDisclaimer = llKycDisclaimer;
    this.llKycTile = llKycTile;
    this.llManageCard = llManageCard;
    this.llNetOff = llNetOff;
    this.llRblSideDetailsShimmer = llRblSideDetailsShimmer;
    this.llRegister = llRegister;
    this.llReimbursement = llReimbursement;
    this.llTransaction = llTransaction;
    this.llTransactionsHistory = llTransactionsHistory;
    this.llTransferToPlatform = llTransferToPlatform;
    this.llWalletsKycDesc = llWalletsKycDesc;
    this.plansParent = plansParent;
    this.rbLvqk = rbLvqk;
    this.rbRbl = rbRbl;
    this.rgYapMulticards = rgYapMulticards;
    this.rlActivate = rlActivate;
    this.rlCardView = rlCardView;
    this.rlKycDesc = rlKycDesc;
    this.rvMyWallets = rvMyWallets;
    this.rvTransactions = rvTransactions;
    this.shimmerViewContainer = shimmerViewContainer;
    this.transferToPlatform = transferToPlatform;
    this.tvAccBal = tvAccBal;
    this.tvBalance = tvBalance;
    this.tvBalanceRbl = tvBalanceRbl;
    this.tvBtnSubtext = tvBtnSubtext;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.tvCardNotActivated = tvCardNotActivated;
    this.tvCardPromptHint = tvCardPromptHint;
    this.tvKycBanner = tvKycBanner;
    this.tvKycNt = tvKycNt;
    this.tvKycStatus = tvKycStatus;
    this.tvMyWallets = tvMyWallets;
    this.tvNoTransactions = tvNoTransactions;
    this.tvNoTransactions1 = tvNoTransactions1;
    this.tvReimbursement = tvReimbursement;
    this.tvRetryMsg = tvRetryMsg;
    this.tvStatusCheck = tvStatusCheck;
    this.tvStatusCheck11 = tvStatusCheck11;
    this.tvSupportText = tvSupportText;
    this.tvTempBlockDisclaimer = tvTempBlockDisclaimer;
    this.tvTitle = tvTitle;
    this.tvTotalBal = tvTotalBal;
    this.tvTtp = tvTtp;
    this.tvUserName = tvUserName;
    this.viewActivate = viewActivate;
    this.viewKyc = viewKyc;
    this.viewSepKyc = viewSepKyc;
    this.viewSepReimbursement = viewSepReimbursement;
    this.viewSepTtp = viewSepTtp;
    this.yapProgressbar = yapProgressbar;
  }

  /**
   * The return type is narrowed from the interface's View to RelativeLayout, so callers get the
   * root's concrete type without casting. Every call returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is a convenience for callers that have no parent container at hand.
   */
  @NonNull
  public static YapHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is created with no parent. Because the inflater has no parent from which to build
    // LayoutParams for the root element, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater can build LayoutParams for the root from the layout's
   * attributes. attachToParent decides only whether the root is then added to that parent.
   */
  @NonNull
  public static YapHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attachToParent is true. With false,
    // inflate returns the layout's own root rather than the parent, and bind needs that root.
    // Attaching is done explicitly on the following lines instead.
    View root = inflater.inflate(R.layout.yap_home_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      // With attachToParent false, a null parent is accepted. Because addView runs before bind, a
      // failing bind leaves the new root already attached.
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was added to a parent. Its result is the
    // same in both cases.
    return bind(root);
  }

  /**
   * This can be used on a root that was inflated elsewhere, as long as that root is a
   * RelativeLayout and contains every required id. Views are found by id, not by position, so
   * nesting depth does not matter.
   */
  @NonNull
  public static YapHomeScreenBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Every path inside this labeled block either breaks out or returns the new binding. Reaching
    // the statements after the block therefore always means that some lookup came back null.
    missingId: {
      // id is overwritten just before each lookup. At any break it therefore equals the id of the
      // view that was just found missing.
      id = R.id.btn_activate_card;
      // The generic lookup result is assigned to the declared local type. A view of an
      // incompatible class throws a ClassCastException at this assignment rather than yielding
      // null, so a wrong type never reaches the missing-id message.
      TextView btnActivateCard = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateCard == null) {
        // The break leaves the block with id still holding R.id.btn_activate_card. The code after
        // the block reads that value to name the absent view.
        break missingId;
      }

      id = R.id.btn_add_points;
      Button btnAddPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPoints == null) {
        break missingId;
      }

      id = R.id.btn_card_details;
      TextView btnCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDetails == null) {
        break missingId;
      }

      // Only the first absent id, in this fixed order, is reported. If btn_kyc and tv_title were
      // both missing, the first three lookups would succeed, btn_kyc would return null and break
      // here, and tv_title would never be checked. The message would name btn_kyc alone.
      id = R.id.btn_kyc;
      TextView btnKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnKyc == null) {
        break missingId;
      }

      id = R.id.btn_kyc_tile;
      TextView btnKycTile = ViewBindings.findChildViewById(rootView, id);
      if (btnKycTile == null) {
        break missingId;
      }

      id = R.id.btn_manage_card;
      TextView btnManageCard = ViewBindings.findChildViewById(rootView, id);
      if (btnManageCard == null) {
        break missingId;
      }

      id = R.id.btn_reimbursement;
      TextView btnReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (btnReimbursement == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_transactions;
      TextView btnTransactions = ViewBindings.findChildViewById(rootView, id);
      if (btnTransactions == null) {
        break missingId;
      }

      id = R.id.btn_transfer_to_platform;
      TextView btnTransferToPlatform = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferToPlatform == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      Button btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.btn_yap_register;
      Button btnYapRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnYapRegister == null) {
        break missingId;
      }

      // The lookup uses the androidx CardView type, the one imported above. A framework or other
      // CardView class in the layout would not match this type.
      id = R.id.card_view_item_lvqk;
      CardView cardViewItemLvqk = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemLvqk == null) {
        break missingId;
      }

      id = R.id.cl_kyc_tile;
      ConstraintLayout clKycTile = ViewBindings.findChildViewById(rootView, id);
      if (clKycTile == null) {
        break missingId;
      }

      id = R.id.cl_manage_card;
      ConstraintLayout clManageCard = ViewBindings.findChildViewById(rootView, id);
      if (clManageCard == null) {
        break missingId;
      }

      id = R.id.cl_manage_card1;
      ConstraintLayout clManageCard1 = ViewBindings.findChildViewById(rootView, id);
      if (clManageCard1 == null) {
        break missingId;
      }

      id = R.id.cl_reimbursement;
      ConstraintLayout clReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (clReimbursement == null) {
        break missingId;
      }

      id = R.id.cl_status_check;
      ConstraintLayout clStatusCheck = ViewBindings.findChildViewById(rootView, id);
      if (clStatusCheck == null) {
        break missingId;
      }

      id = R.id.home_card_view;
      ImageView homeCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeCardView == null) {
        break missingId;
      }

      id = R.id.iv_add_balance;
      ImageView ivAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBalance == null) {
        break missingId;
      }

      id = R.id.iv_arrow_history;
      ImageView ivArrowHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowHistory == null) {
        break missingId;
      }

      id = R.id.iv_arrow_kyc;
      ImageView ivArrowKyc = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowKyc == null) {
        break missingId;
      }

      id = R.id.iv_arrow_reimbursement;
      ImageView ivArrowReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowReimbursement == null) {
        break missingId;
      }

      id = R.id.iv_arrow_ttp;
      ImageView ivArrowTtp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTtp == null) {
        break missingId;
      }

      id = R.id.iv_card_name;
      ImageView ivCardName = ViewBindings.findChildViewById(rootView, id);
      if (ivCardName == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_kyc_banner;
      ImageView ivKycBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivKycBanner == null) {
        break missingId;
      }

      id = R.id.iv_kyc_tile;
      ImageView ivKycTile = ViewBindings.findChildViewById(rootView, id);
      if (ivKycTile == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_t2;
      ImageView ivLogoT2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoT2 == null) {
        break missingId;
      }

      id = R.id.iv_manage_card;
      ImageView ivManageCard = ViewBindings.findChildViewById(rootView, id);
      if (ivManageCard == null) {
        break missingId;
      }

      id = R.id.iv_manage_card_arrow;
      ImageView ivManageCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivManageCardArrow == null) {
        break missingId;
      }

      id = R.id.iv_reimbursement;
      ImageView ivReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (ivReimbursement == null) {
        break missingId;
      }

      id = R.id.iv_transfer_to_platform;
      ImageView ivTransferToPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferToPlatform == null) {
        break missingId;
      }

      // ll_card is requested as a ConstraintLayout. This is where a layout change to another
      // container class would surface, as a cast failure.
      id = R.id.ll_card;
      ConstraintLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_card_actions;
      LinearLayout llCardActions = ViewBindings.findChildViewById(rootView, id);
      if (llCardActions == null) {
        break missingId;
      }

      id = R.id.ll_card_balance;
      LinearLayout llCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (llCardBalance == null) {
        break missingId;
      }

      id = R.id.ll_card_details;
      LinearLayout llCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCardDetails == null) {
        break missingId;
      }

      id = R.id.ll_card_rbl;
      LinearLayout llCardRbl = ViewBindings.findChildViewById(rootView, id);
      if (llCardRbl == null) {
        break missingId;
      }

      // Because the local is typed as View, this lookup cannot fail on type. Only a missing id
      // stops it.
      id = R.id.ll_card_rbl_shimmer;
      View llCardRblShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llCardRblShimmer == null) {
        break missingId;
      }

      id = R.id.ll_card_shimmer;
      ConstraintLayout llCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llCardShimmer == null) {
        break missingId;
      }

      id = R.id.ll_card_view_shimmer;
      CardView llCardViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llCardViewShimmer == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_kyc;
      LinearLayout llKyc = ViewBindings.findChildViewById(rootView, id);
      if (llKyc == null) {
        break missingId;
      }

      id = R.id.ll_kyc_disclaimer;
      LinearLayout llKycDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llKycDisclaimer == null) {
        break missingId;
      }

      id = R.id.ll_kyc_tile;
      LinearLayout llKycTile = ViewBindings.findChildViewById(rootView, id);
      if (llKycTile == null) {
        break missingId;
      }

      id = R.id.ll_manage_card;
      LinearLayout llManageCard = ViewBindings.findChildViewById(rootView, id);
      if (llManageCard == null) {
        break missingId;
      }

      id = R.id.ll_net_off;
      LinearLayout llNetOff = ViewBindings.findChildViewById(rootView, id);
      if (llNetOff == null) {
        break missingId;
      }

      id = R.id.ll_rbl_side_details_shimmer;
      LinearLayout llRblSideDetailsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llRblSideDetailsShimmer == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.ll_reimbursement;
      LinearLayout llReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (llReimbursement == null) {
        break missingId;
      }

      id = R.id.ll_transaction;
      ConstraintLayout llTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llTransaction == null) {
        break missingId;
      }

      id = R.id.ll_transactions_history;
      LinearLayout llTransactionsHistory = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionsHistory == null) {
        break missingId;
      }

      id = R.id.ll_transfer_to_platform;
      ConstraintLayout llTransferToPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llTransferToPlatform == null) {
        break missingId;
      }

      id = R.id.ll_wallets_kyc_desc;
      LinearLayout llWalletsKycDesc = ViewBindings.findChildViewById(rootView, id);
      if (llWalletsKycDesc == null) {
        break missingId;
      }

      // The NestedScrollView is found by id like the others, even though it may contain many of
      // the views looked up after it. Search order follows this list, not the view tree.
      id = R.id.plans_parent;
      NestedScrollView plansParent = ViewBindings.findChildViewById(rootView, id);
      if (plansParent == null) {
        break missingId;
      }

      id = R.id.rb_lvqk;
      RadioButton rbLvqk = ViewBindings.findChildViewById(rootView, id);
      if (rbLvqk == null) {
        break missingId;
      }

      id = R.id.rb_rbl;
      RadioButton rbRbl = ViewBindings.findChildViewById(rootView, id);
      if (rbRbl == null) {
        break missingId;
      }

      id = R.id.rg_yap_multicards;
      RadioGroup rgYapMulticards = ViewBindings.findChildViewById(rootView, id);
      if (rgYapMulticards == null) {
        break missingId;
      }

      // rl_activate is requested as a LinearLayout, matching the field's declared type rather than
      // its prefix.
      id = R.id.rl_activate;
      LinearLayout rlActivate = ViewBindings.findChildViewById(rootView, id);
      if (rlActivate == null) {
        break missingId;
      }

      id = R.id.rl_card_view;
      RelativeLayout rlCardView = ViewBindings.findChildViewById(rootView, id);
      if (rlCardView == null) {
        break missingId;
      }

      id = R.id.rl_kyc_desc;
      RelativeLayout rlKycDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlKycDesc == null) {
        break missingId;
      }

      id = R.id.rv_my_wallets;
      RecyclerView rvMyWallets = ViewBindings.findChildViewById(rootView, id);
      if (rvMyWallets == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      // The shimmer container is requested with its library type. The lookup returns whatever view
      // holds the id, and the assignment checks that type.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.transfer_to_platform;
      LinearLayout transferToPlatform = ViewBindings.findChildViewById(rootView, id);
      if (transferToPlatform == null) {
        break missingId;
      }

      id = R.id.tv_acc_bal;
      TextView tvAccBal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccBal == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_rbl;
      TextView tvBalanceRbl = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceRbl == null) {
        break missingId;
      }

      id = R.id.tv_btn_subtext;
      TextView tvBtnSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubtext == null) {
        break missingId;
      }

      id = R.id.tv_card_expiry;
      TextView tvCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpiry == null) {
        break missingId;
      }

      id = R.id.tv_card_holder_name;
      TextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_card_not_activated;
      TextView tvCardNotActivated = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNotActivated == null) {
        break missingId;
      }

      id = R.id.tv_card_prompt_hint;
      TextView tvCardPromptHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPromptHint == null) {
        break missingId;
      }

      id = R.id.tv_kyc_banner;
      TextView tvKycBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvKycBanner == null) {
        break missingId;
      }

      id = R.id.tv_kyc_nt;
      TextView tvKycNt = ViewBindings.findChildViewById(rootView, id);
      if (tvKycNt == null) {
        break missingId;
      }

      id = R.id.tv_kyc_status;
      TextView tvKycStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvKycStatus == null) {
        break missingId;
      }

      id = R.id.tv_my_wallets;
      TextView tvMyWallets = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWallets == null) {
        break missingId;
      }

      id = R.id.tv_no_transactions;
      TextView tvNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTransactions == null) {
        break missingId;
      }

      // This is a separate lookup from tv_no_transactions. A layout that keeps only one of the two
      // ids fails here or at the earlier check.
      id = R.id.tv_no_transactions1;
      TextView tvNoTransactions1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTransactions1 == null) {
        break missingId;
      }

      id = R.id.tv_reimbursement;
      TextView tvReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursement == null) {
        break missingId;
      }

      id = R.id.tv_retry_msg;
      TextView tvRetryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryMsg == null) {
        break missingId;
      }

      id = R.id.tv_status_check;
      TextView tvStatusCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCheck == null) {
        break missingId;
      }

      id = R.id.tv_status_check11;
      TextView tvStatusCheck11 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCheck11 == null) {
        break missingId;
      }

      id = R.id.tv_support_text;
      TextView tvSupportText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportText == null) {
        break missingId;
      }

      // This lookup expects a RelativeLayout under tv_temp_block_disclaimer. A TextView there
      // would pass the null check but fail at the assignment with a ClassCastException.
      id = R.id.tv_temp_block_disclaimer;
      RelativeLayout tvTempBlockDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTempBlockDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_bal;
      TextView tvTotalBal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBal == null) {
        break missingId;
      }

      id = R.id.tv_ttp;
      TextView tvTtp = ViewBindings.findChildViewById(rootView, id);
      if (tvTtp == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_activate;
      View viewActivate = ViewBindings.findChildViewById(rootView, id);
      if (viewActivate == null) {
        break missingId;
      }

      id = R.id.view_kyc;
      View viewKyc = ViewBindings.findChildViewById(rootView, id);
      if (viewKyc == null) {
        break missingId;
      }

      id = R.id.view_sep_kyc;
      View viewSepKyc = ViewBindings.findChildViewById(rootView, id);
      if (viewSepKyc == null) {
        break missingId;
      }

      id = R.id.view_sep_reimbursement;
      View viewSepReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (viewSepReimbursement == null) {
        break missingId;
      }

      id = R.id.view_sep_ttp;
      View viewSepTtp = ViewBindings.findChildViewById(rootView, id);
      if (viewSepTtp == null) {
        break missingId;
      }

      // This is the final lookup. If it succeeds, every required view has been found and the
      // method can build the binding.
      id = R.id.yap_progressbar;
      ProgressBar yapProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (yapProgressbar == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups have succeeded. Passing, for example,
      // a FrameLayout root that contains every id would pass each null check and then throw a
      // ClassCastException here. The arguments follow the constructor's parameter order one for
      // one.
      return new YapHomeScreenBinding((RelativeLayout) rootView, btnActivateCard, btnAddPoints,
          btnCardDetails, btnKyc, btnKycTile, btnManageCard, btnReimbursement, btnRetry,
          btnTransactions, btnTransferToPlatform, btnViewAll, btnYapRegister, cardViewItemLvqk,
          clKycTile, clManageCard, clManageCard1, clReimbursement, clStatusCheck, homeCardView,
          ivAddBalance, ivArrowHistory, ivArrowKyc, ivArrowReimbursement, ivArrowTtp, ivCardName,
          ivHistory, ivKycBanner, ivKycTile, ivLogo, ivLogoT2, ivManageCard, ivManageCardArrow,
          ivReimbursement, ivTransferToPlatform, llCard, llCardActions, llCardBalance,
          llCardDetails, llCardRbl, llCardRblShimmer, llCardShimmer, llCardViewShimmer, llDetails,
          llKyc, llKycDisclaimer, llKycTile, llManageCard, llNetOff, llRblSideDetailsShimmer,
          llRegister, llReimbursement, llTransaction, llTransactionsHistory, llTransferToPlatform,
          llWalletsKycDesc, plansParent, rbLvqk, rbRbl, rgYapMulticards, rlActivate, rlCardView,
          rlKycDesc, rvMyWallets, rvTransactions, shimmerViewContainer, transferToPlatform, tvAccBal,
          tvBalance, tvBalanceRbl, tvBtnSubtext, tvCardExpiry, tvCardHolderName, tvCardName,
          tvCardNo, tvCardNotActivated, tvCardPromptHint, tvKycBanner, tvKycNt, tvKycStatus,
          tvMyWallets, tvNoTransactions, tvNoTransactions1, tvReimbursement, tvRetryMsg,
          tvStatusCheck, tvStatusCheck11, tvSupportText, tvTempBlockDisclaimer, tvTitle, tvTotalBal,
          tvTtp, tvUserName, viewActivate, viewKyc, viewSepKyc, viewSepReimbursement, viewSepTtp,
          yapProgressbar);
    }
    // This line is reached only through a break, so id is the first missing view's id.
    // getResourceName returns the full name in the package:type/entry form, ending in ":id/" and
    // the entry, such as btn_kyc. It uses the resources of the view that was passed in.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, not a custom exception, so a caller that
    // wants to handle a missing view must catch that type. The message is the fixed prefix
    // followed by the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
