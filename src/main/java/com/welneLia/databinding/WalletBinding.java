/*
 * Binds the views of the wallet screen's layout into one object that holds a typed, non-null
 * reference for each view ID it uses. The one-argument inflate delegates to the three-argument
 * inflate, which inflates R.layout.wallet, optionally attaches the result to a parent and hands
 * the root to bind. bind looks up every ID under that root in a fixed order and stops at the first
 * lookup that returns null, throwing a NullPointerException that names the missing ID. Only when
 * all lookups succeed does bind call the private constructor, which copies each view into a final
 * field. Callers then read views through the public fields and get the root through getRoot.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/**
 * Immutable holder: every field is final and is set once in the private constructor, so the views
 * a caller reads are fixed for the life of the binding. A new instance is needed for each inflated
 * or bound view tree.
 */
public final class WalletBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which the ViewBinding interface
   * requires. It is declared as a RelativeLayout because bind casts the root it is given to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Button fields from here to cashOut are found by ID under the root. Their types match the
   * casts made implicitly by the generic findChildViewById calls in bind.
   */
  @NonNull
  public final Button allTransaction;

  @NonNull
  public final Button btnAddPoints;

  @NonNull
  public final Button btnAddVoucher;

  @NonNull
  public final Button btnBankTransfer;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final Button btnReimbursement;

  @NonNull
  public final Button btnRetryHome;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final Button cashOut;

  /**
   * The cv-prefixed fields are LinearLayout containers. They are bound separately from the Buttons
   * of similar names, so a caller that changes visibility or handles clicks must pick the
   * container or the Button explicitly.
   */
  @NonNull
  public final LinearLayout cvAddPoints;

  @NonNull
  public final LinearLayout cvAddVoucher;

  @NonNull
  public final LinearLayout cvAllTransaction;

  @NonNull
  public final LinearLayout cvCashOut;

  @NonNull
  public final LinearLayout cvMain;

  @NonNull
  public final LinearLayout cvRedeem;

  @NonNull
  public final LinearLayout cvReimbursement;

  @NonNull
  public final LinearLayout cvWalletTransfer;

  @NonNull
  public final ImageView imageRightArrow;

  @NonNull
  public final ImageView imageView5;

  /**
   * Three ConstraintLayout sections, the only fields of that type. If the layout file changes one
   * of these IDs to another view type, bind fails at run time with a ClassCastException rather
   * than returning null.
   */
  @NonNull
  public final ConstraintLayout layoutMyWalletWtc;

  @NonNull
  public final ConstraintLayout layoutTotalTpCares;

  @NonNull
  public final ConstraintLayout layoutTotalWalletWtc;

  /**
   * The ll-prefixed fields are further LinearLayout groups. Like every field here, each is
   * required: bind throws if any one of them is absent from the inflated tree.
   */
  @NonNull
  public final LinearLayout llAddPoints;

  @NonNull
  public final LinearLayout llBankPointTransfer;

  @NonNull
  public final LinearLayout llPendingCashback;

  @NonNull
  public final LinearLayout llWalletPendingCashback;

  @NonNull
  public final LinearLayout llWallets;

  @NonNull
  public final ImageView myWalletAddPointsWtc;

  @NonNull
  public final TextView myWalletBalanceWtc;

  @NonNull
  public final TextView myWalletPointsWtc;

  /**
   * A container for the empty-result state. Callers read it like any other field, and the binding
   * itself never changes its visibility.
   */
  @NonNull
  public final LinearLayout noResultScreen;

  @NonNull
  public final TextView pendingCashbackValue;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final LinearLayout pllBankPointTransfer;

  /**
   * Despite its name this is a RelativeLayout, not a list. The RecyclerView of this layout is
   * walletRv.
   */
  @NonNull
  public final RelativeLayout rv;

  /**
   * A container from the Facebook shimmer library, bound like any other child view. Starting or
   * stopping its animation is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView totalTpPointsImage;

  @NonNull
  public final TextView totalWalletBalanceWtc;

  @NonNull
  public final ImageView totalWalletImage;

  @NonNull
  public final TextView totalWalletPointsWtc;

  @NonNull
  public final TextView tvCarePoints;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final TextView tvMyWalletWtc;

  @NonNull
  public final TextView tvPendingCashback;

  @NonNull
  public final TextView tvRetryHome;

  @NonNull
  public final TextView tvTotalCaresPoints;

  @NonNull
  public final TextView tvTotalWalletPoints;

  @NonNull
  public final TextView tvTotalWalletWtc;

  @NonNull
  public final ImageView walletEmpty;

  /**
   * walletFailure and walletSuccess are both RelativeLayout containers bound alongside each other.
   * Which one is visible at a time is decided outside this class, since the binding only stores
   * references.
   */
  @NonNull
  public final RelativeLayout walletFailure;

  @NonNull
  public final TextView walletHeader;

  @NonNull
  public final ProgressBar walletProgress;

  /**
   * The only RecyclerView in the binding. Its adapter and layout manager are not set here and must
   * be supplied by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView walletRv;

  @NonNull
  public final ImageView walletScreenImg;

  @NonNull
  public final RelativeLayout walletSuccess;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view. The parameter order must line up exactly with the
   * argument list in bind. Two neighbouring parameters of the same type, such as two Buttons,
   * could be swapped without any compile error.
   */
  private WalletBinding(@NonNull RelativeLayout rootView, @NonNull Button allTransaction,
      @NonNull Button btnAddPoints, @NonNull Button btnAddVoucher, @NonNull Button btnBankTransfer,
      @NonNull Button btnRedeem, @NonNull Button btnReimbursement, @NonNull Button btnRetryHome,
      @NonNull Button btnTransfer, @NonNull Button cashOut, @NonNull LinearLayout cvAddPoints,
      @NonNull LinearLayout cvAddVoucher, @NonNull LinearLayout cvAllTransaction,
      @NonNull LinearLayout cvCashOut, @NonNull LinearLayout cvMain, @NonNull LinearLayout cvRedeem,
      @NonNull LinearLayout cvReimbursement, @NonNull LinearLayout cvWalletTransfer,
      @NonNull ImageView imageRightArrow, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout layoutMyWalletWtc, @NonNull ConstraintLayout layoutTotalTpCares,
      @NonNull ConstraintLayout layoutTotalWalletWtc, @NonNull LinearLayout llAddPoints,
      @NonNull LinearLayout llBankPointTransfer, @NonNull LinearLayout llPendingCashback,
      @NonNull LinearLayout llWalletPendingCashback, @NonNull LinearLayout llWallets,
      @NonNull ImageView myWalletAddPointsWtc, @NonNull TextView myWalletBalanceWtc,
      @NonNull TextView myWalletPointsWtc, @NonNull LinearLayout noResultScreen,
      @NonNull TextView pendingCashbackValue, @NonNull TextView pendingText,
      @NonNull LinearLayout pllBankPointTransfer, @NonNull RelativeLayout rv,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ImageView totalTpPointsImage,
      @NonNull TextView totalWalletBalanceWtc, @NonNull ImageView totalWalletImage,
      @NonNull TextView totalWalletPointsWtc, @NonNull TextView tvCarePoints,
      @NonNull TextView tvFailure, @NonNull TextView tvMyWalletWtc,
      @NonNull TextView tvPendingCashback, @NonNull TextView tvRetryHome,
      @NonNull TextView tvTotalCaresPoints, @NonNull TextView tvTotalWalletPoints,
      @NonNull TextView tvTotalWalletWtc, @NonNull ImageView walletEmpty,
      @NonNull RelativeLayout walletFailure, @NonNull TextView walletHeader,
      @NonNull ProgressBar walletProgress, @NonNull RecyclerView walletRv,
      @NonNull ImageView walletScreenImg, @NonNull RelativeLayout walletSuccess) {
    // Plain field assignments, one per parameter. No view is touched or configured, so building
    // the binding has no effect on the view tree.
    this.rootView = rootView;
    this.allTransaction = allTransaction;
    this.btnAddPoints = btnAddPoints;
    this.btnAddVoucher = btnAddVoucher;
    this.btnBankTransfer = btnBankTransfer;
    this.btnRedeem = btnRedeem;
    this.btnReimbursement = btnReimbursement;
    this.btnRetryHome = btnRetryHome;
    this.btnTransfer = btnTransfer;
    this.cashOut = cashOut;
    this.cvAddPoints = cvAddPoints;
    this.cvAddVoucher = cvAddVoucher;
    this.cvAllTransaction = cvAllTransaction;
    this.cvCashOut = cvCashOut;
    this.cvMain = cvMain;
    this.cvRedeem = cvRedeem;
    this.cvReimbursement = cvReimbursement;
    this.cvWalletTransfer = cvWalletTransfer;
    this.imageRightArrow = imageRightArrow;
    this.imageView5 = imageView5;
    this.layoutMyWalletWtc = layoutMyWalletWtc;
    this.layoutTotalTpCares = layoutTotalTpCares;
    this.layoutTotalWalletWtc = layoutTotalWalletWtc;
    this.llAddPoints = llAddPoints;
    this.llBankPointTransfer = llBankPointTransfer;
    this.llPendingCashback = llPendingCashback;
    this.llWalletPendingCashback = llWalletPendingCashback;
    this.llWallets = llWallets;
    this.myWalletAddPointsWtc = myWalletAddPointsWtc;
    this.myWalletBalanceWtc = myWalletBalanceWtc;
    this.myWalletPointsWtc = myWalletPointsWtc;
    this.noResultScreen = noResultScreen;
    this.pendingCashbackValue = pendingCashbackValue;
    this.pendingText = pendingText;
    this.pllBankPointTransfer = pllBankPointTransfer;
    this.rv = rv;
    this.shimmerViewContainer = shimmerViewContainer;
    this.totalTpPointsImage = totalTpPointsImage;
    this.totalWalletBalanceWtc = totalWalletBalanceWtc;
    this.totalWalletImage = totalWalletImage;
    this.totalWalletPointsWtc = totalWalletPointsWtc;
    this.tvCarePoints = tvCarePoints;
    this.tvFailure = tvFailure;
    this.tvMyWalletWtc = tvMyWalletWtc;
    this.tvPendingCashback = tvPendingCashback;
    this.tvRetryHome = tvRetryHome;
    this.tvTotalCaresPoints = tvTotalCaresPoints;
    this.tvTotalWalletPoints = tvTotalWalletPoints;
    this.tvTotalWalletWtc = tvTotalWalletWtc;
    this.walletEmpty = walletEmpty;
    this.walletFailure = walletFailure;
    this.walletHeader = walletHeader;
    this.walletProgress = walletProgress;
    this.walletRv = walletRv;
    this.walletScreenImg = walletScreenImg;
    this.walletSuccess = walletSuccess;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant RelativeLayout return type. Callers can
   * therefore use the root as a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, or that inflate produced, on every call.
    return rootView;
  }

  /**
   * Convenience form for when there is no parent, for example when an activity passes the root to
   * setContentView. With a null parent, LayoutInflater does not build LayoutParams from the
   * layout's root attributes.
   */
  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false. With a null parent and
   * attachToParent set to true, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, even when the caller asks to attach. This makes
    // LayoutInflater return the layout's own root rather than the parent. The parent is still
    // passed so that the root gets LayoutParams built for that parent type.
    View root = inflater.inflate(R.layout.wallet, parent, false);
    // Attaches by hand only after inflation returned the layout's root. Each call therefore adds
    // one new child to parent, and calling it twice with true adds two copies.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view failure in bind occurs with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree, for example a view created by a fragment or list adapter.
   * rootView must be the RelativeLayout root of the wallet layout: any other view that contains
   * every ID still fails at the final cast with a ClassCastException.
   */
  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a break leaves the labelled block, id still
    // names the view that was not found, and the code after the block uses it to build the
    // message.
    int id;
    // Labelled block that serves as a single exit for failed lookups. Every break skips the return
    // and lands on the throw, and the only normal way out is the return at the end of the block.
    missingId: {
      id = R.id.all_transaction;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none is found. For example, if all_transaction is absent, id stays R.id.all_transaction
      // and the method throws before any other lookup runs.
      Button allTransaction = ViewBindings.findChildViewById(rootView, id);
      if (allTransaction == null) {
        break missingId;
      }

      id = R.id.btn_add_points;
      Button btnAddPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPoints == null) {
        break missingId;
      }

      id = R.id.btn_add_voucher;
      Button btnAddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVoucher == null) {
        break missingId;
      }

      id = R.id.btn_bank_transfer;
      Button btnBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnBankTransfer == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btn_reimbursement;
      Button btnReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (btnReimbursement == null) {
        break missingId;
      }

      id = R.id.btn_retry_home;
      Button btnRetryHome = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryHome == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.cash_out;
      Button cashOut = ViewBindings.findChildViewById(rootView, id);
      if (cashOut == null) {
        break missingId;
      }

      id = R.id.cv_add_points;
      LinearLayout cvAddPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvAddPoints == null) {
        break missingId;
      }

      id = R.id.cv_add_voucher;
      LinearLayout cvAddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvAddVoucher == null) {
        break missingId;
      }

      id = R.id.cv_all_transaction;
      LinearLayout cvAllTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cvAllTransaction == null) {
        break missingId;
      }

      id = R.id.cv_cash_out;
      LinearLayout cvCashOut = ViewBindings.findChildViewById(rootView, id);
      if (cvCashOut == null) {
        break missingId;
      }

      id = R.id.cv_main;
      LinearLayout cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.cv_redeem;
      LinearLayout cvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (cvRedeem == null) {
        break missingId;
      }

      id = R.id.cv_reimbursement;
      LinearLayout cvReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (cvReimbursement == null) {
        break missingId;
      }

      id = R.id.cv_wallet_transfer;
      LinearLayout cvWalletTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cvWalletTransfer == null) {
        break missingId;
      }

      id = R.id.image_right_arrow;
      ImageView imageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageRightArrow == null) {
        break missingId;
      }

      // This lookup uses a camelCase resource ID, unlike its neighbours. Renaming the ID in the
      // layout changes the R.id constant referenced here, so this line and the field must change
      // with it.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layout_my_wallet_wtc;
      ConstraintLayout layoutMyWalletWtc = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyWalletWtc == null) {
        break missingId;
      }

      id = R.id.layout_total_tp_cares;
      ConstraintLayout layoutTotalTpCares = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalTpCares == null) {
        break missingId;
      }

      id = R.id.layout_total_wallet_wtc;
      ConstraintLayout layoutTotalWalletWtc = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalWalletWtc == null) {
        break missingId;
      }

      id = R.id.ll_add_points;
      LinearLayout llAddPoints = ViewBindings.findChildViewById(rootView, id);
      if (llAddPoints == null) {
        break missingId;
      }

      id = R.id.ll_bank_point_transfer;
      LinearLayout llBankPointTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llBankPointTransfer == null) {
        break missingId;
      }

      id = R.id.ll_pending_cashback;
      LinearLayout llPendingCashback = ViewBindings.findChildViewById(rootView, id);
      if (llPendingCashback == null) {
        break missingId;
      }

      id = R.id.ll_wallet_pending_cashback;
      LinearLayout llWalletPendingCashback = ViewBindings.findChildViewById(rootView, id);
      if (llWalletPendingCashback == null) {
        break missingId;
      }

      id = R.id.ll_wallets;
      LinearLayout llWallets = ViewBindings.findChildViewById(rootView, id);
      if (llWallets == null) {
        break missingId;
      }

      id = R.id.my_wallet_add_points_wtc;
      ImageView myWalletAddPointsWtc = ViewBindings.findChildViewById(rootView, id);
      if (myWalletAddPointsWtc == null) {
        break missingId;
      }

      id = R.id.my_wallet_balance_wtc;
      TextView myWalletBalanceWtc = ViewBindings.findChildViewById(rootView, id);
      if (myWalletBalanceWtc == null) {
        break missingId;
      }

      id = R.id.my_wallet_points_wtc;
      TextView myWalletPointsWtc = ViewBindings.findChildViewById(rootView, id);
      if (myWalletPointsWtc == null) {
        break missingId;
      }

      id = R.id.no_result_screen;
      LinearLayout noResultScreen = ViewBindings.findChildViewById(rootView, id);
      if (noResultScreen == null) {
        break missingId;
      }

      id = R.id.pending_cashback_value;
      TextView pendingCashbackValue = ViewBindings.findChildViewById(rootView, id);
      if (pendingCashbackValue == null) {
        break missingId;
      }

      id = R.id.pending_text;
      TextView pendingText = ViewBindings.findChildViewById(rootView, id);
      if (pendingText == null) {
        break missingId;
      }

      id = R.id.pll_bank_point_transfer;
      LinearLayout pllBankPointTransfer = ViewBindings.findChildViewById(rootView, id);
      if (pllBankPointTransfer == null) {
        break missingId;
      }

      // Looks up the RelativeLayout with ID rv. This is a different view from wallet_rv, which is
      // looked up later as the RecyclerView.
      id = R.id.rv;
      RelativeLayout rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.total_tp_points_image;
      ImageView totalTpPointsImage = ViewBindings.findChildViewById(rootView, id);
      if (totalTpPointsImage == null) {
        break missingId;
      }

      id = R.id.total_wallet_balance_wtc;
      TextView totalWalletBalanceWtc = ViewBindings.findChildViewById(rootView, id);
      if (totalWalletBalanceWtc == null) {
        break missingId;
      }

      id = R.id.total_wallet_image;
      ImageView totalWalletImage = ViewBindings.findChildViewById(rootView, id);
      if (totalWalletImage == null) {
        break missingId;
      }

      id = R.id.total_wallet_points_wtc;
      TextView totalWalletPointsWtc = ViewBindings.findChildViewById(rootView, id);
      if (totalWalletPointsWtc == null) {
        break missingId;
      }

      id = R.id.tv_care_points;
      TextView tvCarePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCarePoints == null) {
        break missingId;
      }

      id = R.id.tv_failure;
      TextView tvFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvFailure == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_wtc;
      TextView tvMyWalletWtc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletWtc == null) {
        break missingId;
      }

      id = R.id.tv_pending_cashback;
      TextView tvPendingCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCashback == null) {
        break missingId;
      }

      id = R.id.tv_retry_home;
      TextView tvRetryHome = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryHome == null) {
        break missingId;
      }

      id = R.id.tv_total_cares_points;
      TextView tvTotalCaresPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCaresPoints == null) {
        break missingId;
      }

      id = R.id.tv_total_wallet_points;
      TextView tvTotalWalletPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWalletPoints == null) {
        break missingId;
      }

      id = R.id.tv_total_wallet_wtc;
      TextView tvTotalWalletWtc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWalletWtc == null) {
        break missingId;
      }

      id = R.id.wallet_empty;
      ImageView walletEmpty = ViewBindings.findChildViewById(rootView, id);
      if (walletEmpty == null) {
        break missingId;
      }

      id = R.id.wallet_failure;
      RelativeLayout walletFailure = ViewBindings.findChildViewById(rootView, id);
      if (walletFailure == null) {
        break missingId;
      }

      id = R.id.wallet_header;
      TextView walletHeader = ViewBindings.findChildViewById(rootView, id);
      if (walletHeader == null) {
        break missingId;
      }

      id = R.id.wallet_progress;
      ProgressBar walletProgress = ViewBindings.findChildViewById(rootView, id);
      if (walletProgress == null) {
        break missingId;
      }

      // The generic lookup infers RecyclerView from the variable type. A view with this ID but of
      // another class makes this assignment throw a ClassCastException instead of returning null.
      id = R.id.wallet_rv;
      RecyclerView walletRv = ViewBindings.findChildViewById(rootView, id);
      if (walletRv == null) {
        break missingId;
      }

      id = R.id.wallet_screen_img;
      ImageView walletScreenImg = ViewBindings.findChildViewById(rootView, id);
      if (walletScreenImg == null) {
        break missingId;
      }

      // Last lookup in the chain. The lookups run in the order of the constructor parameters, so
      // when several views are missing, the error always reports the first one in that order.
      id = R.id.wallet_success;
      RelativeLayout walletSuccess = ViewBindings.findChildViewById(rootView, id);
      if (walletSuccess == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes rootView is a RelativeLayout,
      // which is true when it comes from inflate with this layout. The argument order follows the
      // constructor's parameter order one for one.
      return new WalletBinding((RelativeLayout) rootView, allTransaction, btnAddPoints,
          btnAddVoucher, btnBankTransfer, btnRedeem, btnReimbursement, btnRetryHome, btnTransfer,
          cashOut, cvAddPoints, cvAddVoucher, cvAllTransaction, cvCashOut, cvMain, cvRedeem,
          cvReimbursement, cvWalletTransfer, imageRightArrow, imageView5, layoutMyWalletWtc,
          layoutTotalTpCares, layoutTotalWalletWtc, llAddPoints, llBankPointTransfer,
          llPendingCashback, llWalletPendingCashback, llWallets, myWalletAddPointsWtc,
          myWalletBalanceWtc, myWalletPointsWtc, noResultScreen, pendingCashbackValue, pendingText,
          pllBankPointTransfer, rv, shimmerViewContainer, totalTpPointsImage, totalWalletBalanceWtc,
          totalWalletImage, totalWalletPointsWtc, tvCarePoints, tvFailure, tvMyWalletWtc,
          tvPendingCashback, tvRetryHome, tvTotalCaresPoints, tvTotalWalletPoints,
          tvTotalWalletWtc, walletEmpty, walletFailure, walletHeader, walletProgress, walletRv,
          walletScreenImg, walletSuccess);
    }
    // Turns the numeric ID into its resource name, for example "com.welneLia:id/wallet_rv",
    // so the message says which view is missing rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never get a partly filled
    // binding. The message ends with the resource name produced on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
