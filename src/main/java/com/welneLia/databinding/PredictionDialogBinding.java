/*
 * Binds the views of the prediction_dialog layout, whose root is a CardView, to typed public
 * fields. These are an icon, an icon card, a name and a further image for each of two teams, the
 * predictByRun and predictByWicket texts, cancel and submit buttons, a title, date, time and venue
 * texts, and two RelativeLayouts. Callers get an instance from inflate, which inflates and then
 * delegates to bind, or from bind on a root they already have. bind resolves all eighteen child
 * ids in a fixed order and throws on the first one absent, so a returned binding never holds a
 * null field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class PredictionDialogBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns it with that type and callers can use card methods
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout dialogRl1;

  @NonNull
  public final ImageView dialogTeam1Icon;

  /**
   * The MaterialCardView type is enforced by the cast at assignment inside bind; a view of another
   * type under this id throws ClassCastException there.
   */
  @NonNull
  public final MaterialCardView dialogTeam1IconCard;

  @NonNull
  public final TextView dialogTeam1Name;

  @NonNull
  public final ImageView dialogTeam1Right;

  @NonNull
  public final ImageView dialogTeam2Icon;

  @NonNull
  public final MaterialCardView dialogTeam2IconCard;

  @NonNull
  public final TextView dialogTeam2Name;

  @NonNull
  public final ImageView dialogTeam2Right;

  @NonNull
  public final TextView predictByRun;

  @NonNull
  public final TextView predictByWicket;

  @NonNull
  public final Button predictionCancel;

  @NonNull
  public final Button predictionSubmit;

  @NonNull
  public final TextView predictionTitle;

  /**
   * Distinct from dialogRl1: each is found by its own id, so the two fields refer to different
   * views.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvDatePredict;

  @NonNull
  public final TextView tvTimePredict;

  @NonNull
  public final TextView tvVenuePredict;

  private PredictionDialogBinding(@NonNull CardView rootView, @NonNull RelativeLayout dialogRl1,
      @NonNull ImageView dialogTeam1Icon, @NonNull MaterialCardView dialogTeam1IconCard,
      @NonNull TextView dialogTeam1Name, @NonNull ImageView dialogTeam1Right,
      @NonNull ImageView dialogTeam2Icon, @NonNull MaterialCardView dialogTeam2IconCard,
      @NonNull TextView dialogTeam2Name, @NonNull ImageView dialogTeam2Right,
      @NonNull TextView predictByRun, @NonNull TextView predictByWicket,
      @NonNull Button predictionCancel, @NonNull Button predictionSubmit,
      @NonNull TextView predictionTitle, @NonNull RelativeLayout rl1, @NonNull TextView tvDatePredict,
      @NonNull TextView tvTimePredict, @NonNull TextView tvVenuePredict) {
    this.rootView = rootView;
    this.dialogRl1 = dialogRl1;
    this.dialogTeam1Icon = dialogTeam1Icon;
    this.dialogTeam1IconCard = dialogTeam1IconCard;
    this.dialogTeam1Name = dialogTeam1Name;
    this.dialogTeam1Right = dialogTeam1Right;
    this.dialogTeam2Icon = dialogTeam2Icon;
    this.dialogTeam2IconCard = dialogTeam2IconCard;
    this.dialogTeam2Name = dialogTeam2Name;
    this.dialogTeam2Right = dialogTeam2Right;
    this.predictByRun = predictByRun;
    this.predictByWicket = predictByWicket;
    this.predictionCancel = predictionCancel;
    this.predictionSubmit = predictionSubmit;
    this.predictionTitle = predictionTitle;
    this.rl1 = rl1;
    this.tvDatePredict = tvDatePredict;
    this.tvTimePredict = tvTimePredict;
    this.tvVenuePredict = tvVenuePredict;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the CardView itself rather than parent, and that
    // is the root bind needs.
    View root = inflater.inflate(R.layout.prediction_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView containing all eighteen ids; otherwise bind throws
   * NullPointerException for a missing id or ClassCastException for a wrong root type.
   */
  @NonNull
  public static PredictionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first absent id is reported. If both prediction_submit and tv_venue_predict were
    // absent, the break after prediction_submit leaves id set to it, and tv_venue_predict would be
    // named only once submit is present.
    missingId: {
      id = R.id.dialog_rl1;
      RelativeLayout dialogRl1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogRl1 == null) {
        break missingId;
      }

      // The id names mix styles (dialog_team1Icon beside dialog_team1_icon_card), and each must
      // match the layout exactly or this lookup returns null.
      id = R.id.dialog_team1Icon;
      ImageView dialogTeam1Icon = ViewBindings.findChildViewById(rootView, id);
      if (dialogTeam1Icon == null) {
        break missingId;
      }

      id = R.id.dialog_team1_icon_card;
      MaterialCardView dialogTeam1IconCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogTeam1IconCard == null) {
        break missingId;
      }

      id = R.id.dialog_team1Name;
      TextView dialogTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (dialogTeam1Name == null) {
        break missingId;
      }

      id = R.id.dialog_team1Right;
      ImageView dialogTeam1Right = ViewBindings.findChildViewById(rootView, id);
      if (dialogTeam1Right == null) {
        break missingId;
      }

      id = R.id.dialog_team2Icon;
      ImageView dialogTeam2Icon = ViewBindings.findChildViewById(rootView, id);
      if (dialogTeam2Icon == null) {
        break missingId;
      }

      id = R.id.dialog_team2_icon_card;
      MaterialCardView dialogTeam2IconCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogTeam2IconCard == null) {
        break missingId;
      }

      id = R.id.dialog_team2Name;
      TextView dialogTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (dialogTeam2Name == null) {
        break missingId;
      }

      id = R.id.dialog_team2Right;
      ImageView dialogTeam2Right = ViewBindings.findChildViewById(rootView, id);
      if (dialogTeam2Right == null) {
        break missingId;
      }

      id = R.id.predict_by_run;
      TextView predictByRun = ViewBindings.findChildViewById(rootView, id);
      if (predictByRun == null) {
        break missingId;
      }

      id = R.id.predict_by_wicket;
      TextView predictByWicket = ViewBindings.findChildViewById(rootView, id);
      if (predictByWicket == null) {
        break missingId;
      }

      id = R.id.prediction_cancel;
      Button predictionCancel = ViewBindings.findChildViewById(rootView, id);
      if (predictionCancel == null) {
        break missingId;
      }

      id = R.id.prediction_submit;
      Button predictionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (predictionSubmit == null) {
        break missingId;
      }

      id = R.id.prediction_title;
      TextView predictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (predictionTitle == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_date_predict;
      TextView tvDatePredict = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePredict == null) {
        break missingId;
      }

      id = R.id.tv_time_predict;
      TextView tvTimePredict = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePredict == null) {
        break missingId;
      }

      id = R.id.tv_venue_predict;
      TextView tvVenuePredict = ViewBindings.findChildViewById(rootView, id);
      if (tvVenuePredict == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CardView but has all eighteen ids throws
      // ClassCastException here rather than the NullPointerException below.
      return new PredictionDialogBinding((CardView) rootView, dialogRl1, dialogTeam1Icon,
          dialogTeam1IconCard, dialogTeam1Name, dialogTeam1Right, dialogTeam2Icon,
          dialogTeam2IconCard, dialogTeam2Name, dialogTeam2Right, predictByRun, predictByWicket,
          predictionCancel, predictionSubmit, predictionTitle, rl1, tvDatePredict, tvTimePredict,
          tvVenuePredict);
    }
    // getResourceName gives id in package:type/entry form, so the message names the absent view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view raises the same NullPointerException type, so only the message tells which
    // id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
