/*
 * Resolves the home_screen_sections layout into a typed holder: a CardView root plus the card1
 * RelativeLayout, sectionImage and tvSec1. inflate builds the view tree and hands its root to
 * bind, and bind can also be called on a view inflated elsewhere. The private constructor runs
 * only after all three child lookups succeed, so every field of a returned instance is non-null.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HomeScreenSectionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout card1;

  @NonNull
  public final ImageView sectionImage;

  @NonNull
  public final TextView tvSec1;

  private HomeScreenSectionsBinding(@NonNull CardView rootView, @NonNull RelativeLayout card1,
      @NonNull ImageView sectionImage, @NonNull TextView tvSec1) {
    this.rootView = rootView;
    this.card1 = card1;
    this.sectionImage = sectionImage;
    this.tvSec1 = tvSec1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than the
    // parent. parent only supplies layout params, and the addView below does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_screen_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenSectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card1;
      RelativeLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.section_image;
      ImageView sectionImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionImage == null) {
        break missingId;
      }

      id = R.id.tvSec1;
      TextView tvSec1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec1 == null) {
        break missingId;
      }

      return new HomeScreenSectionsBinding((CardView) rootView, card1, sectionImage, tvSec1);
    }
    // Example: if card1 is found but section_image is not, id still holds R.id.section_image and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
