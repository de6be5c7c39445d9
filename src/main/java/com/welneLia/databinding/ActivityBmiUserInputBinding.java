/*
 * Binds a layout whose root is a LinearLayout to typed references for a FragmentContainerView and
 * the root itself. inflate builds the view tree and passes it to bind. bind needs the container
 * child to be present and otherwise throws, naming its id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityBmiUserInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView containerBmi;

  /**
   * Same object as rootView; bind casts the root into both fields.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityBmiUserInputBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView containerBmi, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.containerBmi = containerBmi;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiUserInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiUserInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_bmi_user_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiUserInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.container_bmi;
      FragmentContainerView containerBmi = ViewBindings.findChildViewById(rootView, id);
      if (containerBmi == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, so a root of any other type fails with
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityBmiUserInputBinding((LinearLayout) rootView, containerBmi, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
