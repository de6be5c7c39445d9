/*
 * Gives typed access to the image and name views of one operator list row. inflate builds the row
 * layout and passes it to bind. bind checks both children in order and constructs the object only
 * when both are present; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MobikwikOperatorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMobikwikOperator;

  @NonNull
  public final TextView tvOperatorName;

  private MobikwikOperatorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMobikwikOperator, @NonNull TextView tvOperatorName) {
    this.rootView = rootView;
    this.imgMobikwikOperator = imgMobikwikOperator;
    this.tvOperatorName = tvOperatorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobikwikOperatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobikwikOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attaching happens below if
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mobikwik_operator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobikwikOperatorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being checked, so after a break it names the view that was not found;
    // the image is checked before the name.
    missingId: {
      id = R.id.img_mobikwik_operator;
      ImageView imgMobikwikOperator = ViewBindings.findChildViewById(rootView, id);
      if (imgMobikwikOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MobikwikOperatorItemBinding((RelativeLayout) rootView, imgMobikwikOperator,
          tvOperatorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
