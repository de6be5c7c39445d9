/*
 * Wraps the contest_progress_text layout, which is a single TextView, so the root and
 * tvProgressContest are the same object. inflate creates it, and bind casts it with no ID lookup.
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

public final class ContestProgressTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvProgressContest;

  private ContestProgressTextBinding(@NonNull TextView rootView,
      @NonNull TextView tvProgressContest) {
    this.rootView = rootView;
    this.tvProgressContest = tvProgressContest;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestProgressTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestProgressTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the TextView itself; with true it would return
    // the parent.
    View root = inflater.inflate(R.layout.contest_progress_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestProgressTextBinding bind(@NonNull View rootView) {
    // No lookup here would fail first on a null view, so this check throws a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root; a view of any other type throws ClassCastException.
    TextView tvProgressContest = (TextView) rootView;

    return new ContestProgressTextBinding((TextView) rootView, tvProgressContest);
  }
}
