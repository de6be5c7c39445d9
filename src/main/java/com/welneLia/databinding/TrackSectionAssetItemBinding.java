/*
 * Binds a card layout holding three text views. The root CardView is also exposed as cvParent.
 * inflate creates the root and passes it to bind, which casts the root, finds each text view in
 * order, and throws an error naming the first ID that is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class TrackSectionAssetItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is not looked up by ID: bind assigns the root card itself here, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final TextView tvAssetTitle;

  @NonNull
  public final TextView tvCompPerc;

  @NonNull
  public final TextView tvOutOf;

  private TrackSectionAssetItemBinding(@NonNull CardView rootView, @NonNull CardView cvParent,
      @NonNull TextView tvAssetTitle, @NonNull TextView tvCompPerc, @NonNull TextView tvOutOf) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.tvAssetTitle = tvAssetTitle;
    this.tvCompPerc = tvCompPerc;
    this.tvOutOf = tvOutOf;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackSectionAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackSectionAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the card itself rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.track_section_asset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackSectionAssetItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown after this block.
    int id;
    missingId: {
      // The cast runs before id is first assigned and can never break. Every break comes after an
      // assignment to id, so the error code after the block always reads a defined ID. A root that
      // is not a CardView throws ClassCastException.
      CardView cvParent = (CardView) rootView;

      id = R.id.tv_asset_title;
      TextView tvAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTitle == null) {
        break missingId;
      }

      id = R.id.tv_comp_perc;
      TextView tvCompPerc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompPerc == null) {
        break missingId;
      }

      id = R.id.tv_out_of;
      TextView tvOutOf = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOf == null) {
        break missingId;
      }

      // rootView is cast again, giving the same card that cvParent already holds.
      return new TrackSectionAssetItemBinding((CardView) rootView, cvParent, tvAssetTitle,
          tvCompPerc, tvOutOf);
    }
    // For example, a missing tv_comp_perc gives "Missing required view with ID:
    // com.welneLia:id/tv_comp_perc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
