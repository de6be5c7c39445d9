/*
 * Wraps the search_colleague_spinner_item layout, whose whole content is a single TextView. The
 * root and spinnerItem1 are therefore the same view. bind does no child lookup; it only checks for
 * null and casts.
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

public final class SearchColleagueSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerItem1;

  private SearchColleagueSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerItem1) {
    // Both fields hold the same TextView, because bind passes the root twice.
    this.rootView = rootView;
    this.spinnerItem1 = spinnerItem1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchColleagueSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchColleagueSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_colleague_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchColleagueSpinnerItemBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no child lookup would catch a null root. The message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView spinnerItem1 = (TextView) rootView;

    return new SearchColleagueSpinnerItemBinding((TextView) rootView, spinnerItem1);
  }
}
