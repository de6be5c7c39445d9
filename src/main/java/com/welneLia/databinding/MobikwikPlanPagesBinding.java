/*
 * Binds a page of plans made of a message TextView and a plans RecyclerView under a RelativeLayout
 * root. inflate creates the layout and calls bind. bind finds both views in order and builds the
 * object only if both exist; otherwise it throws a NullPointerException naming the missing id.
 * Both views are exposed together, and nothing here shows or hides either one.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MobikwikPlanPagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noPlanMsg;

  @NonNull
  public final RecyclerView rvPlans;

  private MobikwikPlanPagesBinding(@NonNull RelativeLayout rootView, @NonNull TextView noPlanMsg,
      @NonNull RecyclerView rvPlans) {
    this.rootView = rootView;
    this.noPlanMsg = noPlanMsg;
    this.rvPlans = rvPlans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobikwikPlanPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobikwikPlanPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent set, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.mobikwik_plan_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobikwikPlanPagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // no_plan_msg is checked before rv_plans, so if both are absent the error names no_plan_msg.
    missingId: {
      id = R.id.no_plan_msg;
      TextView noPlanMsg = ViewBindings.findChildViewById(rootView, id);
      if (noPlanMsg == null) {
        break missingId;
      }

      id = R.id.rv_plans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new MobikwikPlanPagesBinding((RelativeLayout) rootView, noPlanMsg, rvPlans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
