/*
 * Holds typed references to the views of the appreciation-receive bottom sheet layout: a
 * ConstraintLayout root plus fifteen children, among them images, a download button, a comments
 * container, two separators, a background view and text views for award, awarder and comment
 * details. Callers get an instance either from one of the two inflate methods or by passing an
 * already inflated view to bind. Both paths end in bind, which finds every child by id and hands
 * them all to the private constructor. The first id it cannot find ends the search with an
 * exception, so a returned binding has every field set.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Every field is final and set once in the constructor, and the constructor is private, so bind is
 * the only place an instance comes from.
 */
public final class FragmentAppreciationReceiveBottomSheetBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; its type is fixed by the cast in bind, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvAppreciateByEmail;

  @NonNull
  public final TextView tvAppreciateByText;

  @NonNull
  public final TextView tvAwardDate;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvAwardedBy;

  @NonNull
  public final TextView tvAwardedByText;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCommentsText;

  @NonNull
  public final View viewBackground;

  /**
   * Arguments arrive in the order bind looks the views up; because no public constructor exists,
   * callers cannot build a binding from views of their own choosing.
   */
  private FragmentAppreciationReceiveBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadBtn, @NonNull ImageView ivAward, @NonNull ImageView ivClose,
      @NonNull LinearLayout llComments, @NonNull View separator, @NonNull View separator2,
      @NonNull TextView tvAppreciateByEmail, @NonNull TextView tvAppreciateByText,
      @NonNull TextView tvAwardDate, @NonNull TextView tvAwardName, @NonNull TextView tvAwardedBy,
      @NonNull TextView tvAwardedByText, @NonNull TextView tvComments,
      @NonNull TextView tvCommentsText, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.ivAward = ivAward;
    this.ivClose = ivClose;
    this.llComments = llComments;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvAppreciateByEmail = tvAppreciateByEmail;
    this.tvAppreciateByText = tvAppreciateByText;
    this.tvAwardDate = tvAwardDate;
    this.tvAwardName = tvAwardName;
    this.tvAwardedBy = tvAwardedBy;
    this.tvAwardedByText = tvAwardedByText;
    this.tvComments = tvComments;
    this.tvCommentsText = tvCommentsText;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are dropped until something else gives it params.
   */
  @NonNull
  public static FragmentAppreciationReceiveBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppreciationReceiveBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater would
    // return the parent rather than this layout's root. The parent is still passed so the root's
    // LayoutParams are built to suit it, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_appreciation_receive_bottom_sheet, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, however it was inflated. The fifteen lookups run
   * in a fixed order and stop at the first miss, so only one absent id is ever reported even if
   * several are missing.
   */
  @NonNull
  public static FragmentAppreciationReceiveBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the id whose lookup failed.
    missingId: {
      id = R.id.download_btn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.iv_award;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tv_appreciate_by_email;
      TextView tvAppreciateByEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciateByEmail == null) {
        break missingId;
      }

      id = R.id.tv_appreciate_by_text;
      TextView tvAppreciateByText = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciateByText == null) {
        break missingId;
      }

      id = R.id.tv_award_date;
      TextView tvAwardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDate == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_awarded_by;
      TextView tvAwardedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardedBy == null) {
        break missingId;
      }

      id = R.id.tv_awarded_by_text;
      TextView tvAwardedByText = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardedByText == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_comments_text;
      TextView tvCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsText == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast is the only check on the
      // root's type.
      return new FragmentAppreciationReceiveBottomSheetBinding((ConstraintLayout) rootView,
          downloadBtn, ivAward, ivClose, llComments, separator, separator2, tvAppreciateByEmail,
          tvAppreciateByText, tvAwardDate, tvAwardName, tvAwardedBy, tvAwardedByText, tvComments,
          tvCommentsText, viewBackground);
    }
    // getResourceName gives the package:type/entry form. For example, if download_btn, iv_award
    // and iv_close are found but ll_comments is not, id was last set to R.id.ll_comments and the
    // message ends in "<package>:id/ll_comments". An id the resources do not know makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps callers from ever holding a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
