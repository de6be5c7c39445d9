/*
 * Binds the activity_bank_point_transfer layout, the largest of these screens, to 31 typed child
 * references plus its root. inflate turns the layout resource into a view tree and hands the root
 * to bind. bind walks the ids one by one, sorted by id name, and stops at the first view it cannot
 * find. Only a complete set reaches the private constructor, so a returned binding never holds a
 * null view. The included toolbar is wrapped in a ToolbarBinding, while the buttons, two EditText
 * inputs, ShimmerFrameLayout, ScrollView, RecyclerView and many TextViews are stored as they were
 * found. Callers read and update the screen only through these fields after getRoot() has been
 * attached.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/**
 * Each public field is fixed at construction, so a new tree, such as one inflated again after a
 * configuration change, needs a new binding from bind.
 */
public final class ActivityBankPointTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddNewAccount;

  @NonNull
  public final Button btnTransferPoints;

  @NonNull
  public final ConstraintLayout clTransferChargesContainer;

  @NonNull
  public final ConstraintLayout clWalletSelected;

  @NonNull
  public final CardView cvWalletSelectedShimmer;

  @NonNull
  public final EditText etAdditionalInformation;

  @NonNull
  public final EditText etPointsToTransfer;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRadioIcon;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final RecyclerView rvBankAccounts;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * A ScrollView inside the root, not the root itself. bind finds it by id like any other child.
   */
  @NonNull
  public final ScrollView svRoot;

  /**
   * Holds the nested ToolbarBinding for the included toolbar, not a plain View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdditionalInformation;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFinalAmt;

  @NonNull
  public final TextView tvFinalAmtTitle;

  @NonNull
  public final TextView tvMaxTransferLimit;

  @NonNull
  public final TextView tvMinTransferLimit;

  @NonNull
  public final TextView tvNoteDesc;

  @NonNull
  public final TextView tvPointToTransfer;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSelectBankAccount;

  @NonNull
  public final TextView tvSep1;

  @NonNull
  public final TextView tvSep2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransferChargesAmt;

  @NonNull
  public final TextView tvTransferChargesTitle;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvWalletName;

  /**
   * The constructor takes the root and then the 31 children in the same order as bind's call. Many
   * neighbouring parameters are all TextView, so reordering arguments would still compile but
   * would store views under the wrong names.
   */
  private ActivityBankPointTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddNewAccount, @NonNull Button btnTransferPoints,
      @NonNull ConstraintLayout clTransferChargesContainer,
      @NonNull ConstraintLayout clWalletSelected, @NonNull CardView cvWalletSelectedShimmer,
      @NonNull EditText etAdditionalInformation, @NonNull EditText etPointsToTransfer,
      @NonNull ImageView ivInfo, @NonNull ImageView ivRadioIcon, @NonNull ImageView ivWallet,
      @NonNull RecyclerView rvBankAccounts, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ScrollView svRoot, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAdditionalInformation, @NonNull TextView tvDesc, @NonNull TextView tvFinalAmt,
      @NonNull TextView tvFinalAmtTitle, @NonNull TextView tvMaxTransferLimit,
      @NonNull TextView tvMinTransferLimit, @NonNull TextView tvNoteDesc,
      @NonNull TextView tvPointToTransfer, @NonNull TextView tvPoints,
      @NonNull TextView tvSelectBankAccount, @NonNull TextView tvSep1, @NonNull TextView tvSep2,
      @NonNull TextView tvTitle, @NonNull TextView tvTransferChargesAmt,
      @NonNull TextView tvTransferChargesTitle, @NonNull TextView tvValidity,
      @NonNull TextView tvWalletName) {
    this.rootView = rootView;
    this.btnAddNewAccount = btnAddNewAccount;
    this.btnTransferPoints = btnTransferPoints;
    this.clTransferChargesContainer = clTransferChargesContainer;
    this.clWalletSelected = clWalletSelected;
    this.cvWalletSelectedShimmer = cvWalletSelectedShimmer;
    this.etAdditionalInformation = etAdditionalInformation;
    this.etPointsToTransfer = etPointsToTransfer;
    this.ivInfo = ivInfo;
    this.ivRadioIcon = ivRadioIcon;
    this.ivWallet = ivWallet;
    this.rvBankAccounts = rvBankAccounts;
    this.shimmer = shimmer;
    this.svRoot = svRoot;
    this.toolbar = toolbar;
    this.tvAdditionalInformation = tvAdditionalInformation;
    this.tvDesc = tvDesc;
    this.tvFinalAmt = tvFinalAmt;
    this.tvFinalAmtTitle = tvFinalAmtTitle;
    this.tvMaxTransferLimit = tvMaxTransferLimit;
    this.tvMinTransferLimit = tvMinTransferLimit;
    this.tvNoteDesc = tvNoteDesc;
    this.tvPointToTransfer = tvPointToTransfer;
    this.tvPoints = tvPoints;
    this.tvSelectBankAccount = tvSelectBankAccount;
    this.tvSep1 = tvSep1;
    this.tvSep2 = tvSep2;
    this.tvTitle = tvTitle;
    this.tvTransferChargesAmt = tvTransferChargesAmt;
    this.tvTransferChargesTitle = tvTransferChargesTitle;
    this.tvValidity = tvValidity;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankPointTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout parameters from a parent. The caller is responsible for
    // placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankPointTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned root equal to this layout's
    // root even when attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_point_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view lookup and failure check for this screen happens inside bind, whether the tree
    // came from inflate or from elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityBankPointTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // The checks run in the order of the id names. If several views are missing, only the first
      // in this order is reported, for example btn_add_new_account ahead of any tv_ id.
      id = R.id.btn_add_new_account;
      Button btnAddNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAccount == null) {
        break missingId;
      }

      id = R.id.btn_transfer_points;
      Button btnTransferPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferPoints == null) {
        break missingId;
      }

      id = R.id.cl_transfer_charges_container;
      // This ConstraintLayout is a descendant found by id, unlike the outer root that the
      // constructor receives through a cast.
      ConstraintLayout clTransferChargesContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTransferChargesContainer == null) {
        break missingId;
      }

      id = R.id.cl_wallet_selected;
      ConstraintLayout clWalletSelected = ViewBindings.findChildViewById(rootView, id);
      if (clWalletSelected == null) {
        break missingId;
      }

      id = R.id.cv_wallet_selected_shimmer;
      CardView cvWalletSelectedShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cvWalletSelectedShimmer == null) {
        break missingId;
      }

      id = R.id.et_additional_information;
      // The two input fields are held as EditText so that callers can read and set their text
      // through these references. bind itself sets no content.
      EditText etAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.et_points_to_transfer;
      EditText etPointsToTransfer = ViewBindings.findChildViewById(rootView, id);
      if (etPointsToTransfer == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_radio_icon;
      ImageView ivRadioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioIcon == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.rv_bank_accounts;
      RecyclerView rvBankAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvBankAccounts == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The ShimmerFrameLayout is bound like any other child. Binding does not start or stop its
      // effect.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.sv_root;
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include root is fetched as a plain View because only its id is known at this level.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Its children are resolved by ToolbarBinding.bind. The holder keeps that nested binding,
      // not the raw View.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_additional_information;
      TextView tvAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_final_amt;
      // tv_final_amt and tv_final_amt_title are separate ids. Lookups match the integer id
      // exactly, so neither one can resolve to the other.
      TextView tvFinalAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmt == null) {
        break missingId;
      }

      id = R.id.tv_final_amt_title;
      TextView tvFinalAmtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmtTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_transfer_limit;
      TextView tvMaxTransferLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTransferLimit == null) {
        break missingId;
      }

      id = R.id.tv_min_transfer_limit;
      TextView tvMinTransferLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTransferLimit == null) {
        break missingId;
      }

      id = R.id.tv_note_desc;
      TextView tvNoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDesc == null) {
        break missingId;
      }

      id = R.id.tv_point_to_transfer;
      TextView tvPointToTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvPointToTransfer == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_select_bank_account;
      TextView tvSelectBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_sep_1;
      // tv_sep_1 and tv_sep_2 are two distinct views with their own ids. Both must be present,
      // like every other child.
      TextView tvSep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSep1 == null) {
        break missingId;
      }

      id = R.id.tv_sep_2;
      TextView tvSep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSep2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_charges_amt;
      TextView tvTransferChargesAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferChargesAmt == null) {
        break missingId;
      }

      id = R.id.tv_transfer_charges_title;
      TextView tvTransferChargesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferChargesTitle == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // This is reached only after all 31 lookups succeed. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityBankPointTransferBinding((ConstraintLayout) rootView, btnAddNewAccount,
          btnTransferPoints, clTransferChargesContainer, clWalletSelected, cvWalletSelectedShimmer,
          etAdditionalInformation, etPointsToTransfer, ivInfo, ivRadioIcon, ivWallet, rvBankAccounts,
          shimmer, svRoot, binding_toolbar, tvAdditionalInformation, tvDesc, tvFinalAmt,
          tvFinalAmtTitle, tvMaxTransferLimit, tvMinTransferLimit, tvNoteDesc, tvPointToTransfer,
          tvPoints, tvSelectBankAccount, tvSep1, tvSep2, tvTitle, tvTransferChargesAmt,
          tvTransferChargesTitle, tvValidity, tvWalletName);
    }
    // Example: if et_points_to_transfer is missing, id holds R.id.et_points_to_transfer at the
    // break. getResourceName gives its package-qualified name for the message, and the six views
    // already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
