/*
 * Binds the dialog_appreciation_haven layout to typed fields: a RelativeLayout root, a close icon
 * and an image, two LinearLayouts, five star ImageViews and two TextViews. inflate builds the tree
 * and passes it to bind, which looks up all eleven children in declaration order and throws at the
 * first missing one, so a returned binding has no null fields. Each star is its own field and
 * nothing here groups them, so code that treats them as a set must list star1 through star5
 * itself.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * View binding for the Haven appreciation dialog layout
 */
public final class DialogAppreciationHavenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appreciationIcClose;

  @NonNull
  public final ImageView appreciationImage;

  @NonNull
  public final LinearLayout llAppreciation;

  @NonNull
  public final LinearLayout llAppreciationStars;

  /**
   * star1 to star5 are separate required views. A layout that drops any one of them makes bind
   * throw, even if the others are present.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView tvAppreciationText;

  @NonNull
  public final TextView tvRating;

  /**
   * Private and reached only from bind after all eleven lookups succeed, so no argument is null
   * here.
   */
  private DialogAppreciationHavenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appreciationIcClose, @NonNull ImageView appreciationImage,
      @NonNull LinearLayout llAppreciation, @NonNull LinearLayout llAppreciationStars,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull TextView tvAppreciationText,
      @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.appreciationIcClose = appreciationIcClose;
    this.appreciationImage = appreciationImage;
    this.llAppreciation = llAppreciation;
    this.llAppreciationStars = llAppreciationStars;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.tvAppreciationText = tvAppreciationText;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppreciationHavenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppreciationHavenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the dialog's own root. addView on parent then
    // attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_appreciation_haven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppreciationHavenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is written before every lookup, so after a break it identifies the missing
    // view. For example, if star4 is absent, the lookups through star3 pass, id is set to
    // R.id.star4, the lookup returns null and control jumps to the message built below.
    missingId: {
      id = R.id.appreciation_ic_close;
      ImageView appreciationIcClose = ViewBindings.findChildViewById(rootView, id);
      if (appreciationIcClose == null) {
        break missingId;
      }

      id = R.id.appreciation_image;
      ImageView appreciationImage = ViewBindings.findChildViewById(rootView, id);
      if (appreciationImage == null) {
        break missingId;
      }

      id = R.id.ll_appreciation;
      LinearLayout llAppreciation = ViewBindings.findChildViewById(rootView, id);
      if (llAppreciation == null) {
        break missingId;
      }

      id = R.id.ll_appreciation_stars;
      LinearLayout llAppreciationStars = ViewBindings.findChildViewById(rootView, id);
      if (llAppreciationStars == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.tv_appreciation_text;
      TextView tvAppreciationText = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciationText == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException if the layout uses a
      // different root type.
      return new DialogAppreciationHavenBinding((RelativeLayout) rootView, appreciationIcClose,
          appreciationImage, llAppreciation, llAppreciationStars, star1, star2, star3, star4, star5,
          tvAppreciationText, tvRating);
    }
    // Reached only after a break. The NullPointerException carries the resource name, such as one
    // ending in id/star4, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
