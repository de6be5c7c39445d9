/*
 * Binds the views of the loan_paysense_autocomplete_popup layout, whose root is a CardView, to
 * typed fields. inflate builds the tree and passes its root to bind, which checks the eight
 * required children in turn and builds the instance only when all of them exist. Otherwise bind
 * throws a NullPointerException naming the first missing id, so callers never see a binding with a
 * null field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanPaysenseAutocompletePopupBinding implements ViewBinding {
  /**
   * Root card handed out by getRoot; bind casts the given view to CardView, so a root of another
   * type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AutoCompleteTextView actEmployerName;

  @NonNull
  public final ImageButton imgCancel;

  @NonNull
  public final LinearLayout llEmployer;

  @NonNull
  public final LinearLayout llRvContainer;

  @NonNull
  public final ProgressBar progressEmployer;

  @NonNull
  public final RecyclerView rvAutocommpleteList;

  @NonNull
  public final TextView tvListName;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances come only from bind after each child was found.
   */
  private LoanPaysenseAutocompletePopupBinding(@NonNull CardView rootView,
      @NonNull AutoCompleteTextView actEmployerName, @NonNull ImageButton imgCancel,
      @NonNull LinearLayout llEmployer, @NonNull LinearLayout llRvContainer,
      @NonNull ProgressBar progressEmployer, @NonNull RecyclerView rvAutocommpleteList,
      @NonNull TextView tvListName, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.actEmployerName = actEmployerName;
    this.imgCancel = imgCancel;
    this.llEmployer = llEmployer;
    this.llRvContainer = llRvContainer;
    this.progressEmployer = progressEmployer;
    this.rvAutocommpleteList = rvAutocommpleteList;
    this.tvListName = tvListName;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and attachToParent false.
   */
  @NonNull
  public static LoanPaysenseAutocompletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching and adds the root itself when attachToParent is
   * true; parent must then be non-null.
   */
  @NonNull
  public static LoanPaysenseAutocompletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_paysense_autocomplete_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanPaysenseAutocompletePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break carries the id of the view that was not
    // found; with only the message view missing, id ends as R.id.tv_message.
    missingId: {
      id = R.id.act_employer_name;
      AutoCompleteTextView actEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (actEmployerName == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageButton imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_employer;
      LinearLayout llEmployer = ViewBindings.findChildViewById(rootView, id);
      if (llEmployer == null) {
        break missingId;
      }

      id = R.id.ll_rv_container;
      LinearLayout llRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRvContainer == null) {
        break missingId;
      }

      id = R.id.progress_employer;
      ProgressBar progressEmployer = ViewBindings.findChildViewById(rootView, id);
      if (progressEmployer == null) {
        break missingId;
      }

      id = R.id.rv_autocommplete_list;
      RecyclerView rvAutocommpleteList = ViewBindings.findChildViewById(rootView, id);
      if (rvAutocommpleteList == null) {
        break missingId;
      }

      id = R.id.tv_list_name;
      TextView tvListName = ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // All eight lookups passed here, so the cast of rootView is the only step left that can
      // fail.
      return new LoanPaysenseAutocompletePopupBinding((CardView) rootView, actEmployerName,
          imgCancel, llEmployer, llRvContainer, progressEmployer, rvAutocommpleteList, tvListName,
          tvMessage);
    }
    // Converts the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
