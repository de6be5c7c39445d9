/*
 * Binds the views of the badge_event_item layout, whose root is a CardView, to typed fields so
 * callers need not look them up by id. Both inflate overloads create the layout and pass its root
 * to bind. bind finds each of the nine required children by id and builds an instance only if
 * every one is present. The fields are final and set once in the private constructor, so a binding
 * always refers to the one view tree it was built from.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BadgeEventItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final View cardBg;

  @NonNull
  public final TextView challengeDates;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final TextView daysLeftNumber;

  @NonNull
  public final Guideline gdSep;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimer1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private BadgeEventItemBinding(@NonNull CardView rootView, @NonNull ImageView bannerImage,
      @NonNull View cardBg, @NonNull TextView challengeDates, @NonNull TextView challengeTitle,
      @NonNull TextView daysLeftNumber, @NonNull Guideline gdSep, @NonNull TextView tvDaysLeft,
      @NonNull TextView tvTimer, @NonNull TextView tvTimer1) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.cardBg = cardBg;
    this.challengeDates = challengeDates;
    this.challengeTitle = challengeTitle;
    this.daysLeftNumber = daysLeftNumber;
    this.gdSep = gdSep;
    this.tvDaysLeft = tvDaysLeft;
    this.tvTimer = tvTimer;
    this.tvTimer1 = tvTimer1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's own
    // layout attributes from the XML are not applied; use the three-argument form when the parent
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the parent only supplies layout params
    // and the inflated root itself is returned; the addView below does the attaching. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.badge_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeEventItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, which skips the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.card_bg;
      View cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.challengeDates;
      TextView challengeDates = ViewBindings.findChildViewById(rootView, id);
      if (challengeDates == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.daysLeftNumber;
      TextView daysLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftNumber == null) {
        break missingId;
      }

      id = R.id.gd_sep;
      Guideline gdSep = ViewBindings.findChildViewById(rootView, id);
      if (gdSep == null) {
        break missingId;
      }

      id = R.id.tv_days_left;
      TextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer1;
      TextView tvTimer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a CardView.
      return new BadgeEventItemBinding((CardView) rootView, bannerImage, cardBg, challengeDates,
          challengeTitle, daysLeftNumber, gdSep, tvDaysLeft, tvTimer, tvTimer1);
    }
    // id still holds the lookup that failed. For example, if bannerImage is found but card_bg is
    // absent, the break leaves id at R.id.card_bg and the message names that entry. Only the first
    // missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
