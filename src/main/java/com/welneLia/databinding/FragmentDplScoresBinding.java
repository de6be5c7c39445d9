/*
 * Binds the fragment_dpl_scores layout: a LinearLayout root with a RecyclerView and a
 * CustomTextView title. The inflate overloads build the tree and call bind, which finds both
 * children. If either is missing, bind throws with that view's name. Otherwise it returns a
 * binding whose getRoot gives back the same root view that was bound.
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
import com.welneLia.widgets.textview.CustomTextView;

public final class FragmentDplScoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcAdhScores;

  @NonNull
  public final CustomTextView tvAdhScoresTitle;

  private FragmentDplScoresBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcAdhScores, @NonNull CustomTextView tvAdhScoresTitle) {
    this.rootView = rootView;
    this.rcAdhScores = rcAdhScores;
    this.tvAdhScoresTitle = tvAdhScoresTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDplScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDplScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. With attachToParent true, the root is added to
    // parent explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dpl_scores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDplScoresBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding the id that was not found.
    int id;
    missingId: {
      // The RecyclerView is checked before the title, so if both are absent the message names
      // rc_adh_scores.
      id = R.id.rc_adh_scores;
      RecyclerView rcAdhScores = ViewBindings.findChildViewById(rootView, id);
      if (rcAdhScores == null) {
        break missingId;
      }

      id = R.id.tv_adh_scores_title;
      CustomTextView tvAdhScoresTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhScoresTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new FragmentDplScoresBinding((LinearLayout) rootView, rcAdhScores, tvAdhScoresTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
