/*
 * Gives typed access to the four required views of the activity level bottom sheet layout: a close
 * image, a LinearLayout container and two TextViews. inflate builds
 * R.layout.bottom_sheet_activity_level and hands the root to bind, which looks up each ID in turn
 * and builds the binding only when all four exist. A missing view makes bind throw a
 * NullPointerException carrying that ID's resource name, so a layout edit that drops one of these
 * IDs fails at bind time.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BottomSheetActivityLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final LinearLayout llActivityLevel;

  @NonNull
  public final TextView tvActivityLevel;

  @NonNull
  public final TextView yesConfirm;

  /**
   * Private, so the references come only from bind and never change afterwards.
   */
  private BottomSheetActivityLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull LinearLayout llActivityLevel,
      @NonNull TextView tvActivityLevel, @NonNull TextView yesConfirm) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.llActivityLevel = llActivityLevel;
    this.tvActivityLevel = tvActivityLevel;
    this.yesConfirm = yesConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind can run on the root. The parent is still passed so the
    // layout parameters match its type.
    View root = inflater.inflate(R.layout.bottom_sheet_activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActivityLevelBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup leaves its ID in id and breaks out here. For example, if
    // ll_activity_level is absent, bottom_sheet_close was already found, and tv_activity_level and
    // yes_confirm are never checked.
    missingId: {
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.ll_activity_level;
      LinearLayout llActivityLevel = ViewBindings.findChildViewById(rootView, id);
      if (llActivityLevel == null) {
        break missingId;
      }

      id = R.id.tv_activity_level;
      TextView tvActivityLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLevel == null) {
        break missingId;
      }

      id = R.id.yes_confirm;
      TextView yesConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yesConfirm == null) {
        break missingId;
      }

      return new BottomSheetActivityLevelBinding((ConstraintLayout) rootView, bottomSheetClose,
          llActivityLevel, tvActivityLevel, yesConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
