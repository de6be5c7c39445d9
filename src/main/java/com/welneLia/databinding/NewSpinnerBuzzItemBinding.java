/*
 * Binds a layout whose root is a single TextView with no child lookups, so the binding holds only
 * that root. inflate builds the view and can attach it, and bind checks it for null and casts it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class NewSpinnerBuzzItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NewSpinnerBuzzItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSpinnerBuzzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSpinnerBuzzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent only if asked. A true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.new_spinner_buzz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSpinnerBuzzItemBinding bind(@NonNull View rootView) {
    // An explicit check, because no child lookup touches rootView that would otherwise surface a
    // null. The annotation alone does not stop null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not a TextView.
    return new NewSpinnerBuzzItemBinding((TextView) rootView);
  }
}
