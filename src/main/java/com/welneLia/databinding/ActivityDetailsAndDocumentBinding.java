/*
 * Binds the activity_details_and_document layout, rooted at a LinearLayout, into typed fields,
 * including two nested bindings for the included image viewer and toolbar. inflate builds the view
 * tree without attaching it, optionally adds it to the parent, and then delegates to bind. bind
 * looks up each required view by ID among the root's children, stops at the first one that is
 * absent and reports its resource name, and otherwise hands every result to the private
 * constructor. Because only bind calls that constructor, each public field of an existing instance
 * refers to a view that was found.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityDetailsAndDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FragmentContainerView formFragmentContainer;

  /**
   * A child binding rather than a raw view: bind wraps the view found under image_viewer with
   * FullScreenImageViewerBinding.bind, so the viewer's own children are reached through this
   * field.
   */
  @NonNull
  public final FullScreenImageViewerBinding imageViewer;

  @NonNull
  public final ImageView ivStateOne;

  @NonNull
  public final ImageView ivStateTwo;

  @NonNull
  public final ScrollView scrollDetailDoc;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerDriver;

  @NonNull
  public final ProgressBar stateProgress;

  @NonNull
  public final ConstraintLayout stateProgressbar;

  /**
   * Also a child binding, built from the view found under the toolbar ID in the same way as
   * imageViewer.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDocumentUpload;

  private ActivityDetailsAndDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull FragmentContainerView formFragmentContainer,
      @NonNull FullScreenImageViewerBinding imageViewer, @NonNull ImageView ivStateOne,
      @NonNull ImageView ivStateTwo, @NonNull ScrollView scrollDetailDoc,
      @NonNull ShimmerFrameLayout shimmerViewContainerDriver, @NonNull ProgressBar stateProgress,
      @NonNull ConstraintLayout stateProgressbar, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDocumentUpload) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.formFragmentContainer = formFragmentContainer;
    this.imageViewer = imageViewer;
    this.ivStateOne = ivStateOne;
    this.ivStateTwo = ivStateTwo;
    this.scrollDetailDoc = scrollDetailDoc;
    this.shimmerViewContainerDriver = shimmerViewContainerDriver;
    this.stateProgress = stateProgress;
    this.stateProgressbar = stateProgressbar;
    this.toolbar = toolbar;
    this.tvDocumentUpload = tvDocumentUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsAndDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsAndDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here; the third argument stays false so
    // attaching is decided by attachToParent alone, and a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_details_and_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsAndDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID it is about to look up in id before breaking, so the code after this
    // block names the view that was missing; checks run in field order, so with btn_continue and
    // toolbar both absent only btn_continue is reported.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.form_fragment_container;
      FragmentContainerView formFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (formFragmentContainer == null) {
        break missingId;
      }

      id = R.id.image_viewer;
      View imageViewer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewer == null) {
        break missingId;
      }
      // The nested bind throws its own exception if a view required inside the included layout is
      // missing, so a failure can come from here even when image_viewer exists.
      FullScreenImageViewerBinding binding_imageViewer = FullScreenImageViewerBinding.bind(imageViewer);

      id = R.id.iv_state_one;
      ImageView ivStateOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStateOne == null) {
        break missingId;
      }

      id = R.id.iv_state_two;
      ImageView ivStateTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStateTwo == null) {
        break missingId;
      }

      id = R.id.scroll_detail_doc;
      ScrollView scrollDetailDoc = ViewBindings.findChildViewById(rootView, id);
      if (scrollDetailDoc == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_driver;
      ShimmerFrameLayout shimmerViewContainerDriver = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerDriver == null) {
        break missingId;
      }

      id = R.id.stateProgress;
      ProgressBar stateProgress = ViewBindings.findChildViewById(rootView, id);
      if (stateProgress == null) {
        break missingId;
      }

      id = R.id.state_progressbar;
      ConstraintLayout stateProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (stateProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_document_upload;
      TextView tvDocumentUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentUpload == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root fails with
      // ClassCastException after all lookups succeed.
      return new ActivityDetailsAndDocumentBinding((LinearLayout) rootView, btnContinue,
          formFragmentContainer, binding_imageViewer, ivStateOne, ivStateTwo, scrollDetailDoc,
          shimmerViewContainerDriver, stateProgress, stateProgressbar, binding_toolbar,
          tvDocumentUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
