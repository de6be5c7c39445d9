/*
 * Binds one option row that holds an image and a name text under a RelativeLayout root. inflate
 * builds the row and calls bind. bind finds img_option, then tv_option_name, and constructs the
 * object only when both exist. Otherwise it throws a NullPointerException with the missing id's
 * resource name.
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

public final class MobikwikRechargeOptionsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final TextView tvOptionName;

  private MobikwikRechargeOptionsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOption, @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.imgOption = imgOption;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobikwikRechargeOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobikwikRechargeOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the row is attached separately when asked, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.mobikwik_recharge_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobikwikRechargeOptionsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so the first missing view, in this order, is the one reported.
    missingId: {
      id = R.id.img_option;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.tv_option_name;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MobikwikRechargeOptionsItemBinding((RelativeLayout) rootView, imgOption,
          tvOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
