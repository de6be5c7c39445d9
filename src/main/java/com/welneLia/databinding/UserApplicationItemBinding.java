/*
 * Builds a typed handle over the user_application_item layout: a CardView root and nine TextViews,
 * held in final fields. The inflate overloads delegate to bind, which looks each TextView up by id
 * in a fixed order and constructs the binding only when all nine are found. The first absent id
 * stops the search and is reported in a NullPointerException, so a half-filled binding is never
 * returned.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class UserApplicationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAmountText;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvApplicationIdText;

  @NonNull
  public final TextView tvApplicationIdValue;

  @NonNull
  public final TextView tvBankNameText;

  @NonNull
  public final TextView tvBankNameValue;

  @NonNull
  public final TextView tvDateText;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so instances come only from bind, after every argument has passed its null check.
   */
  private UserApplicationItemBinding(@NonNull CardView rootView, @NonNull TextView tvAmountText,
      @NonNull TextView tvAmountValue, @NonNull TextView tvApplicationIdText,
      @NonNull TextView tvApplicationIdValue, @NonNull TextView tvBankNameText,
      @NonNull TextView tvBankNameValue, @NonNull TextView tvDateText, @NonNull TextView tvDateValue,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAmountText = tvAmountText;
    this.tvAmountValue = tvAmountValue;
    this.tvApplicationIdText = tvApplicationIdText;
    this.tvApplicationIdValue = tvApplicationIdValue;
    this.tvBankNameText = tvBankNameText;
    this.tvBankNameValue = tvBankNameValue;
    this.tvDateText = tvDateText;
    this.tvDateValue = tvDateValue;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root stays detached and is sized without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent rather than
    // the card, and bind needs the card.
    View root = inflater.inflate(R.layout.user_application_item, parent, false);
    // parent must be non-null when this flag is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserApplicationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed check jump straight past the constructor call to the
    // error path, with id left at the view that was being sought.
    missingId: {
      id = R.id.tv_amount_text;
      TextView tvAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountText == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_application_id_text;
      TextView tvApplicationIdText = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationIdText == null) {
        break missingId;
      }

      id = R.id.tv_application_id_value;
      TextView tvApplicationIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationIdValue == null) {
        break missingId;
      }

      id = R.id.tv_bank_name_text;
      TextView tvBankNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameText == null) {
        break missingId;
      }

      id = R.id.tv_bank_name_value;
      TextView tvBankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameValue == null) {
        break missingId;
      }

      id = R.id.tv_date_text;
      TextView tvDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The layout's root must be a CardView; otherwise this cast throws ClassCastException even
      // though every lookup succeeded.
      return new UserApplicationItemBinding((CardView) rootView, tvAmountText, tvAmountValue,
          tvApplicationIdText, tvApplicationIdValue, tvBankNameText, tvBankNameValue, tvDateText,
          tvDateValue, tvStatus);
    }
    // Example: tv_amount_text and tv_amount_value found but tv_application_id_text missing leaves
    // id at R.id.tv_application_id_text, the six later lookups never run, and getResourceName
    // turns that id into the full resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
