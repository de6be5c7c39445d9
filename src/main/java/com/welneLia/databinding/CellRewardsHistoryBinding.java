/*
 * Gives typed access to the nine child views of the cell_rewards_history layout, whose root is a
 * MaterialCardView. inflate builds the tree and passes it to bind, which finds each child by id in
 * a fixed order and builds the binding only if none is missing. Two children use types beyond the
 * framework widgets, a CircleImageView and the app's ReadMoreTextView, and the layout must declare
 * them with those classes.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;
import com.welneLia.widgets.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CellRewardsHistoryBinding implements ViewBinding {
  /**
   * The card at the top of the layout, returned by getRoot; bind casts the given view to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView ivRwdawdBadge;

  @NonNull
  public final LinearLayout llRwdawdDetails;

  @NonNull
  public final TextView tvRwdawdAwardName;

  @NonNull
  public final TextView tvRwdawdDate;

  @NonNull
  public final TextView tvRwdawdEmailId;

  /**
   * Typed as the app's ReadMoreTextView; findChildViewById returns whatever view has the id and
   * the assignment in bind casts it, so a plain TextView at that id throws ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView tvRwdawdMsg;

  @NonNull
  public final TextView tvRwdawdName;

  @NonNull
  public final TextView tvRwdawdValue;

  @NonNull
  public final TextView tvRwdawdValueStatement;

  /**
   * Private; bind calls it only after all nine lookups succeeded.
   */
  private CellRewardsHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView ivRwdawdBadge, @NonNull LinearLayout llRwdawdDetails,
      @NonNull TextView tvRwdawdAwardName, @NonNull TextView tvRwdawdDate,
      @NonNull TextView tvRwdawdEmailId, @NonNull ReadMoreTextView tvRwdawdMsg,
      @NonNull TextView tvRwdawdName, @NonNull TextView tvRwdawdValue,
      @NonNull TextView tvRwdawdValueStatement) {
    this.rootView = rootView;
    this.ivRwdawdBadge = ivRwdawdBadge;
    this.llRwdawdDetails = llRwdawdDetails;
    this.tvRwdawdAwardName = tvRwdawdAwardName;
    this.tvRwdawdDate = tvRwdawdDate;
    this.tvRwdawdEmailId = tvRwdawdEmailId;
    this.tvRwdawdMsg = tvRwdawdMsg;
    this.tvRwdawdName = tvRwdawdName;
    this.tvRwdawdValue = tvRwdawdValue;
    this.tvRwdawdValueStatement = tvRwdawdValueStatement;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself rather than the parent, so bind gets
    // the view it expects.
    View root = inflater.inflate(R.layout.cell_rewards_history, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding all nine ids below it; the root itself is not searched.
   */
  @NonNull
  public static CellRewardsHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      // Lookup order decides the reported id: if tv_rwdawd_date and tv_rwdawd_value are both
      // missing, the fourth check breaks first and the message names tv_rwdawd_date.
      id = R.id.iv_rwdawd_badge;
      CircleImageView ivRwdawdBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivRwdawdBadge == null) {
        break missingId;
      }

      id = R.id.ll_rwdawd_details;
      LinearLayout llRwdawdDetails = ViewBindings.findChildViewById(rootView, id);
      if (llRwdawdDetails == null) {
        break missingId;
      }

      id = R.id.tv_rwdawd_award_name;
      TextView tvRwdawdAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRwdawdAwardName == null) {
        break missingId;
      }

      id = R.id.tv_rwdawd_date;
      TextView tvRwdawdDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRwdawdDate == null) {
        break missingId;
      }

      id = R.id.tv_rwdawd_email_id;
      TextView tvRwdawdEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvRwdawdEmailId == null) {
        break missingId;
      }

      id = R.id.tv_rwdawd_msg;
      ReadMoreTextView tvRwdawdMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRwdawdMsg == null) {
        break missingId;
      }

      id = R.id.tv_rwdawd_name;
      TextView tvRwdawdName = ViewBindings.findChildViewById(rootView, id);
      if (tvRwdawdName == null) {
        break missingId;
      }

      id = R.id.tv_rwdawd_value;
      TextView tvRwdawdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRwdawdValue == null) {
        break missingId;
      }

      id = R.id.tv_rwdawd_value_statement;
      TextView tvRwdawdValueStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvRwdawdValueStatement == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens only here, after every lookup.
      return new CellRewardsHistoryBinding((MaterialCardView) rootView, ivRwdawdBadge,
          llRwdawdDetails, tvRwdawdAwardName, tvRwdawdDate, tvRwdawdEmailId, tvRwdawdMsg,
          tvRwdawdName, tvRwdawdValue, tvRwdawdValueStatement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
