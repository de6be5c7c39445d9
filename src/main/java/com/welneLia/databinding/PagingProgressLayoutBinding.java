/*
 * Binds a small layout made of a LinearLayout root holding one ProgressBar. inflate inflates
 * R.layout.paging_progress_layout and attaches it only on request. bind looks up award_progressbar
 * and throws with its resource name when it is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class PagingProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child found by bind. With one lookup, a failure message can only name
   * award_progressbar.
   */
  @NonNull
  public final ProgressBar awardProgressbar;

  private PagingProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar awardProgressbar) {
    this.rootView = rootView;
    this.awardProgressbar = awardProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.paging_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PagingProgressLayoutBinding.bind(root);
  }

  @NonNull
  public static PagingProgressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.award_progressbar;
      ProgressBar awardProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (awardProgressbar == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs after the lookup, so an absent progress bar is
      // reported before a wrong root type.
      return new PagingProgressLayoutBinding((LinearLayout) rootView, awardProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
