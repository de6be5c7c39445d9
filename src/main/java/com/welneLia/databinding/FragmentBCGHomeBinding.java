/*
 * Binds the BCG home layout, a LinearLayout root holding one RecyclerView. Both inflate methods
 * pass the inflated root to bind, which looks up rv_bcg_home and fails with an exception naming it
 * if absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FragmentBCGHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBcgHome;

  private FragmentBCGHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBcgHome) {
    this.rootView = rootView;
    this.rvBcgHome = rvBcgHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBCGHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBCGHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root even when a parent is given. The
    // parent only supplies LayoutParams, and addView below attaches when asked; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_b_c_g_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBCGHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup, the only id that can reach the error path is rv_bcg_home.
    missingId: {
      id = R.id.rv_bcg_home;
      RecyclerView rvBcgHome = ViewBindings.findChildViewById(rootView, id);
      if (rvBcgHome == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentBCGHomeBinding((LinearLayout) rootView, rvBcgHome);
    }
    // The message carries the full resource name, ending in ":id/rv_bcg_home".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
