/*
 * Binds the gz_game_header_text layout, a RelativeLayout root holding two TextViews, tvHeader and
 * tvTournamentHeader. Both inflate overloads end in bind, which requires both ids to be present
 * below the root and otherwise throws a NullPointerException that names the absent one.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class GzGameHeaderTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTournamentHeader;

  private GzGameHeaderTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHeader,
      @NonNull TextView tvTournamentHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.tvTournamentHeader = tvTournamentHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzGameHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzGameHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.gz_game_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzGameHeaderTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tv_header is checked first, so if both views are missing only tv_header is named.
    missingId: {
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_tournament_header;
      TextView tvTournamentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentHeader == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException, after both
      // lookups have passed.
      return new GzGameHeaderTextBinding((RelativeLayout) rootView, tvHeader, tvTournamentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
