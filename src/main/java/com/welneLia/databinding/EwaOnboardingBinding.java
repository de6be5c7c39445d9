/*
 * Binds the ewa_onboarding layout to seven typed fields. Their names, types and IDs match those of
 * EwaApplyApplicationBinding, but this class inflates a different layout and shares no code with
 * it. inflate creates the tree, optionally adds it to a parent, and then calls bind. bind resolves
 * each ID in declaration order. The first absent view ends the search with a NullPointerException
 * carrying its resource name, and only a full match constructs the binding.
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

public final class EwaOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyNowEwa;

  @NonNull
  public final ImageView imageView2;

  /**
   * The guideline is bound like any other view, so a layout without mid_guideline fails in bind
   * even though nothing may read this field.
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

  private EwaOnboardingBinding(@NonNull ConstraintLayout rootView,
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
  public static EwaOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers must pass a non-null parent whenever attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static EwaOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can resolve layout params. Attachment is done by hand
    // so that the value passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.ewa_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EwaOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the lookup in progress, so the code after this block can report it. For
    // example, if textView3 is absent, the first five lookups succeed, id is R.id.textView3, and
    // textview4 is never searched.
    missingId: {
      id = R.id.btn_apply_now_ewa;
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

      // Casting rootView assumes a ConstraintLayout root; a different root class throws
      // ClassCastException instead of the missing-ID error.
      return new EwaOnboardingBinding((ConstraintLayout) rootView, btnApplyNowEwa, imageView2,
          midGuideline, textView1, textView2, textView3, textview4);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
