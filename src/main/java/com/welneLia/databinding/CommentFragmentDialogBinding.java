/*
 * Binds the comment_fragment_dialog layout: a RelativeLayout root with a send button, a comment
 * input, a comment list, a progress bar, error text and two LinearLayouts. It also includes a
 * news-feed section that is bound through NewsFeedItemsBinding. inflate creates the root detached,
 * adds it to the parent if requested, and calls bind. bind resolves each child by ID in a fixed
 * order and builds the instance only when every lookup succeeds. The included section is wrapped
 * midway through that pass, so its binding exists before the last two lookups run.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CommentFragmentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final LinearLayout commentMain;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final ProgressBar likeProgress;

  @NonNull
  public final LinearLayout llCommentDialog;

  /**
   * Holds a nested binding object rather than a View; it is built from the view with ID
   * nf_items_view.
   */
  @NonNull
  public final NewsFeedItemsBinding nfItemsView;

  @NonNull
  public final TextView tvErrorComments;

  @NonNull
  public final EditText typeComment;

  private CommentFragmentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSend, @NonNull LinearLayout commentMain,
      @NonNull RecyclerView commentRv, @NonNull ProgressBar likeProgress,
      @NonNull LinearLayout llCommentDialog, @NonNull NewsFeedItemsBinding nfItemsView,
      @NonNull TextView tvErrorComments, @NonNull EditText typeComment) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.commentMain = commentMain;
    this.commentRv = commentRv;
    this.likeProgress = likeProgress;
    this.llCommentDialog = llCommentDialog;
    this.nfItemsView = nfItemsView;
    this.tvErrorComments = tvErrorComments;
    this.typeComment = typeComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's RelativeLayout root; adding
    // it by hand below keeps that root for bind's cast.
    View root = inflater.inflate(R.layout.comment_fragment_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, despite its @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFragmentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.comment_main;
      LinearLayout commentMain = ViewBindings.findChildViewById(rootView, id);
      if (commentMain == null) {
        break missingId;
      }

      id = R.id.comment_rv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.like_progress;
      ProgressBar likeProgress = ViewBindings.findChildViewById(rootView, id);
      if (likeProgress == null) {
        break missingId;
      }

      id = R.id.ll_comment_dialog;
      LinearLayout llCommentDialog = ViewBindings.findChildViewById(rootView, id);
      if (llCommentDialog == null) {
        break missingId;
      }

      id = R.id.nf_items_view;
      // The included section is found as a plain View and then handed to
      // NewsFeedItemsBinding.bind. Any exception thrown there propagates straight out of this
      // method, without the missing-ID message built below.
      View nfItemsView = ViewBindings.findChildViewById(rootView, id);
      if (nfItemsView == null) {
        break missingId;
      }
      NewsFeedItemsBinding binding_nfItemsView = NewsFeedItemsBinding.bind(nfItemsView);

      id = R.id.tv_error_comments;
      TextView tvErrorComments = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorComments == null) {
        break missingId;
      }

      id = R.id.type_comment;
      EditText typeComment = ViewBindings.findChildViewById(rootView, id);
      if (typeComment == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CommentFragmentDialogBinding((RelativeLayout) rootView, buttonSend, commentMain,
          commentRv, likeProgress, llCommentDialog, binding_nfItemsView, tvErrorComments,
          typeComment);
    }
    // id holds the last ID assigned before the break. For example, if only type_comment is absent,
    // all earlier lookups succeed and the message names type_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
