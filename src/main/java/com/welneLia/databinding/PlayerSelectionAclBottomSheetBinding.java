/*
 * Binds the player selection bottom sheet: a LinearLayout root containing a RecyclerView and an
 * ImageView. The inflate overloads feed bind, which requires both children. If one is missing,
 * bind throws with the name of the first missing id; otherwise every field is set to a non-null
 * view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welneLia.R;

/** The views of layout/player_selection_acl_bottom_sheet; the binding class that layout's build would generate. */
public final class PlayerSelectionAclBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final ImageView ivClose;

  private PlayerSelectionAclBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPlayers, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.rvPlayers = rvPlayers;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSelectionAclBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSelectionAclBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. A true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.player_selection_acl_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSelectionAclBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_players is looked up before iv_close, so a layout lacking both reports rv_players.
      id = R.id.rv_players;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PlayerSelectionAclBottomSheetBinding((LinearLayout) rootView, rvPlayers, ivClose);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
