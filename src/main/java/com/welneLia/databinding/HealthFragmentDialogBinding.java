/*
 * Gives typed access to the fifteen child views of the health_fragment_dialog layout, whose root
 * is a RelativeLayout. inflate builds the layout and hands its root to bind. bind looks each child
 * up by ID in a fixed order and wraps the view found under nf_items_view in a
 * CellHealthFeedItemBinding, so its contents are reached through that nested object. It then
 * returns the holder, or throws naming the first ID it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class HealthFragmentDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final NestedScrollView buzzCommentScreen;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final RelativeLayout commentMain;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final Button gcClose;

  @NonNull
  public final ShapeableImageView icUserImage;

  @NonNull
  public final ProgressBar likeProgress;

  @NonNull
  public final CardView llCommentDialog;

  /**
   * Nested binding over the feed item, built from the raw view found under nf_items_view; that
   * view itself is not stored.
   */
  @NonNull
  public final CellHealthFeedItemBinding nfItemsView;

  @NonNull
  public final RelativeLayout noCommentScreen;

  @NonNull
  public final ImageView toolbarTitleImg;

  @NonNull
  public final TextView tvErrorComments;

  @NonNull
  public final EditText typeComment;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private HealthFragmentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull Button buttonSend,
      @NonNull NestedScrollView buzzCommentScreen, @NonNull LinearLayout commentLayout,
      @NonNull RelativeLayout commentMain, @NonNull RecyclerView commentRv,
      @NonNull Button gcClose, @NonNull ShapeableImageView icUserImage,
      @NonNull ProgressBar likeProgress, @NonNull CardView llCommentDialog,
      @NonNull CellHealthFeedItemBinding nfItemsView, @NonNull RelativeLayout noCommentScreen,
      @NonNull ImageView toolbarTitleImg, @NonNull TextView tvErrorComments,
      @NonNull EditText typeComment) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.buttonSend = buttonSend;
    this.buzzCommentScreen = buzzCommentScreen;
    this.commentLayout = commentLayout;
    this.commentMain = commentMain;
    this.commentRv = commentRv;
    this.gcClose = gcClose;
    this.icUserImage = icUserImage;
    this.likeProgress = likeProgress;
    this.llCommentDialog = llCommentDialog;
    this.nfItemsView = nfItemsView;
    this.noCommentScreen = noCommentScreen;
    this.toolbarTitleImg = toolbarTitleImg;
    this.tvErrorComments = tvErrorComments;
    this.typeComment = typeComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root from the container type.
    // Passing false keeps the returned view as the layout root, so bind searches the right tree.
    View root = inflater.inflate(R.layout.health_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthFragmentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so when a break leaves the block, id holds the ID
    // that came back null. With all views present, the return inside the block is reached and the
    // throw below is skipped.
    missingId: {
      id = R.id.action_bar;
      // ViewBindings.findChildViewById searches beneath rootView's children and returns null if
      // the ID is absent or if rootView is not a ViewGroup. A bare View root therefore goes
      // straight to the error path at action_bar.
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.buzz_comment_screen;
      NestedScrollView buzzCommentScreen = ViewBindings.findChildViewById(rootView, id);
      if (buzzCommentScreen == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_main;
      RelativeLayout commentMain = ViewBindings.findChildViewById(rootView, id);
      if (commentMain == null) {
        break missingId;
      }

      id = R.id.comment_rv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.gc_close;
      Button gcClose = ViewBindings.findChildViewById(rootView, id);
      if (gcClose == null) {
        break missingId;
      }

      id = R.id.ic_user_image;
      ShapeableImageView icUserImage = ViewBindings.findChildViewById(rootView, id);
      if (icUserImage == null) {
        break missingId;
      }

      id = R.id.like_progress;
      ProgressBar likeProgress = ViewBindings.findChildViewById(rootView, id);
      if (likeProgress == null) {
        break missingId;
      }

      id = R.id.ll_comment_dialog;
      CardView llCommentDialog = ViewBindings.findChildViewById(rootView, id);
      if (llCommentDialog == null) {
        break missingId;
      }

      id = R.id.nf_items_view;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View nfItemsView = ViewBindings.findChildViewById(rootView, id);
      if (nfItemsView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining four lookups, so any exception it raises
      // propagates before no_comment_screen and the later IDs are checked.
      CellHealthFeedItemBinding binding_nfItemsView = CellHealthFeedItemBinding.bind(nfItemsView);

      id = R.id.no_comment_screen;
      RelativeLayout noCommentScreen = ViewBindings.findChildViewById(rootView, id);
      if (noCommentScreen == null) {
        break missingId;
      }

      id = R.id.toolbar_title_img;
      ImageView toolbarTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleImg == null) {
        break missingId;
      }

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

      return new HealthFragmentDialogBinding((RelativeLayout) rootView, actionBar, buttonSend,
          buzzCommentScreen, commentLayout, commentMain, commentRv, gcClose, icUserImage,
          likeProgress, llCommentDialog, binding_nfItemsView, noCommentScreen, toolbarTitleImg,
          tvErrorComments, typeComment);
    }
    // For example, if type_comment is the only absent view, all earlier lookups succeed, id ends
    // as R.id.type_comment, and the message ends with its resource name in package:id/type_comment
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
