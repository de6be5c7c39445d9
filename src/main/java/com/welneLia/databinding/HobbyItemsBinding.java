/*
 * Binds the hobby_items card layout, holding its hobby name, description and logo, plus the leader
 * image and the two hosted-by texts, as typed fields. Inflating and binding are split, so a view
 * inflated elsewhere can be passed straight to bind. That method needs all six children present
 * and a CardView root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HobbyItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView hobbyDesc;

  @NonNull
  public final ImageView hobbyLogo;

  @NonNull
  public final TextView hobbyName;

  @NonNull
  public final ImageView imgHobbyLeader;

  @NonNull
  public final TextView tvHostedBy;

  @NonNull
  public final TextView tvHostedByHeader;

  private HobbyItemsBinding(@NonNull CardView rootView, @NonNull TextView hobbyDesc,
      @NonNull ImageView hobbyLogo, @NonNull TextView hobbyName,
      @NonNull ImageView imgHobbyLeader, @NonNull TextView tvHostedBy,
      @NonNull TextView tvHostedByHeader) {
    this.rootView = rootView;
    this.hobbyDesc = hobbyDesc;
    this.hobbyLogo = hobbyLogo;
    this.hobbyName = hobbyName;
    this.imgHobbyLeader = imgHobbyLeader;
    this.tvHostedBy = tvHostedBy;
    this.tvHostedByHeader = tvHostedByHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching happens only through the addView below when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.hobby_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. With hobby_desc and hobby_logo
    // found but hobby_name absent, id is R.id.hobby_name at the break, and the later three are
    // never searched.
    missingId: {
      id = R.id.hobby_desc;
      TextView hobbyDesc = ViewBindings.findChildViewById(rootView, id);
      if (hobbyDesc == null) {
        break missingId;
      }

      id = R.id.hobby_logo;
      ImageView hobbyLogo = ViewBindings.findChildViewById(rootView, id);
      if (hobbyLogo == null) {
        break missingId;
      }

      id = R.id.hobby_name;
      TextView hobbyName = ViewBindings.findChildViewById(rootView, id);
      if (hobbyName == null) {
        break missingId;
      }

      id = R.id.img_hobby_leader;
      ImageView imgHobbyLeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHobbyLeader == null) {
        break missingId;
      }

      id = R.id.tv_hosted_by;
      TextView tvHostedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvHostedBy == null) {
        break missingId;
      }

      id = R.id.tv_hosted_by_header;
      TextView tvHostedByHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHostedByHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, even when every child
      // was found.
      return new HobbyItemsBinding((CardView) rootView, hobbyDesc, hobbyLogo, hobbyName,
          imgHobbyLeader, tvHostedBy, tvHostedByHeader);
    }
    // Turns the numeric ID into its resource name, so the message reads as an entry name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
