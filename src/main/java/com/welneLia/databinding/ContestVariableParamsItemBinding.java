/*
 * Wraps the views of the contest_variable_params_item layout, whose root is a CardView, so callers
 * reach its two RelativeLayouts and four TextViews as typed fields instead of looking each one up.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up every child
 * by ID in a fixed order and either builds the holder or throws, naming the first ID it could not
 * find. All fields are final and set only in the private constructor, so one holder always points
 * at the views of one inflated tree.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ContestVariableParamsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cvQty;

  @NonNull
  public final RelativeLayout llNameContainer;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyDesc;

  @NonNull
  public final TextView tvQtyDescAc;

  private ContestVariableParamsItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout cvQty, @NonNull RelativeLayout llNameContainer,
      @NonNull TextView tvParamName, @NonNull TextView tvQty, @NonNull TextView tvQtyDesc,
      @NonNull TextView tvQtyDescAc) {
    this.rootView = rootView;
    this.cvQty = cvQty;
    this.llNameContainer = llNameContainer;
    this.tvParamName = tvParamName;
    this.tvQty = tvQty;
    this.tvQtyDesc = tvQtyDesc;
    this.tvQtyDescAc = tvQtyDescAc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestVariableParamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestVariableParamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit parent without
    // attaching the root. The attach is then done by addView only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.contest_variable_params_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestVariableParamsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. For
    // example, if tv_param_name is absent, cvQty and llNameContainer are found, id is set to
    // R.id.tv_param_name, and the message below names that resource.
    missingId: {
      id = R.id.cv_qty;
      RelativeLayout cvQty = ViewBindings.findChildViewById(rootView, id);
      if (cvQty == null) {
        break missingId;
      }

      id = R.id.ll_name_container;
      RelativeLayout llNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNameContainer == null) {
        break missingId;
      }

      id = R.id.tv_param_name;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_qty_desc;
      TextView tvQtyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyDesc == null) {
        break missingId;
      }

      id = R.id.tv_qty_desc_ac;
      TextView tvQtyDescAc = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyDescAc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here instead of returning a holder.
      return new ContestVariableParamsItemBinding((CardView) rootView, cvQty, llNameContainer,
          tvParamName, tvQty, tvQtyDesc, tvQtyDescAc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
