/*
 * Binds the rating dialog layout, rooted at a CardView, to eleven typed views: a comment EditText,
 * an EmojiRatingBar, close and submit buttons, four LinearLayout containers, two TextViews and a
 * divider. Every inflation goes through bind. bind checks the ids one after another in field order
 * and stops at the first one missing. The constructor is private and every field is final and
 * checked non-null first, so code holding a RateDialogBinding can use any field without null
 * checks.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.EmojiRatingBar;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etCommentRatingBar;

  @NonNull
  public final EmojiRatingBar ratingBar;

  @NonNull
  public final Button ratingBarClose;

  @NonNull
  public final Button ratingBarSubmit;

  @NonNull
  public final LinearLayout ratingDialog;

  @NonNull
  public final LinearLayout ratingVal;

  @NonNull
  public final LinearLayout ratingValues;

  @NonNull
  public final LinearLayout table;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView txtExp;

  /**
   * Parameters follow the lookup order in bind. Swapping two arguments of the same type, such as
   * the two Buttons or the four LinearLayouts, would still compile but would wire the wrong views.
   */
  private RateDialogBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull EditText etCommentRatingBar, @NonNull EmojiRatingBar ratingBar,
      @NonNull Button ratingBarClose, @NonNull Button ratingBarSubmit,
      @NonNull LinearLayout ratingDialog, @NonNull LinearLayout ratingVal,
      @NonNull LinearLayout ratingValues, @NonNull LinearLayout table,
      @NonNull TextView tvExperience, @NonNull TextView txtExp) {
    this.rootView = rootView;
    this.divider = divider;
    this.etCommentRatingBar = etCommentRatingBar;
    this.ratingBar = ratingBar;
    this.ratingBarClose = ratingBarClose;
    this.ratingBarSubmit = ratingBarSubmit;
    this.ratingDialog = ratingDialog;
    this.ratingVal = ratingVal;
    this.ratingValues = ratingValues;
    this.table = table;
    this.tvExperience = tvExperience;
    this.txtExp = txtExp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so only addView decides attachment; when a parent is given,
    // the root still takes that parent's layout params.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with a true attachToParent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_comment_ratingBar;
      EditText etCommentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (etCommentRatingBar == null) {
        break missingId;
      }

      // The lookup's return type follows the local variable, so a view with this id that is not an
      // EmojiRatingBar makes the assignment throw ClassCastException.
      id = R.id.ratingBar;
      EmojiRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBar_close;
      Button ratingBarClose = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarClose == null) {
        break missingId;
      }

      id = R.id.ratingBar_submit;
      Button ratingBarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSubmit == null) {
        break missingId;
      }

      id = R.id.rating_dialog;
      LinearLayout ratingDialog = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialog == null) {
        break missingId;
      }

      id = R.id.rating_val;
      LinearLayout ratingVal = ViewBindings.findChildViewById(rootView, id);
      if (ratingVal == null) {
        break missingId;
      }

      id = R.id.rating_values;
      LinearLayout ratingValues = ViewBindings.findChildViewById(rootView, id);
      if (ratingValues == null) {
        break missingId;
      }

      id = R.id.table;
      LinearLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.txt_exp;
      TextView txtExp = ViewBindings.findChildViewById(rootView, id);
      if (txtExp == null) {
        break missingId;
      }

      // Twelve arguments including the root; the cast requires the layout's top view to be a
      // CardView.
      return new RateDialogBinding((CardView) rootView, divider, etCommentRatingBar, ratingBar,
          ratingBarClose, ratingBarSubmit, ratingDialog, ratingVal, ratingValues, table,
          tvExperience, txtExp);
    }
    // id still holds the value from the failed lookup; this converts it into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
