/*
 * Holds typed references to the approval-status layout under a RelativeLayout root. These cover
 * accept and reject buttons, a select-all check box, filter controls, a spinner, a progress bar
 * and a list. They also cover shimmer, sub-header and bottom containers, three further text views
 * and a nested toolbar binding. Both inflate methods end in bind, which searches the root's
 * descendants for sixteen IDs in alphabetical order of their names and builds the instance only
 * when all are found. If one is absent, no instance is created, and a NullPointerException names
 * the first missing ID in that order.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityApprovalStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAcceptApprovalStatus;

  @NonNull
  public final Button btnRejectApprovalStatus;

  @NonNull
  public final CheckBox chAllApprovalStatus;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout llFilterDropApprovalStatus;

  @NonNull
  public final Spinner pendingNomSpinner;

  @NonNull
  public final ProgressBar progressApproval;

  @NonNull
  public final RecyclerView rcvApprovealList;

  @NonNull
  public final LinearLayout rlBtmAcceptReject;

  @NonNull
  public final RelativeLayout rlSubHeaderApprovalStatus;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerApproval;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAllTextApprovalStatus;

  @NonNull
  public final TextView tvApprovalEmpty;

  @NonNull
  public final TextView tvTitleApprovalStatus;

  /**
   * Several parameters share a type, such as the four TextViews, the two Buttons and the two
   * LinearLayouts. Swapping two of them in the call from bind would still compile but would leave
   * fields pointing at the wrong views.
   */
  private ActivityApprovalStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAcceptApprovalStatus, @NonNull Button btnRejectApprovalStatus,
      @NonNull CheckBox chAllApprovalStatus, @NonNull ImageView filterIcon,
      @NonNull TextView filterText, @NonNull LinearLayout llFilterDropApprovalStatus,
      @NonNull Spinner pendingNomSpinner, @NonNull ProgressBar progressApproval,
      @NonNull RecyclerView rcvApprovealList, @NonNull LinearLayout rlBtmAcceptReject,
      @NonNull RelativeLayout rlSubHeaderApprovalStatus,
      @NonNull ShimmerFrameLayout shimmerViewContainerApproval, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAllTextApprovalStatus, @NonNull TextView tvApprovalEmpty,
      @NonNull TextView tvTitleApprovalStatus) {
    this.rootView = rootView;
    this.btnAcceptApprovalStatus = btnAcceptApprovalStatus;
    this.btnRejectApprovalStatus = btnRejectApprovalStatus;
    this.chAllApprovalStatus = chAllApprovalStatus;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.llFilterDropApprovalStatus = llFilterDropApprovalStatus;
    this.pendingNomSpinner = pendingNomSpinner;
    this.progressApproval = progressApproval;
    this.rcvApprovealList = rcvApprovealList;
    this.rlBtmAcceptReject = rlBtmAcceptReject;
    this.rlSubHeaderApprovalStatus = rlSubHeaderApprovalStatus;
    this.shimmerViewContainerApproval = shimmerViewContainerApproval;
    this.toolbar = toolbar;
    this.tvAllTextApprovalStatus = tvAllTextApprovalStatus;
    this.tvApprovalEmpty = tvApprovalEmpty;
    this.tvTitleApprovalStatus = tvTitleApprovalStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so the layout_ attributes on its top view produce no
   * layout parameters, and nothing is attached.
   */
  @NonNull
  public static ActivityApprovalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only shapes the root's layout parameters during inflation. Attaching
   * happens through addView afterwards, so bind always gets the inflated root. A null parent with
   * attachToParent true throws from addView.
   */
  @NonNull
  public static ActivityApprovalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_approval_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so breaking out of this block carries the failed ID
    // to the error path after it.
    missingId: {
      id = R.id.btn_accept_approval_status;
      Button btnAcceptApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptApprovalStatus == null) {
        break missingId;
      }

      id = R.id.btn_reject_approval_status;
      Button btnRejectApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectApprovalStatus == null) {
        break missingId;
      }

      id = R.id.ch_all_approvalStatus;
      CheckBox chAllApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (chAllApprovalStatus == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.ll_filter_drop_approvalStatus;
      LinearLayout llFilterDropApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (llFilterDropApprovalStatus == null) {
        break missingId;
      }

      id = R.id.pending_nom_spinner;
      Spinner pendingNomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pendingNomSpinner == null) {
        break missingId;
      }

      id = R.id.progress_approval;
      ProgressBar progressApproval = ViewBindings.findChildViewById(rootView, id);
      if (progressApproval == null) {
        break missingId;
      }

      id = R.id.rcv_approvealList;
      RecyclerView rcvApprovealList = ViewBindings.findChildViewById(rootView, id);
      if (rcvApprovealList == null) {
        break missingId;
      }

      id = R.id.rl_btm_accept_reject;
      LinearLayout rlBtmAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (rlBtmAcceptReject == null) {
        break missingId;
      }

      id = R.id.rl_subHeader_approvalStatus;
      RelativeLayout rlSubHeaderApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlSubHeaderApprovalStatus == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_approval;
      ShimmerFrameLayout shimmerViewContainerApproval = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerApproval == null) {
        break missingId;
      }

      // The toolbar is searched as a plain View because it is exposed through ToolbarBinding, not
      // as a widget type.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining three text view lookups; if one of them then fails, this
      // binding is discarded along with the partial results.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_all_text_approvalStatus;
      TextView tvAllTextApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTextApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tv_approval_empty;
      TextView tvApprovalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title_approvalStatus;
      TextView tvTitleApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleApprovalStatus == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout; any other root type makes bind throw
      // ClassCastException instead of NullPointerException.
      return new ActivityApprovalStatusBinding((RelativeLayout) rootView, btnAcceptApprovalStatus,
          btnRejectApprovalStatus, chAllApprovalStatus, filterIcon, filterText,
          llFilterDropApprovalStatus, pendingNomSpinner, progressApproval, rcvApprovealList,
          rlBtmAcceptReject, rlSubHeaderApprovalStatus, shimmerViewContainerApproval, binding_toolbar,
          tvAllTextApprovalStatus, tvApprovalEmpty, tvTitleApprovalStatus);
    }
    // Example: if filter_icon and tv_approval_empty are both missing, the block breaks at
    // filter_icon, the fourth lookup. Only that name appears in the message, and tv_approval_empty
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
