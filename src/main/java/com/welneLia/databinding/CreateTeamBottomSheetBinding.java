/*
 * Wraps the create_team_bottom_sheet layout, a ConstraintLayout root holding an EditText, an
 * ImageView and three TextViews, as typed fields. Both inflate overloads create the tree and pass
 * the root to bind. bind finds each view by ID in a fixed order and returns the holder only when
 * all five exist; otherwise it throws naming the first missing ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CreateTeamBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An EditText, so this is where text typed by the user can be read back from the holder.
   */
  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final TextView tvTeamTitle;

  @NonNull
  public final TextView tvTitle;

  private CreateTeamBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTeamName, @NonNull ImageView imgClose, @NonNull TextView tvSaveBtn,
      @NonNull TextView tvTeamTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etTeamName = etTeamName;
    this.imgClose = imgClose;
    this.tvSaveBtn = tvSaveBtn;
    this.tvTeamTitle = tvTeamTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateTeamBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root has no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTeamBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; the root is added to it only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.create_team_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTeamBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the lookup in progress. If img_close is missing, et_team_name is found first, then
    // the break leaves id at R.id.img_close, and the three TextView lookups are skipped.
    missingId: {
      id = R.id.et_team_name;
      EditText etTeamName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_save_btn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.tv_team_title;
      TextView tvTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. tvSaveBtn, tvTeamTitle and tvTitle all share the
      // TextView type, so their order here must match the constructor's or the fields would
      // silently point at the wrong views.
      return new CreateTeamBottomSheetBinding((ConstraintLayout) rootView, etTeamName, imgClose,
          tvSaveBtn, tvTeamTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
