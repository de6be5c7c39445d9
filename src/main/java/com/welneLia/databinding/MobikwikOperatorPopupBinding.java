/*
 * Binds the views of the operator selection popup layout: a CardView holder, the operator
 * RecyclerView, and an included toolbar wrapped as its own binding. inflate creates the view tree
 * and delegates to bind. bind looks up the three children in a fixed order and builds the object
 * only after all of them are found. A missing child stops binding with a NullPointerException that
 * names its resource id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MobikwikOperatorPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView rlToolbarHolder;

  @NonNull
  public final RecyclerView rvMobikwikOperators;

  /**
   * A nested binding for the included toolbar layout, built inside bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final MobikwikToolbarBinding toolbar;

  private MobikwikOperatorPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView rlToolbarHolder, @NonNull RecyclerView rvMobikwikOperators,
      @NonNull MobikwikToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rlToolbarHolder = rlToolbarHolder;
    this.rvMobikwikOperators = rvMobikwikOperators;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobikwikOperatorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobikwikOperatorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attachToParent set with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.mobikwik_operator_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobikwikOperatorPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the code after this block report exactly which view was
    // missing; the toolbar is checked last.
    missingId: {
      id = R.id.rl_toolbar_holder;
      CardView rlToolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarHolder == null) {
        break missingId;
      }

      id = R.id.rv_mobikwik_operators;
      RecyclerView rvMobikwikOperators = ViewBindings.findChildViewById(rootView, id);
      if (rvMobikwikOperators == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar root is found as a plain View and wrapped by the toolbar binding's own bind
      // before this object is built.
      MobikwikToolbarBinding binding_toolbar = MobikwikToolbarBinding.bind(toolbar);

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new MobikwikOperatorPopupBinding((RelativeLayout) rootView, rlToolbarHolder,
          rvMobikwikOperators, binding_toolbar);
    }
    // Reached only through a break; it resolves the numeric id to its resource name so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
