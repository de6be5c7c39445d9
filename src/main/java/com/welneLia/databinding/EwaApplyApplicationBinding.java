/*
 * Holds typed references to the seven views of the ewa_apply_application layout: a button, an
 * image, a guideline and four text views. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks each view up by ID in a fixed order. It returns a binding whose
 * final fields never change, or throws a NullPointerException naming the first ID it could not
 * find. getRoot returns the same root that bind received.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class EwaApplyApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyNowEwa;

  @NonNull
  public final ImageView imageView2;

  /**
   * A Guideline only positions other ConstraintLayout children, but it is still required: bind
   * fails if its ID is absent.
   */
  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textview4;

  private EwaApplyApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApplyNowEwa, @NonNull ImageView imageView2,
      @NonNull Guideline midGuideline, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textview4) {
    this.rootView = rootView;
    this.btnApplyNowEwa = btnApplyNowEwa;
    this.imageView2 = imageView2;
    this.midGuideline = midGuideline;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textview4 = textview4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EwaApplyApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws.
   */
  @NonNull
  public static EwaApplyApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself and not parent. The explicit
    // addView below still attaches it, and bind receives the root.
    View root = inflater.inflate(R.layout.ewa_apply_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EwaApplyApplicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves the failing ID there.
    // Later lookups never run, so only the first missing view is reported: with imageView2 and
    // textview4 both absent, the message names only imageView2.
    missingId: {
      id = R.id.btn_apply_now_ewa;
      // The view's type is inferred from the variable. A view with this ID but another class
      // throws ClassCastException rather than taking the missing-ID path.
      Button btnApplyNowEwa = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyNowEwa == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mid_guideline;
      Guideline midGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EwaApplyApplicationBinding((ConstraintLayout) rootView, btnApplyNowEwa, imageView2,
          midGuideline, textView1, textView2, textView3, textview4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
