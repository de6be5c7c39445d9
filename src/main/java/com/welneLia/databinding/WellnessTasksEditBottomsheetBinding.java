/*
 * Binds the edit-tasks bottom sheet, a ConstraintLayout root holding cancel and submit buttons, a
 * header, a close image, an options row, a loading container with a spinner and text, a task list
 * and a title. The inflate overloads create the tree, attach it to a parent only on request and
 * pass it to bind. bind finds ten child views in a fixed order and throws NullPointerException
 * with the resource name of the first one not found. The returned binding only exposes the views,
 * so adapter setup for the list and toggling the loading container are left to whatever code holds
 * it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class WellnessTasksEditBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * A ConstraintLayout child distinct from the root, found by its own id.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final ProgressBar loadingAnimation;

  /**
   * A separate child ConstraintLayout, found independently of loadingAnimation and loadingText, so
   * the lookup does not check that they sit inside it.
   */
  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final TextView loadingText;

  /**
   * Only the view reference is held here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView rvWellnessEditableTasks;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind constructs it, once all ten children and the root are known.
   */
  private WellnessTasksEditBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView imgClose, @NonNull LinearLayout llOptions,
      @NonNull ProgressBar loadingAnimation, @NonNull ConstraintLayout loadingContainer,
      @NonNull TextView loadingText, @NonNull RecyclerView rvWellnessEditableTasks,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clHeader = clHeader;
    this.imgClose = imgClose;
    this.llOptions = llOptions;
    this.loadingAnimation = loadingAnimation;
    this.loadingContainer = loadingContainer;
    this.loadingText = loadingText;
    this.rvWellnessEditableTasks = rvWellnessEditableTasks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessTasksEditBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessTasksEditBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does so when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wellness_tasks_edit_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessTasksEditBottomsheetBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Ten lookups follow in this order; if loading_text and tv_title are both missing, only
      // loading_text is reported.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      ProgressBar loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loading_container;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.rv_wellness_editable_tasks;
      RecyclerView rvWellnessEditableTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvWellnessEditableTasks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type throws ClassCastException only when every
      // child exists.
      return new WellnessTasksEditBottomsheetBinding((ConstraintLayout) rootView, btnCancel,
          btnSubmit, clHeader, imgClose, llOptions, loadingAnimation, loadingContainer, loadingText,
          rvWellnessEditableTasks, tvTitle);
    }
    // id holds the id from the lookup that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
