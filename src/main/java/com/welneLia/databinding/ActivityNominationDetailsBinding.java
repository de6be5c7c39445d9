/*
 * Holds typed references to the views of the activity_nomination_details layout that bind looks
 * up, so callers reach them as fields instead of repeated lookups. Either inflate overload builds
 * the view tree from that layout and hands its root to bind. bind searches the tree for each
 * required id in a fixed order and, only when all are found, calls the private constructor to
 * store them. The first absent id stops the search and is reported by name in a
 * NullPointerException, so a binding object never holds a null view. The toolbar entry is wrapped
 * in its own ToolbarBinding rather than stored as a raw view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.widgets.ReadMoreTextView;

/**
 * Instances exist only after every lookup in bind has succeeded, so all public fields are final
 * and non-null for the object's lifetime, and they all point into one view tree whose top is
 * rootView.
 */
public final class ActivityNominationDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to RelativeLayout,
   * so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAcceptNomiantionDetails;

  @NonNull
  public final Button btnDownloadFile;

  @NonNull
  public final Button btnRejectNominationDetails;

  @NonNull
  public final EditText etNominationComment;

  @NonNull
  public final ImageView ivBackNomDetails;

  @NonNull
  public final LinearLayout llNomComment;

  @NonNull
  public final LinearLayout llViewForm;

  @NonNull
  public final LinearLayout nominationDetailsContainer;

  @NonNull
  public final RelativeLayout rlApproval;

  /**
   * Declared as LinearLayout although its name starts with rl, as are
   * rlBtmAcceptRejectNominationDetails and rlNomName; bind assigns the view found under
   * R.id.rl_award to a LinearLayout local, so that view must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout rlAward;

  @NonNull
  public final LinearLayout rlBtmAcceptRejectNominationDetails;

  @NonNull
  public final RelativeLayout rlDownloadFile;

  @NonNull
  public final RelativeLayout rlHeaderNominationDetails;

  @NonNull
  public final LinearLayout rlNomName;

  @NonNull
  public final RelativeLayout rlRange;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final RelativeLayout rlReasonChoose;

  @NonNull
  public final RelativeLayout rlReject;

  @NonNull
  public final RelativeLayout rlTraitChoose;

  @NonNull
  public final RelativeLayout rlWallet;

  /**
   * A nested binding rather than a View; bind finds the toolbar view by R.id.toolbar and passes it
   * to ToolbarBinding.bind before storing the result here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAapprovalByTxtDetails;

  /**
   * An EditText, not a plain TextView as the tv prefix suggests; bind requires the view under
   * R.id.tv_Amount_details to be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvAmountDetails;

  @NonNull
  public final TextView tvAmountTxtDetails;

  @NonNull
  public final TextView tvApprovalByDetails;

  @NonNull
  public final TextView tvApprovalListHeaderApprovalStatus;

  @NonNull
  public final TextView tvAwardDetails;

  @NonNull
  public final TextView tvAwardTxtDetails;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCustomMssgTxtDetails;

  @NonNull
  public final TextView tvCustumMssgDetails;

  @NonNull
  public final TextView tvEditReason;

  @NonNull
  public final TextView tvLswTitle;

  @NonNull
  public final TextView tvNomAtDetails;

  @NonNull
  public final TextView tvNomAtTxtDetails;

  @NonNull
  public final TextView tvNomNameDetails;

  @NonNull
  public final TextView tvNomTxtDetails;

  @NonNull
  public final TextView tvNomtrNameDetails;

  @NonNull
  public final TextView tvNomtrTxtDetails;

  @NonNull
  public final TextView tvRangeDetails;

  @NonNull
  public final TextView tvRangeTxtDetails;

  /**
   * Typed with the app's own ReadMoreTextView widget, as are tvReasonDetails and tvTrait; the
   * views under those ids must be instances of that class for bind to succeed.
   */
  @NonNull
  public final ReadMoreTextView tvReason;

  @NonNull
  public final TextView tvReasonChoosing;

  @NonNull
  public final ReadMoreTextView tvReasonDetails;

  @NonNull
  public final TextView tvReasonTxtDetails;

  @NonNull
  public final TextView tvRejByDetails;

  @NonNull
  public final TextView tvRejByTxtDetails;

  @NonNull
  public final ReadMoreTextView tvTrait;

  @NonNull
  public final TextView tvTraitChoosing;

  @NonNull
  public final TextView tvViewForm;

  @NonNull
  public final TextView tvWalletDetails;

  @NonNull
  public final TextView tvWalletTxtDetails;

  /**
   * Private, so bind is the only way to obtain an instance; it receives views already checked
   * non-null and only stores them, with the parameter order matching the argument order in bind's
   * final return.
   */
  private ActivityNominationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAcceptNomiantionDetails, @NonNull Button btnDownloadFile,
      @NonNull Button btnRejectNominationDetails, @NonNull EditText etNominationComment,
      @NonNull ImageView ivBackNomDetails, @NonNull LinearLayout llNomComment,
      @NonNull LinearLayout llViewForm, @NonNull LinearLayout nominationDetailsContainer,
      @NonNull RelativeLayout rlApproval, @NonNull LinearLayout rlAward,
      @NonNull LinearLayout rlBtmAcceptRejectNominationDetails,
      @NonNull RelativeLayout rlDownloadFile, @NonNull RelativeLayout rlHeaderNominationDetails,
      @NonNull LinearLayout rlNomName, @NonNull RelativeLayout rlRange,
      @NonNull RelativeLayout rlReason, @NonNull RelativeLayout rlReasonChoose,
      @NonNull RelativeLayout rlReject, @NonNull RelativeLayout rlTraitChoose,
      @NonNull RelativeLayout rlWallet, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAapprovalByTxtDetails, @NonNull EditText tvAmountDetails,
      @NonNull TextView tvAmountTxtDetails, @NonNull TextView tvApprovalByDetails,
      @NonNull TextView tvApprovalListHeaderApprovalStatus, @NonNull TextView tvAwardDetails,
      @NonNull TextView tvAwardTxtDetails, @NonNull TextView tvComments,
      @NonNull TextView tvCustomMssgTxtDetails, @NonNull TextView tvCustumMssgDetails,
      @NonNull TextView tvEditReason, @NonNull TextView tvLswTitle, @NonNull TextView tvNomAtDetails,
      @NonNull TextView tvNomAtTxtDetails, @NonNull TextView tvNomNameDetails,
      @NonNull TextView tvNomTxtDetails, @NonNull TextView tvNomtrNameDetails,
      @NonNull TextView tvNomtrTxtDetails, @NonNull TextView tvRangeDetails,
      @NonNull TextView tvRangeTxtDetails, @NonNull ReadMoreTextView tvReason,
      @NonNull TextView tvReasonChoosing, @NonNull ReadMoreTextView tvReasonDetails,
      @NonNull TextView tvReasonTxtDetails, @NonNull TextView tvRejByDetails,
      @NonNull TextView tvRejByTxtDetails, @NonNull ReadMoreTextView tvTrait,
      @NonNull TextView tvTraitChoosing, @NonNull TextView tvViewForm,
      @NonNull TextView tvWalletDetails, @NonNull TextView tvWalletTxtDetails) {
    this.rootView = rootView;
    this.btnAcceptNomiantionDetails = btnAcceptNomiantionDetails;
    this.btnDownloadFile = btnDownloadFile;
    this.btnRejectNominationDetails = btnRejectNominationDetails;
    this.etNominationComment = etNominationComment;
    this.ivBackNomDetails = ivBackNomDetails;
    this.llNomComment = llNomComment;
    this.llViewForm = llViewForm;
    this.nominationDetailsContainer = nominationDetailsContainer;
    this.rlApproval = rlApproval;
    this.rlAward = rlAward;
    this.rlBtmAcceptRejectNominationDetails = rlBtmAcceptRejectNominationDetails;
    this.rlDownloadFile = rlDownloadFile;
    this.rlHeaderNominationDetails = rlHeaderNominationDetails;
    this.rlNomName = rlNomName;
    this.rlRange = rlRange;
    this.rlReason = rlReason;
    this.rlReasonChoose = rlReasonChoose;
    this.rlReject = rlReject;
    this.rlTraitChoose = rlTraitChoose;
    this.rlWallet = rlWallet;
    this.toolbar = toolbar;
    this.tvAapprovalByTxtDetails = tvAapprovalByTxtDetails;
    this.tvAmountDetails = tvAmountDetails;
    this.tvAmountTxtDetails = tvAmountTxtDetails;
    this.tvApprovalByDetails = tvApprovalByDetails;
    this.tvApprovalListHeaderApprovalStatus = tvApprovalListHeaderApprovalStatus;
    this.tvAwardDetails = tvAwardDetails;
    this.tvAwardTxtDetails = tvAwardTxtDetails;
    this.tvComments = tvComments;
    this.tvCustomMssgTxtDetails = tvCustomMssgTxtDetails;
    this.tvCustumMssgDetails = tvCustumMssgDetails;
    this.tvEditReason = tvEditReason;
    this.tvLswTitle = tvLswTitle;
    this.tvNomAtDetails = tvNomAtDetails;
    this.tvNomAtTxtDetails = tvNomAtTxtDetails;
    this.tvNomNameDetails = tvNomNameDetails;
    this.tvNomTxtDetails = tvNomTxtDetails;
    this.tvNomtrNameDetails = tvNomtrNameDetails;
    this.tvNomtrTxtDetails = tvNomtrTxtDetails;
    this.tvRangeDetails = tvRangeDetails;
    this.tvRangeTxtDetails = tvRangeTxtDetails;
    this.tvReason = tvReason;
    this.tvReasonChoosing = tvReasonChoosing;
    this.tvReasonDetails = tvReasonDetails;
    this.tvReasonTxtDetails = tvReasonTxtDetails;
    this.tvRejByDetails = tvRejByDetails;
    this.tvRejByTxtDetails = tvRejByTxtDetails;
    this.tvTrait = tvTrait;
    this.tvTraitChoosing = tvTraitChoosing;
    this.tvViewForm = tvViewForm;
    this.tvWalletDetails = tvWalletDetails;
    this.tvWalletTxtDetails = tvWalletTxtDetails;
  }

  /**
   * Returns the same RelativeLayout that bind was given; every field view is a descendant of it,
   * so this is the view to attach or display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityNominationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. When attachToParent is true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityNominationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout parameters for the
    // root, and attaching is done separately so that inflate returns the layout's own root instead
    // of the parent.
    View root = inflater.inflate(R.layout.activity_nomination_details, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if bind throws for a missing view, the inflated tree has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and builds the binding. It throws
   * NullPointerException naming the first id not found, and ClassCastException if rootView is not
   * a RelativeLayout or a found view does not match its local's type. It can be called on a view
   * inflated elsewhere, as long as that view carries this layout's ids.
   */
  @NonNull
  public static ActivityNominationDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every failed lookup into a single exit path: break jumps past the
    // return to the throw below, and id still holds the value it was given just before the failing
    // lookup.
    missingId: {
      // Each id is assigned before its lookup, not after, so that after a break the variable names
      // the view that was missing rather than the previous one.
      id = R.id.btn_accept_nomiantion_details;
      // findChildViewById searches the descendants of rootView, and its generic return type is
      // fixed by this local's declared type, so a view of another type under this id fails with
      // ClassCastException at this assignment.
      Button btnAcceptNomiantionDetails = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first null; for example, if both
      // R.id.btn_download_file and R.id.tv_comments were absent, only btn_download_file would be
      // reported because it is checked earlier.
      if (btnAcceptNomiantionDetails == null) {
        break missingId;
      }

      id = R.id.btn_download_file;
      Button btnDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadFile == null) {
        break missingId;
      }

      id = R.id.btn_reject_nomination_details;
      Button btnRejectNominationDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectNominationDetails == null) {
        break missingId;
      }

      id = R.id.et_nomination_comment;
      EditText etNominationComment = ViewBindings.findChildViewById(rootView, id);
      if (etNominationComment == null) {
        break missingId;
      }

      id = R.id.iv_back_NomDetails;
      ImageView ivBackNomDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNomDetails == null) {
        break missingId;
      }

      id = R.id.ll_nom_comment;
      LinearLayout llNomComment = ViewBindings.findChildViewById(rootView, id);
      if (llNomComment == null) {
        break missingId;
      }

      id = R.id.ll_view_form;
      LinearLayout llViewForm = ViewBindings.findChildViewById(rootView, id);
      if (llViewForm == null) {
        break missingId;
      }

      id = R.id.nomination_details_container;
      LinearLayout nominationDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (nominationDetailsContainer == null) {
        break missingId;
      }

      id = R.id.rl_approval;
      RelativeLayout rlApproval = ViewBindings.findChildViewById(rootView, id);
      if (rlApproval == null) {
        break missingId;
      }

      id = R.id.rl_award;
      LinearLayout rlAward = ViewBindings.findChildViewById(rootView, id);
      if (rlAward == null) {
        break missingId;
      }

      id = R.id.rl_btm_accept_reject_nomination_details;
      LinearLayout rlBtmAcceptRejectNominationDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBtmAcceptRejectNominationDetails == null) {
        break missingId;
      }

      id = R.id.rl_download_file;
      RelativeLayout rlDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadFile == null) {
        break missingId;
      }

      id = R.id.rl_header_nominationDetails;
      RelativeLayout rlHeaderNominationDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderNominationDetails == null) {
        break missingId;
      }

      id = R.id.rl_nom_name;
      LinearLayout rlNomName = ViewBindings.findChildViewById(rootView, id);
      if (rlNomName == null) {
        break missingId;
      }

      id = R.id.rl_range;
      RelativeLayout rlRange = ViewBindings.findChildViewById(rootView, id);
      if (rlRange == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.rl_reason_choose;
      RelativeLayout rlReasonChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlReasonChoose == null) {
        break missingId;
      }

      id = R.id.rl_reject;
      RelativeLayout rlReject = ViewBindings.findChildViewById(rootView, id);
      if (rlReject == null) {
        break missingId;
      }

      id = R.id.rl_trait_choose;
      RelativeLayout rlTraitChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlTraitChoose == null) {
        break missingId;
      }

      id = R.id.rl_wallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      // Looked up as a plain View because its concrete type is not needed here; only its presence
      // is checked before it is wrapped.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called inside the block, so anything this call throws propagates directly rather than
      // through the missing-id path below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_aapprovalBy_txt_details;
      TextView tvAapprovalByTxtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAapprovalByTxtDetails == null) {
        break missingId;
      }

      id = R.id.tv_Amount_details;
      EditText tvAmountDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDetails == null) {
        break missingId;
      }

      id = R.id.tv_Amount_txt_details;
      TextView tvAmountTxtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTxtDetails == null) {
        break missingId;
      }

      id = R.id.tv_approvalBy_details;
      TextView tvApprovalByDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalByDetails == null) {
        break missingId;
      }

      id = R.id.tv_approvalListHeader_approvalStatus;
      TextView tvApprovalListHeaderApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalListHeaderApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tv_award_details;
      TextView tvAwardDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDetails == null) {
        break missingId;
      }

      id = R.id.tv_award_txt_details;
      TextView tvAwardTxtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTxtDetails == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_custom_mssg_txt_details;
      TextView tvCustomMssgTxtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMssgTxtDetails == null) {
        break missingId;
      }

      id = R.id.tv_custum_mssg_details;
      TextView tvCustumMssgDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCustumMssgDetails == null) {
        break missingId;
      }

      id = R.id.tv_edit_reason;
      TextView tvEditReason = ViewBindings.findChildViewById(rootView, id);
      if (tvEditReason == null) {
        break missingId;
      }

      id = R.id.tv_lsw_title;
      TextView tvLswTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLswTitle == null) {
        break missingId;
      }

      id = R.id.tv_nomAt_details;
      TextView tvNomAtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNomAtDetails == null) {
        break missingId;
      }

      id = R.id.tv_nomAt_txt_details;
      TextView tvNomAtTxtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNomAtTxtDetails == null) {
        break missingId;
      }

      id = R.id.tv_nom_name_details;
      TextView tvNomNameDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNomNameDetails == null) {
        break missingId;
      }

      id = R.id.tv_nom_txt_details;
      TextView tvNomTxtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNomTxtDetails == null) {
        break missingId;
      }

      id = R.id.tv_nomtr_name_details;
      TextView tvNomtrNameDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNomtrNameDetails == null) {
        break missingId;
      }

      id = R.id.tv_nomtr_txt_details;
      TextView tvNomtrTxtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNomtrTxtDetails == null) {
        break missingId;
      }

      id = R.id.tv_range_details;
      TextView tvRangeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeDetails == null) {
        break missingId;
      }

      id = R.id.tv_range_txt_details;
      TextView tvRangeTxtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeTxtDetails == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      ReadMoreTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_choosing;
      TextView tvReasonChoosing = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonChoosing == null) {
        break missingId;
      }

      id = R.id.tv_reason_details;
      ReadMoreTextView tvReasonDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDetails == null) {
        break missingId;
      }

      id = R.id.tv_reason_txt_details;
      TextView tvReasonTxtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTxtDetails == null) {
        break missingId;
      }

      id = R.id.tv_rejBy_details;
      TextView tvRejByDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRejByDetails == null) {
        break missingId;
      }

      id = R.id.tv_rejBy_txt_details;
      TextView tvRejByTxtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRejByTxtDetails == null) {
        break missingId;
      }

      id = R.id.tv_trait;
      ReadMoreTextView tvTrait = ViewBindings.findChildViewById(rootView, id);
      if (tvTrait == null) {
        break missingId;
      }

      id = R.id.tv_trait_choosing;
      TextView tvTraitChoosing = ViewBindings.findChildViewById(rootView, id);
      if (tvTraitChoosing == null) {
        break missingId;
      }

      id = R.id.tv_view_form;
      TextView tvViewForm = ViewBindings.findChildViewById(rootView, id);
      if (tvViewForm == null) {
        break missingId;
      }

      id = R.id.tv_wallet_details;
      TextView tvWalletDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletDetails == null) {
        break missingId;
      }

      // Last required view; reaching the return below means every lookup, including the toolbar,
      // found a view.
      id = R.id.tv_wallet_txt_details;
      TextView tvWalletTxtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTxtDetails == null) {
        break missingId;
      }

      // The cast requires the bound tree's top view to be a RelativeLayout; any other type raises
      // ClassCastException here, after all child lookups have already passed.
      return new ActivityNominationDetailsBinding((RelativeLayout) rootView,
          btnAcceptNomiantionDetails, btnDownloadFile, btnRejectNominationDetails,
          etNominationComment, ivBackNomDetails, llNomComment, llViewForm,
          nominationDetailsContainer, rlApproval, rlAward, rlBtmAcceptRejectNominationDetails,
          rlDownloadFile, rlHeaderNominationDetails, rlNomName, rlRange, rlReason, rlReasonChoose,
          rlReject, rlTraitChoose, rlWallet, binding_toolbar, tvAapprovalByTxtDetails,
          tvAmountDetails, tvAmountTxtDetails, tvApprovalByDetails, tvApprovalListHeaderApprovalStatus,
          tvAwardDetails, tvAwardTxtDetails, tvComments, tvCustomMssgTxtDetails, tvCustumMssgDetails,
          tvEditReason, tvLswTitle, tvNomAtDetails, tvNomAtTxtDetails, tvNomNameDetails,
          tvNomTxtDetails, tvNomtrNameDetails, tvNomtrTxtDetails, tvRangeDetails, tvRangeTxtDetails,
          tvReason, tvReasonChoosing, tvReasonDetails, tvReasonTxtDetails, tvRejByDetails,
          tvRejByTxtDetails, tvTrait, tvTraitChoosing, tvViewForm, tvWalletDetails,
          tvWalletTxtDetails);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing R.id.tv_comments yields a name ending in
    // id/tv_comments. If rootView's resources do not know the id, this call itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like "Missing required view with ID: ...id/tv_comments", which names the
    // id to look for in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
