/*
 * Holds typed references to the views of the fragment_details_form layout, which has a
 * RelativeLayout root and one RecyclerView. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up the required child by id and either returns a new binding or
 * throws, naming the absent view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FragmentDetailsFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dynamicFormRv;

  private FragmentDetailsFormBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dynamicFormRv) {
    this.rootView = rootView;
    this.dynamicFormRv = dynamicFormRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. The add happens
    // below only when asked, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_details_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsFormBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding the id that was not found.
    int id;
    missingId: {
      id = R.id.dynamic_form_rv;
      RecyclerView dynamicFormRv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new FragmentDetailsFormBinding((RelativeLayout) rootView, dynamicFormRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
