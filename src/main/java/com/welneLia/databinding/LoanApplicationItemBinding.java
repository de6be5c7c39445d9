/*
 * Gives typed access to one loan_application_item view: a CardView root holding an id container,
 * id and status labels, and a see-details view typed as TextView. inflate creates the layout
 * detached and passes its root to bind. bind finds the four children in order and either builds
 * the holder or throws, naming the first id it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanApplicationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView, and bind looks it up with that type, so only TextView and View methods are
   * available on it.
   */
  @NonNull
  public final TextView btnSeeDetails;

  @NonNull
  public final LinearLayout llIdContainer;

  @NonNull
  public final TextView tvApplicationIdNo;

  @NonNull
  public final TextView tvApplicationStatus;

  private LoanApplicationItemBinding(@NonNull CardView rootView, @NonNull TextView btnSeeDetails,
      @NonNull LinearLayout llIdContainer, @NonNull TextView tvApplicationIdNo,
      @NonNull TextView tvApplicationStatus) {
    this.rootView = rootView;
    this.btnSeeDetails = btnSeeDetails;
    this.llIdContainer = llIdContainer;
    this.tvApplicationIdNo = tvApplicationIdNo;
    this.tvApplicationStatus = tvApplicationStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this item's own root, which bind
    // then casts to CardView.
    View root = inflater.inflate(R.layout.loan_application_item, parent, false);
    // Attaching is kept separate from inflation; parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanApplicationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order btn_see_details, ll_id_container, tv_application_id_no,
    // tv_application_status decides which id the error names when several are absent.
    missingId: {
      id = R.id.btn_see_details;
      TextView btnSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDetails == null) {
        break missingId;
      }

      id = R.id.ll_id_container;
      LinearLayout llIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIdContainer == null) {
        break missingId;
      }

      id = R.id.tv_application_id_no;
      TextView tvApplicationIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationIdNo == null) {
        break missingId;
      }

      id = R.id.tv_application_status;
      TextView tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new LoanApplicationItemBinding((CardView) rootView, btnSeeDetails, llIdContainer,
          tvApplicationIdNo, tvApplicationStatus);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
