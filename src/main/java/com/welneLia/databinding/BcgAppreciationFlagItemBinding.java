/*
 * Binds the bcg_appreciation_flag_item layout, a ConstraintLayout holding a flag image and two
 * text views, to typed fields. Both inflate overloads produce the tree and pass it to bind, which
 * looks up the image and texts by id and returns a binding only when all of them exist. Otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BcgAppreciationFlagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvFlagDesc;

  @NonNull
  public final TextView tvFlagNum;

  private BcgAppreciationFlagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlag, @NonNull TextView tvFlagDesc, @NonNull TextView tvFlagNum) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvFlagDesc = tvFlagDesc;
    this.tvFlagNum = tvFlagNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BcgAppreciationFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcgAppreciationFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is false. When attachToParent
    // is true the view is added on the next line, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bcg_appreciation_flag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcgAppreciationFlagItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_flag_desc;
      TextView tvFlagDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagDesc == null) {
        break missingId;
      }

      // Last lookup. If only tv_flag_num is missing, id holds R.id.tv_flag_num when the block is
      // left, and the message ends with id/tv_flag_num.
      id = R.id.tv_flag_num;
      TextView tvFlagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagNum == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout. Any other root class fails
      // here with ClassCastException, even after all lookups have succeeded.
      return new BcgAppreciationFlagItemBinding((ConstraintLayout) rootView, ivFlag, tvFlagDesc,
          tvFlagNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
