/*
 * Binds insurance_next, a layout whose root is itself the button, so bind does no child lookups.
 * bind casts the root to Button and stores that same object as both rootView and btnNext.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

/**
 * Generated from {@code R.layout.insurance_next}: the root view is the next {@link Button}.
 */
@SuppressWarnings("unused")
public final class InsuranceNextBinding implements ViewBinding {
  @NonNull private final Button rootView;

  public final Button btnNext;

  private InsuranceNextBinding(@NonNull Button rootView, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceNextBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only place bind throws NullPointerException, and
    // the message is simply rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Button. Otherwise btnNext and getRoot return
    // the same object.
    Button btnNext = (Button) rootView;

    return new InsuranceNextBinding((Button) rootView, btnNext);
  }
}
