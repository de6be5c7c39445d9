/*
 * Holds references to the views of the insurance_my_quote layout: a create-quote button, an
 * agreement text and checkbox with their container, a no-quotes text, a progress bar, a
 * RecyclerView, a title text and a nested toolbar binding. inflate creates the tree and calls
 * bind. bind checks nine child ids in a fixed order and wraps the toolbar view in ToolbarBinding.
 * It then either returns the filled object or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Generated from {@code R.layout.insurance_my_quote}.
 */
@SuppressWarnings("unused")
public final class InsuranceMyQuoteBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  public final Button btCreateNewQuote;

  public final TextView iceAgreement;

  public final CheckBox iceCheckbox;

  public final TextView iceNoQuotes;

  public final LinearLayout linearLayoutCheckbox;

  public final ProgressBar progressQuotes;

  public final RecyclerView rvMyQuotes;

  /**
   * Unlike the other fields, this holds a binding object built from the toolbar view rather than a
   * view.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvYourQuote;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has passed
   * its null check.
   */
  private InsuranceMyQuoteBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCreateNewQuote, @NonNull TextView iceAgreement,
      @NonNull CheckBox iceCheckbox, @NonNull TextView iceNoQuotes,
      @NonNull LinearLayout linearLayoutCheckbox, @NonNull ProgressBar progressQuotes,
      @NonNull RecyclerView rvMyQuotes, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvYourQuote) {
    this.rootView = rootView;
    this.btCreateNewQuote = btCreateNewQuote;
    this.iceAgreement = iceAgreement;
    this.iceCheckbox = iceCheckbox;
    this.iceNoQuotes = iceNoQuotes;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.progressQuotes = progressQuotes;
    this.rvMyQuotes = rvMyQuotes;
    this.toolbar = toolbar;
    this.tvYourQuote = tvYourQuote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceMyQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for layout params during inflation; attaching happens
   * separately through addView, and bind then runs on the new root.
   */
  @NonNull
  public static InsuranceMyQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_my_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceMyQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // The order of checks decides which id is reported: if ice_checkbox and rv_my_quotes are both
    // absent, the message names ice_checkbox.
    missingId: {
      id = R.id.bt_create_new_quote;
      Button btCreateNewQuote = ViewBindings.findChildViewById(rootView, id);
      if (btCreateNewQuote == null) {
        break missingId;
      }

      id = R.id.ice_agreement;
      TextView iceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (iceAgreement == null) {
        break missingId;
      }

      id = R.id.ice_checkbox;
      CheckBox iceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iceCheckbox == null) {
        break missingId;
      }

      id = R.id.ice_no_quotes;
      TextView iceNoQuotes = ViewBindings.findChildViewById(rootView, id);
      if (iceNoQuotes == null) {
        break missingId;
      }

      id = R.id.linearLayoutCheckbox;
      LinearLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.progress_quotes;
      ProgressBar progressQuotes = ViewBindings.findChildViewById(rootView, id);
      if (progressQuotes == null) {
        break missingId;
      }

      id = R.id.rv_my_quotes;
      RecyclerView rvMyQuotes = ViewBindings.findChildViewById(rootView, id);
      if (rvMyQuotes == null) {
        break missingId;
      }

      // Looked up as a plain View, since only the nested bind needs it; that nested bind runs
      // before tv_your_quote is checked.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_your_quote;
      TextView tvYourQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvYourQuote == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new InsuranceMyQuoteBinding((RelativeLayout) rootView, btCreateNewQuote, iceAgreement,
          iceCheckbox, iceNoQuotes, linearLayoutCheckbox, progressQuotes, rvMyQuotes,
          binding_toolbar, tvYourQuote);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
