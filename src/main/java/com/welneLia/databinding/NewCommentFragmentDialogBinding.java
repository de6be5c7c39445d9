/*
 * Binds the new_comment_fragment_dialog layout: eighteen typed references, one of which is itself
 * a binding for an included layout. Callers get an instance through inflate, which inflates and
 * then calls bind, or by calling bind on a root they already have. bind checks each required view
 * in declaration order, stops at the first one it cannot find, and throws using that view's
 * resource name. For the included layout, bind first finds its root by id and then hands it to
 * NewNewsFeedItemsBinding.bind, so the dialog's binding succeeds only if the included layout's own
 * required views are present too. The private constructor fills every final field once.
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

public final class NewCommentFragmentDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the remaining fields are public for direct access.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final TextView btnChooseFile;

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
  public final RelativeLayout layoutImageComment;

  @NonNull
  public final ProgressBar likeProgress;

  @NonNull
  public final CardView llCommentDialog;

  /**
   * Holds a binding, not a view: the included layout's children are reached through this object's
   * fields rather than through the dialog's.
   */
  @NonNull
  public final NewNewsFeedItemsBinding nfItemsView;

  @NonNull
  public final RelativeLayout noCommentScreen;

  @NonNull
  public final ImageView toolbarTitleImg;

  @NonNull
  public final TextView tvErrorComments;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final EditText typeComment;

  /**
   * Private so that instances come only from bind, after every view and the nested binding have
   * been resolved; the arguments are stored unchanged and in the same order as the fields.
   */
  private NewCommentFragmentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull TextView btnChooseFile,
      @NonNull Button buttonSend, @NonNull NestedScrollView buzzCommentScreen,
      @NonNull LinearLayout commentLayout, @NonNull RelativeLayout commentMain,
      @NonNull RecyclerView commentRv, @NonNull Button gcClose,
      @NonNull ShapeableImageView icUserImage, @NonNull RelativeLayout layoutImageComment,
      @NonNull ProgressBar likeProgress, @NonNull CardView llCommentDialog,
      @NonNull NewNewsFeedItemsBinding nfItemsView, @NonNull RelativeLayout noCommentScreen,
      @NonNull ImageView toolbarTitleImg, @NonNull TextView tvErrorComments,
      @NonNull TextView tvFileName, @NonNull EditText typeComment) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnChooseFile = btnChooseFile;
    this.buttonSend = buttonSend;
    this.buzzCommentScreen = buzzCommentScreen;
    this.commentLayout = commentLayout;
    this.commentMain = commentMain;
    this.commentRv = commentRv;
    this.gcClose = gcClose;
    this.icUserImage = icUserImage;
    this.layoutImageComment = layoutImageComment;
    this.likeProgress = likeProgress;
    this.llCommentDialog = llCommentDialog;
    this.nfItemsView = nfItemsView;
    this.noCommentScreen = noCommentScreen;
    this.toolbarTitleImg = toolbarTitleImg;
    this.tvErrorComments = tvErrorComments;
    this.tvFileName = tvFileName;
    this.typeComment = typeComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent drops the layout params set on the XML root; supply them when the
   * view is attached.
   */
  @NonNull
  public static NewCommentFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCommentFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to generate layout params for the root, because attach
    // is false here; the explicit addView below does the attaching. So attachToParent may be true
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.new_comment_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCommentFragmentDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block uses id as a cursor: each step sets it before the lookup, so a break
    // leaves it at the view that was not found. Views are checked in declaration order, and only
    // the first absent id is reported.
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_choose_file;
      TextView btnChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFile == null) {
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

      id = R.id.layout_image_comment;
      RelativeLayout layoutImageComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageComment == null) {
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
      // Looked up as a plain View because it is used only as the root handed to the nested
      // binding.
      View nfItemsView = ViewBindings.findChildViewById(rootView, id);
      if (nfItemsView == null) {
        break missingId;
      }
      // The nested bind runs before no_comment_screen and the later ids are checked. If the
      // included layout lacks one of its own views, that failure comes from
      // NewNewsFeedItemsBinding, and the dialog's later views are never looked up.
      NewNewsFeedItemsBinding binding_nfItemsView = NewNewsFeedItemsBinding.bind(nfItemsView);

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

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.type_comment;
      EditText typeComment = ViewBindings.findChildViewById(rootView, id);
      if (typeComment == null) {
        break missingId;
      }

      // The nested binding goes to the constructor, not the raw view; the cast requires the dialog
      // layout's root to be a RelativeLayout.
      return new NewCommentFragmentDialogBinding((RelativeLayout) rootView, actionBar,
          btnChooseFile, buttonSend, buzzCommentScreen, commentLayout, commentMain, commentRv,
          gcClose, icUserImage, layoutImageComment, likeProgress, llCommentDialog,
          binding_nfItemsView, noCommentScreen, toolbarTitleImg, tvErrorComments, tvFileName,
          typeComment);
    }
    // For example, "com.welneLia:id/comment_rv" if comment_rv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Every public field carries the non-null promise, so a missing view stops construction rather
    // than leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
