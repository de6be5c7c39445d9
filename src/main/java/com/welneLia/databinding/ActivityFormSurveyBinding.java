/*
 * Binds the activity_form_survey layout to typed, non-null fields: save-draft and submit text
 * views, an image, a linear layout, a nested scroll view, the survey RecyclerView, a shimmer view,
 * an included main toolbar, and title and description texts. Both inflate overloads pass the
 * inflated tree to bind. bind resolves all ten children in a fixed order, then either returns a
 * holder whose fields are all set or throws, naming the first missing ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityFormSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSaveAsDraft;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvSurveyForm;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvSurveyDesc;

  @NonNull
  public final TextView tvSurveyTitle;

  private ActivityFormSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSaveAsDraft, @NonNull TextView btnSubmit, @NonNull ImageView imageView7,
      @NonNull LinearLayout llSubmit, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvSurveyForm, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvSurveyDesc,
      @NonNull TextView tvSurveyTitle) {
    this.rootView = rootView;
    this.btnSaveAsDraft = btnSaveAsDraft;
    this.btnSubmit = btnSubmit;
    this.imageView7 = imageView7;
    this.llSubmit = llSubmit;
    this.nsv = nsv;
    this.rvSurveyForm = rvSurveyForm;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvSurveyDesc = tvSurveyDesc;
    this.tvSurveyTitle = tvSurveyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_form_survey, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation. If attachToParent is true and parent is null, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormSurveyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Each step stores its ID before searching, so the exception below names exactly the view that
    // failed. For example, if only rv_survey_form is absent, the six views before it are found and
    // the message names rv_survey_form.
    missingId: {
      id = R.id.btn_save_as_draft;
      TextView btnSaveAsDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAsDraft == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_survey_form;
      RecyclerView rvSurveyForm = ViewBindings.findChildViewById(rootView, id);
      if (rvSurveyForm == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View, since its own binding does the typed wrapping. It
      // is null-checked first, so a missing toolbar is reported under the toolbar ID.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_survey_desc;
      TextView tvSurveyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDesc == null) {
        break missingId;
      }

      id = R.id.tv_survey_title;
      TextView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityFormSurveyBinding((ConstraintLayout) rootView, btnSaveAsDraft, btnSubmit,
          imageView7, llSubmit, nsv, rvSurveyForm, shimmer, binding_toolbar, tvSurveyDesc,
          tvSurveyTitle);
    }
    // getResourceName turns the stored int back into its package:id/name form for the message.
    // Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
