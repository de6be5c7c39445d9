/*
 * Wraps the card layout for one news feed item and holds a typed reference to each required child
 * view. Both inflate overloads build the layout with a LayoutInflater and pass its root to bind.
 * bind finds every child by ID, wraps three included sub-layouts in their own binding classes, and
 * creates the instance through the private constructor. If a child is absent, bind stops at the
 * first one in its lookup order and throws a NullPointerException naming that ID. Every field is
 * final and set once, so an instance keeps exactly the views found when bind ran.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.ui.NetworkImageView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;
import com.welneLia.kotlin.reactions.ReactionsView;

public final class NewNewsFeedItemsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind passes this same object again as cvRoot, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Holds the binding for the included audio preview layout, not the raw view. bind builds it by
   * calling LayoutAudioViewPreviewBinding.bind on the child with the audioplayer_buzz ID.
   */
  @NonNull
  public final LayoutAudioViewPreviewBinding audioplayerBuzz;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final BarChart barchart;

  @NonNull
  public final Button btnPollApply;

  /**
   * Holds the binding for the included meta preview layout, built the same way as audioplayerBuzz
   * from the buzz_meta child.
   */
  @NonNull
  public final LayoutMetaViewPreviewBinding buzzMeta;

  @NonNull
  public final LinearLayout commentOptionsContainer;

  @NonNull
  public final TextView customMessage;

  /**
   * Holds the same CardView as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView dotsMenu;

  @NonNull
  public final ImageView fbSharingIcon;

  /**
   * Guidelines are looked up like any other child, so bind fails if either one is missing from the
   * layout.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final RecyclerView horizontalMediaScroller;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ShapeableImageView ivAward;

  @NonNull
  public final ImageView ivPostPinned;

  @NonNull
  public final ConstraintLayout ivProfile;

  @NonNull
  public final ShapeableImageView ivReceiverImage;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final ShapeableImageView newsItemPic;

  @NonNull
  public final TextView newsText;

  @NonNull
  public final NetworkImageView newsfeedImage;

  @NonNull
  public final ConstraintLayout parentImage;

  @NonNull
  public final TextView pollQuestion;

  @NonNull
  public final Button postDelete;

  @NonNull
  public final Button postEdit;

  @NonNull
  public final ReactionsView reactionsView;

  @NonNull
  public final LinearLayout rgPollOptions;

  @NonNull
  public final TextView totalCommentCount;

  @NonNull
  public final TextView totalLikeCount;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final TextView tvTextLike;

  /**
   * Holds the binding for the included video preview layout, built from the video_item child by
   * LayoutVideoViewPreviewBinding.bind.
   */
  @NonNull
  public final LayoutVideoViewPreviewBinding videoItem;

  /**
   * Only bind calls this constructor, and it does no null checks. It relies on bind having found
   * every view first, and it takes its arguments in the same order as the fields.
   */
  private NewNewsFeedItemsBinding(@NonNull CardView rootView,
      @NonNull LayoutAudioViewPreviewBinding audioplayerBuzz, @NonNull ImageView avatarView,
      @NonNull BarChart barchart, @NonNull Button btnPollApply,
      @NonNull LayoutMetaViewPreviewBinding buzzMeta,
      @NonNull LinearLayout commentOptionsContainer, @NonNull TextView customMessage,
      @NonNull CardView cvRoot, @NonNull ImageView dotsMenu, @NonNull ImageView fbSharingIcon,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull RecyclerView horizontalMediaScroller, @NonNull ImageView imgLike,
      @NonNull ShapeableImageView ivAward, @NonNull ImageView ivPostPinned,
      @NonNull ConstraintLayout ivProfile, @NonNull ShapeableImageView ivReceiverImage,
      @NonNull ImageView ivShareIcon, @NonNull LinearLayout llComment, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llPost, @NonNull LinearLayout llShare, @NonNull TextView newsDate,
      @NonNull ShapeableImageView newsItemPic, @NonNull TextView newsText,
      @NonNull NetworkImageView newsfeedImage, @NonNull ConstraintLayout parentImage,
      @NonNull TextView pollQuestion, @NonNull Button postDelete, @NonNull Button postEdit,
      @NonNull ReactionsView reactionsView, @NonNull LinearLayout rgPollOptions,
      @NonNull TextView totalCommentCount, @NonNull TextView totalLikeCount,
      @NonNull TextView tvShareText, @NonNull TextView tvTextLike,
      @NonNull LayoutVideoViewPreviewBinding videoItem) {
    this.rootView = rootView;
    this.audioplayerBuzz = audioplayerBuzz;
    this.avatarView = avatarView;
    this.barchart = barchart;
    this.btnPollApply = btnPollApply;
    this.buzzMeta = buzzMeta;
    this.commentOptionsContainer = commentOptionsContainer;
    this.customMessage = customMessage;
    this.cvRoot = cvRoot;
    this.dotsMenu = dotsMenu;
    this.fbSharingIcon = fbSharingIcon;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.horizontalMediaScroller = horizontalMediaScroller;
    this.imgLike = imgLike;
    this.ivAward = ivAward;
    this.ivPostPinned = ivPostPinned;
    this.ivProfile = ivProfile;
    this.ivReceiverImage = ivReceiverImage;
    this.ivShareIcon = ivShareIcon;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llPost = llPost;
    this.llShare = llShare;
    this.newsDate = newsDate;
    this.newsItemPic = newsItemPic;
    this.newsText = newsText;
    this.newsfeedImage = newsfeedImage;
    this.parentImage = parentImage;
    this.pollQuestion = pollQuestion;
    this.postDelete = postDelete;
    this.postEdit = postEdit;
    this.reactionsView = reactionsView;
    this.rgPollOptions = rgPollOptions;
    this.totalCommentCount = totalCommentCount;
    this.totalLikeCount = totalLikeCount;
    this.tvShareText = tvShareText;
    this.tvTextLike = tvTextLike;
    this.videoItem = videoItem;
  }

  /**
   * Returns the CardView type instead of the View declared by ViewBinding, so callers get card
   * methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent, so the root's layout parameters are not resolved against any container and
   * the view is left detached. The caller must add it to a container itself.
   */
  @NonNull
  public static NewNewsFeedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNewsFeedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root rather than the parent.
    // The parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.new_news_feed_items, parent, false);
    // Attaches only after inflation. Passing true with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNewsFeedItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block lets any failed lookup leave through break while id still holds the ID
    // that just failed. The success path returns from inside the block, so the code after it runs
    // only when a view is missing.
    missingId: {
      id = R.id.audioplayer_buzz;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // given ID. That null is what triggers the break.
      View audioplayerBuzz = ViewBindings.findChildViewById(rootView, id);
      if (audioplayerBuzz == null) {
        break missingId;
      }
      // Wraps the found include in its binding at once, before any later IDs are checked. The
      // constructor takes this wrapper, not the view.
      LayoutAudioViewPreviewBinding binding_audioplayerBuzz = LayoutAudioViewPreviewBinding.bind(audioplayerBuzz);

      id = R.id.avatar_view;
      // The result is assigned to a typed variable. If the view found under this ID is not an
      // ImageView, a ClassCastException is thrown here rather than the missing-view error.
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.barchart;
      BarChart barchart = ViewBindings.findChildViewById(rootView, id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.btn_poll_apply;
      Button btnPollApply = ViewBindings.findChildViewById(rootView, id);
      if (btnPollApply == null) {
        break missingId;
      }

      id = R.id.buzz_meta;
      View buzzMeta = ViewBindings.findChildViewById(rootView, id);
      if (buzzMeta == null) {
        break missingId;
      }
      LayoutMetaViewPreviewBinding binding_buzzMeta = LayoutMetaViewPreviewBinding.bind(buzzMeta);

      id = R.id.comment_options_container;
      LinearLayout commentOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentOptionsContainer == null) {
        break missingId;
      }

      id = R.id.custom_message;
      TextView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, and id is left unchanged. A root
      // that is not a CardView throws a ClassCastException here, and the same happens again at the
      // constructor call.
      CardView cvRoot = (CardView) rootView;

      id = R.id.dots_menu;
      ImageView dotsMenu = ViewBindings.findChildViewById(rootView, id);
      if (dotsMenu == null) {
        break missingId;
      }

      id = R.id.fb_sharing_icon;
      ImageView fbSharingIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbSharingIcon == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.horizontal_media_scroller;
      RecyclerView horizontalMediaScroller = ViewBindings.findChildViewById(rootView, id);
      if (horizontalMediaScroller == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.iv_award;
      ShapeableImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.iv_post_pinned;
      ImageView ivPostPinned = ViewBindings.findChildViewById(rootView, id);
      if (ivPostPinned == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ConstraintLayout ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_receiver_image;
      ShapeableImageView ivReceiverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverImage == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_item_pic;
      ShapeableImageView newsItemPic = ViewBindings.findChildViewById(rootView, id);
      if (newsItemPic == null) {
        break missingId;
      }

      id = R.id.news_text;
      TextView newsText = ViewBindings.findChildViewById(rootView, id);
      if (newsText == null) {
        break missingId;
      }

      id = R.id.newsfeed_image;
      NetworkImageView newsfeedImage = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedImage == null) {
        break missingId;
      }

      id = R.id.parent_image;
      ConstraintLayout parentImage = ViewBindings.findChildViewById(rootView, id);
      if (parentImage == null) {
        break missingId;
      }

      id = R.id.poll_question;
      TextView pollQuestion = ViewBindings.findChildViewById(rootView, id);
      if (pollQuestion == null) {
        break missingId;
      }

      id = R.id.post_delete;
      Button postDelete = ViewBindings.findChildViewById(rootView, id);
      if (postDelete == null) {
        break missingId;
      }

      id = R.id.post_edit;
      Button postEdit = ViewBindings.findChildViewById(rootView, id);
      if (postEdit == null) {
        break missingId;
      }

      id = R.id.reactionsView;
      ReactionsView reactionsView = ViewBindings.findChildViewById(rootView, id);
      if (reactionsView == null) {
        break missingId;
      }

      id = R.id.rg_poll_options;
      LinearLayout rgPollOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgPollOptions == null) {
        break missingId;
      }

      id = R.id.total_comment_count;
      TextView totalCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCommentCount == null) {
        break missingId;
      }

      id = R.id.total_like_count;
      TextView totalLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (totalLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      id = R.id.tv_text_like;
      TextView tvTextLike = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLike == null) {
        break missingId;
      }

      id = R.id.video_item;
      View videoItem = ViewBindings.findChildViewById(rootView, id);
      if (videoItem == null) {
        break missingId;
      }
      LayoutVideoViewPreviewBinding binding_videoItem = LayoutVideoViewPreviewBinding.bind(videoItem);

      // This is reached only after all lookups succeed. The arguments follow the constructor's
      // parameter order exactly, so a reordering here would put views into the wrong fields
      // without any compile error where the types match.
      return new NewNewsFeedItemsBinding((CardView) rootView, binding_audioplayerBuzz, avatarView,
          barchart, btnPollApply, binding_buzzMeta, commentOptionsContainer, customMessage, cvRoot,
          dotsMenu, fbSharingIcon, guideline2, guideline3, horizontalMediaScroller, imgLike,
          ivAward, ivPostPinned, ivProfile, ivReceiverImage, ivShareIcon, llComment, llLike,
          llPost, llShare, newsDate, newsItemPic, newsText, newsfeedImage, parentImage, pollQuestion,
          postDelete, postEdit, reactionsView, rgPollOptions, totalCommentCount, totalLikeCount,
          tvShareText, tvTextLike, binding_videoItem);
    }
    // Turns the numeric ID that failed into its full resource name. For example, if news_text is
    // absent, every earlier lookup passes and the message ends in id/news_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
