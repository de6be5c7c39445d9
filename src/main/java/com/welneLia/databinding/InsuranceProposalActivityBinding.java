/*
 * Holds typed references to the insurance proposal screen: five text fields, a start button, two
 * LinearLayout containers, a progress bar and two included sub-layouts, the header and the
 * toolbar. inflate creates the screen from its layout resource and bind resolves the required
 * views in a fixed order. Both included layouts are found as plain views and wrapped in their own
 * binding classes, so their children are reached through the header and toolbar fields.
 * Construction only succeeds when every required view is present; otherwise bind throws naming the
 * first missing one.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class InsuranceProposalActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInitiateProposal;

  @NonNull
  public final EditText etOpenContact;

  @NonNull
  public final EditText etOpenInsuredMembers;

  @NonNull
  public final EditText etOpenMedicalHistory;

  @NonNull
  public final EditText etOpenNominee;

  @NonNull
  public final EditText etOpenProposer;

  /**
   * Holds the binding of the included header layout, made by InsuranceDetailHeaderBinding.bind
   * from the view found under the header ID.
   */
  @NonNull
  public final InsuranceDetailHeaderBinding header;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llProposerSteps;

  @NonNull
  public final ProgressBar progressProposer;

  @NonNull
  public final ToolbarBinding toolbar;

  private InsuranceProposalActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInitiateProposal, @NonNull EditText etOpenContact,
      @NonNull EditText etOpenInsuredMembers, @NonNull EditText etOpenMedicalHistory,
      @NonNull EditText etOpenNominee, @NonNull EditText etOpenProposer,
      @NonNull InsuranceDetailHeaderBinding header, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llProposerSteps, @NonNull ProgressBar progressProposer,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnInitiateProposal = btnInitiateProposal;
    this.etOpenContact = etOpenContact;
    this.etOpenInsuredMembers = etOpenInsuredMembers;
    this.etOpenMedicalHistory = etOpenMedicalHistory;
    this.etOpenNominee = etOpenNominee;
    this.etOpenProposer = etOpenProposer;
    this.header = header;
    this.llParent = llParent;
    this.llProposerSteps = llProposerSteps;
    this.progressProposer = progressProposer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceProposalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, for callers such as an activity that set the
    // returned root as their content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceProposalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here because of the false; the addView below
    // attaches the root when attachToParent is true, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.insurance_proposal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceProposalActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so the first null result breaks out with
    // id naming that view and no later view is looked up.
    missingId: {
      id = R.id.btn_initiate_proposal;
      Button btnInitiateProposal = ViewBindings.findChildViewById(rootView, id);
      if (btnInitiateProposal == null) {
        break missingId;
      }

      id = R.id.et_open_contact;
      EditText etOpenContact = ViewBindings.findChildViewById(rootView, id);
      if (etOpenContact == null) {
        break missingId;
      }

      id = R.id.et_open_insured_members;
      EditText etOpenInsuredMembers = ViewBindings.findChildViewById(rootView, id);
      if (etOpenInsuredMembers == null) {
        break missingId;
      }

      id = R.id.et_open_medical_history;
      EditText etOpenMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (etOpenMedicalHistory == null) {
        break missingId;
      }

      id = R.id.et_open_nominee;
      EditText etOpenNominee = ViewBindings.findChildViewById(rootView, id);
      if (etOpenNominee == null) {
        break missingId;
      }

      id = R.id.et_open_proposer;
      EditText etOpenProposer = ViewBindings.findChildViewById(rootView, id);
      if (etOpenProposer == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and passed on whole, because the header is an included layout whose
      // own children are resolved by its binding class.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built before the remaining lookups, so when a later view is missing,
      // this work is discarded along with the partial results when the exception is thrown.
      InsuranceDetailHeaderBinding binding_header = InsuranceDetailHeaderBinding.bind(header);

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_proposer_steps;
      LinearLayout llProposerSteps = ViewBindings.findChildViewById(rootView, id);
      if (llProposerSteps == null) {
        break missingId;
      }

      id = R.id.progress_proposer;
      ProgressBar progressProposer = ViewBindings.findChildViewById(rootView, id);
      if (progressProposer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The same toolbar ID is looked up here; like the header, the found view is handed to its
      // own binding class instead of being stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast to RelativeLayout throws ClassCastException when bind is given a root of
      // another type, even after all lookups succeeded.
      return new InsuranceProposalActivityBinding((RelativeLayout) rootView, btnInitiateProposal,
          etOpenContact, etOpenInsuredMembers, etOpenMedicalHistory, etOpenNominee, etOpenProposer,
          binding_header, llParent, llProposerSteps, progressProposer, binding_toolbar);
    }
    // Only reachable through a break, so id holds the ID whose lookup failed, and the thrown
    // message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
