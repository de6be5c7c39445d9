/*
 * Wraps one inflated feed-cell card and gives typed, non-null access to the views inside it. The
 * inflate overloads build the hierarchy from R.layout.cell_health_feed_item, attach it to a parent
 * if asked, and pass the card to bind(). bind() looks up each required child by ID in a fixed
 * order and wraps three included sub-layouts in their own binding classes. The first lookup that
 * fails stops the search and throws a NullPointerException naming that ID. When every lookup
 * succeeds, the private constructor stores each reference in a public final field, so callers read
 * views directly instead of calling findViewById again; getRoot() hands back the card itself.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.ui.NetworkImageView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;
import com.welneLia.kotlin.utility.ProgressBarWithChangeListener;

/**
 * Implementing ViewBinding lets generic code accept any binding and reach its root through
 * getRoot(). The constructor is private, so instances come only from bind(), directly or through
 * inflate().
 */
public final class CellHealthFeedItemBinding implements ViewBinding {
  /**
   * The top of the card hierarchy, kept private and exposed through getRoot(). bind() narrows it
   * to CardView only after every child lookup has passed, so a layout with a different root type
   * fails late, at the constructor call.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each view field is public, final and set once in the constructor. bind() tests every value
   * before constructing, so none of these fields is null on a binding that exists.
   */
  @NonNull
  public final RelativeLayout articleAudioViewContainer;

  @NonNull
  public final TextView articleBody;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final LinearLayout articleHeaderContainer;

  @NonNull
  public final ShapeableImageView articleImgHolder;

  @NonNull
  public final ShapeableImageView articleItemPic;

  @NonNull
  public final ShapeableImageView articleOverlay;

  @NonNull
  public final ConstraintLayout articleParentLayout;

  @NonNull
  public final ImageView articlePlayButton;

  @NonNull
  public final TextView articleReadTime;

  @NonNull
  public final TextView articleText;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final Group articleVideoGroups;

  /**
   * Not a raw view but the included audio preview layout wrapped in its own binding. Its children
   * are reached through this object, and its container view through audioplayerBuzz.getRoot().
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
   * The included meta preview layout, wrapped the same way. bind() finds its root by the ID
   * buzz_meta and passes it to LayoutMetaViewPreviewBinding.bind.
   */
  @NonNull
  public final LayoutMetaViewPreviewBinding buzzMeta;

  @NonNull
  public final ImageView challengeImg;

  @NonNull
  public final CardView challengeParentContainer;

  @NonNull
  public final TextView customMessage;

  @NonNull
  public final ImageView dotsMenu;

  /**
   * Guidelines only position other views inside a ConstraintLayout, but they are bound and checked
   * like any other child. Removing one from the layout therefore makes bind() throw, even though
   * nothing visible is lost.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final TextView itemDetails;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView itemType;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ShapeableImageView ivAward;

  @NonNull
  public final ConstraintLayout ivProfile;

  @NonNull
  public final ShapeableImageView ivReceiverImage;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTalentHuntMedia1;

  @NonNull
  public final LinearLayout llTalentHuntMedia2;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final ShapeableImageView newsItemPic;

  @NonNull
  public final TextView newsText;

  @NonNull
  public final NetworkImageView newsfeedImage;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final ConstraintLayout parentIavContainer;

  @NonNull
  public final ConstraintLayout parentImage;

  @NonNull
  public final TextView pollQuestion;

  @NonNull
  public final Button postDelete;

  @NonNull
  public final Button postEdit;

  @NonNull
  public final ProgressBarWithChangeListener progressBar;

  @NonNull
  public final TextView progressIndicator;

  @NonNull
  public final LinearLayout rgPollOptions;

  @NonNull
  public final TextView statusButton;

  @NonNull
  public final TextView totalCommentCount;

  @NonNull
  public final TextView totalLikeCount;

  @NonNull
  public final TextView tvTextLike;

  /**
   * The third nested binding, built last in bind() from the view whose ID is video_item.
   */
  @NonNull
  public final LayoutVideoViewPreviewBinding videoItem;

  /**
   * The argument order must match the call at the end of bind() exactly. Many parameters share a
   * type, such as the long run of TextViews, so swapping two of them still compiles but binds the
   * wrong views to the wrong fields.
   */
  private CellHealthFeedItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout articleAudioViewContainer, @NonNull TextView articleBody,
      @NonNull TextView articleDate, @NonNull LinearLayout articleHeaderContainer,
      @NonNull ShapeableImageView articleImgHolder, @NonNull ShapeableImageView articleItemPic,
      @NonNull ShapeableImageView articleOverlay, @NonNull ConstraintLayout articleParentLayout,
      @NonNull ImageView articlePlayButton, @NonNull TextView articleReadTime,
      @NonNull TextView articleText, @NonNull TextView articleTitle, @NonNull Group articleVideoGroups,
      @NonNull LayoutAudioViewPreviewBinding audioplayerBuzz, @NonNull ImageView avatarView,
      @NonNull BarChart barchart, @NonNull Button btnPollApply,
      @NonNull LayoutMetaViewPreviewBinding buzzMeta, @NonNull ImageView challengeImg,
      @NonNull CardView challengeParentContainer, @NonNull TextView customMessage,
      @NonNull ImageView dotsMenu, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView imgLike, @NonNull TextView itemDetails,
      @NonNull TextView itemTitle, @NonNull ImageView itemType, @NonNull ImageView ivAudioPlay,
      @NonNull ShapeableImageView ivAward, @NonNull ConstraintLayout ivProfile,
      @NonNull ShapeableImageView ivReceiverImage, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llPost, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTalentHuntMedia1, @NonNull LinearLayout llTalentHuntMedia2,
      @NonNull TextView newsDate, @NonNull ShapeableImageView newsItemPic,
      @NonNull TextView newsText, @NonNull NetworkImageView newsfeedImage,
      @NonNull ImageView overlay, @NonNull ConstraintLayout parentIavContainer,
      @NonNull ConstraintLayout parentImage, @NonNull TextView pollQuestion,
      @NonNull Button postDelete, @NonNull Button postEdit,
      @NonNull ProgressBarWithChangeListener progressBar, @NonNull TextView progressIndicator,
      @NonNull LinearLayout rgPollOptions, @NonNull TextView statusButton,
      @NonNull TextView totalCommentCount, @NonNull TextView totalLikeCount,
      @NonNull TextView tvTextLike, @NonNull LayoutVideoViewPreviewBinding videoItem) {
    // Plain assignments with no checks of their own. Non-null values are guaranteed only because
    // bind() tests each one before calling here.
    this.rootView = rootView;
    this.articleAudioViewContainer = articleAudioViewContainer;
    this.articleBody = articleBody;
    this.articleDate = articleDate;
    this.articleHeaderContainer = articleHeaderContainer;
    this.articleImgHolder = articleImgHolder;
    this.articleItemPic = articleItemPic;
    this.articleOverlay = articleOverlay;
    this.articleParentLayout = articleParentLayout;
    this.articlePlayButton = articlePlayButton;
    this.articleReadTime = articleReadTime;
    this.articleText = articleText;
    this.articleTitle = articleTitle;
    this.articleVideoGroups = articleVideoGroups;
    this.audioplayerBuzz = audioplayerBuzz;
    this.avatarView = avatarView;
    this.barchart = barchart;
    this.btnPollApply = btnPollApply;
    this.buzzMeta = buzzMeta;
    this.challengeImg = challengeImg;
    this.challengeParentContainer = challengeParentContainer;
    this.customMessage = customMessage;
    this.dotsMenu = dotsMenu;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgLike = imgLike;
    this.itemDetails = itemDetails;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAward = ivAward;
    this.ivProfile = ivProfile;
    this.ivReceiverImage = ivReceiverImage;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llPost = llPost;
    this.llShare = llShare;
    this.llTalentHuntMedia1 = llTalentHuntMedia1;
    this.llTalentHuntMedia2 = llTalentHuntMedia2;
    this.newsDate = newsDate;
    this.newsItemPic = newsItemPic;
    this.newsText = newsText;
    this.newsfeedImage = newsfeedImage;
    this.overlay = overlay;
    this.parentIavContainer = parentIavContainer;
    this.parentImage = parentImage;
    this.pollQuestion = pollQuestion;
    this.postDelete = postDelete;
    this.postEdit = postEdit;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.rgPollOptions = rgPollOptions;
    this.statusButton = statusButton;
    this.totalCommentCount = totalCommentCount;
    this.totalLikeCount = totalLikeCount;
    this.tvTextLike = tvTextLike;
    this.videoItem = videoItem;
  }

  /**
   * Returns the same CardView that was handed to bind(). The covariant return type narrows
   * ViewBinding's View, so callers can use card-specific methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result. With a null parent, the inflater has
   * no parent type to build LayoutParams from the root's layout_ attributes, so the caller must
   * supply params when adding the card somewhere.
   */
  @NonNull
  public static CellHealthFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, inflation succeeds but parent.addView then throws a NullPointerException.
   */
  @NonNull
  public static CellHealthFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams for the
    // card that suit the parent's type. It still returns the card itself rather than the parent,
    // and bind() needs the card as its root.
    View root = inflater.inflate(R.layout.cell_health_feed_item, parent, false);
    // Attaching by hand, rather than through the inflater's own flag, keeps root pointing at the
    // card. If that flag were true, inflate would return the parent, and bind() would search and
    // cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. If a child is missing, the card stays added to parent when
    // the exception propagates, so a caller that catches it may need to remove the card again.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries this layout's IDs, not only on one inflated here.
   * ViewBindings.findChildViewById searches the root's children and their descendants, so an ID
   * carried by the root view itself is not matched.
   */
  @NonNull
  public static CellHealthFeedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A labeled block: every failed check breaks out of it to the throw at the end, while the
    // success path returns from inside it. Code after the block therefore runs only when some
    // required view is missing.
    missingId: {
      // Lookups run in the fixed order written here, and the first miss ends the method. For
      // example, if both article_body and video_item are absent, only article_body is reported,
      // and video_item shows up only after article_body is restored.
      id = R.id.article_audio_view_container;
      // The generic lookup's result is cast on assignment. A view that exists under this ID but
      // has another class throws a ClassCastException here, rather than being reported as missing.
      RelativeLayout articleAudioViewContainer = ViewBindings.findChildViewById(rootView, id);
      // On this break, id still holds the ID just tested. The code after the block relies on that
      // to name the view that failed.
      if (articleAudioViewContainer == null) {
        break missingId;
      }

      id = R.id.article_body;
      TextView articleBody = ViewBindings.findChildViewById(rootView, id);
      if (articleBody == null) {
        break missingId;
      }

      id = R.id.article_date;
      TextView articleDate = ViewBindings.findChildViewById(rootView, id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_header_container;
      LinearLayout articleHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleHeaderContainer == null) {
        break missingId;
      }

      id = R.id.article_img_holder;
      ShapeableImageView articleImgHolder = ViewBindings.findChildViewById(rootView, id);
      if (articleImgHolder == null) {
        break missingId;
      }

      id = R.id.article_item_pic;
      ShapeableImageView articleItemPic = ViewBindings.findChildViewById(rootView, id);
      if (articleItemPic == null) {
        break missingId;
      }

      id = R.id.article_overlay;
      ShapeableImageView articleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (articleOverlay == null) {
        break missingId;
      }

      id = R.id.article_parent_layout;
      ConstraintLayout articleParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleParentLayout == null) {
        break missingId;
      }

      id = R.id.article_play_button;
      ImageView articlePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (articlePlayButton == null) {
        break missingId;
      }

      id = R.id.article_read_time;
      TextView articleReadTime = ViewBindings.findChildViewById(rootView, id);
      if (articleReadTime == null) {
        break missingId;
      }

      id = R.id.article_text;
      TextView articleText = ViewBindings.findChildViewById(rootView, id);
      if (articleText == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.article_video_groups;
      Group articleVideoGroups = ViewBindings.findChildViewById(rootView, id);
      if (articleVideoGroups == null) {
        break missingId;
      }

      id = R.id.audioplayer_buzz;
      // Includes are fetched as plain View because only their root is needed at this level. Their
      // typed children are resolved by the nested binding.
      View audioplayerBuzz = ViewBindings.findChildViewById(rootView, id);
      if (audioplayerBuzz == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind with the include's root. Whatever that call
      // requires is checked at this point, before the remaining lookups in this method run.
      LayoutAudioViewPreviewBinding binding_audioplayerBuzz = LayoutAudioViewPreviewBinding.bind(audioplayerBuzz);

      id = R.id.avatar_view;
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
      // Same pattern as the audio include: presence of the root is checked here, and the rest is
      // handed to LayoutMetaViewPreviewBinding.
      LayoutMetaViewPreviewBinding binding_buzzMeta = LayoutMetaViewPreviewBinding.bind(buzzMeta);

      id = R.id.challenge_img;
      ImageView challengeImg = ViewBindings.findChildViewById(rootView, id);
      if (challengeImg == null) {
        break missingId;
      }

      id = R.id.challenge_parent_container;
      CardView challengeParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeParentContainer == null) {
        break missingId;
      }

      id = R.id.custom_message;
      TextView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.dots_menu;
      ImageView dotsMenu = ViewBindings.findChildViewById(rootView, id);
      if (dotsMenu == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.item_details;
      TextView itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      ImageView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_award;
      ShapeableImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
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

      id = R.id.ll_talent_hunt_media_1;
      LinearLayout llTalentHuntMedia1 = ViewBindings.findChildViewById(rootView, id);
      if (llTalentHuntMedia1 == null) {
        break missingId;
      }

      id = R.id.ll_talent_hunt_media_2;
      LinearLayout llTalentHuntMedia2 = ViewBindings.findChildViewById(rootView, id);
      if (llTalentHuntMedia2 == null) {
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
      // Typed as Volley's NetworkImageView, so a plain ImageView placed under this ID would throw
      // a ClassCastException on assignment, not a missing-view error.
      NetworkImageView newsfeedImage = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedImage == null) {
        break missingId;
      }

      id = R.id.overlay;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.parent_iav_container;
      ConstraintLayout parentIavContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentIavContainer == null) {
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

      // This ID is camel case, unlike its neighbours. Its resource name in an error message
      // appears exactly as written, so searches for a failed lookup must use this spelling.
      id = R.id.progressBar;
      // ProgressBarWithChangeListener is the app's own class. The layout must declare that exact
      // class, or a subclass, under this ID for the assignment to succeed.
      ProgressBarWithChangeListener progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      TextView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rg_poll_options;
      LinearLayout rgPollOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgPollOptions == null) {
        break missingId;
      }

      id = R.id.status_button;
      TextView statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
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
      // The last lookup. When this wrap completes, every local bound above has been tested
      // non-null, which is the precondition the constructor relies on.
      LayoutVideoViewPreviewBinding binding_videoItem = LayoutVideoViewPreviewBinding.bind(videoItem);

      // The only cast of rootView happens here, after all lookups. A root that is not a CardView
      // passes every check and fails only at this line with a ClassCastException.
      return new CellHealthFeedItemBinding((CardView) rootView, articleAudioViewContainer,
          articleBody, articleDate, articleHeaderContainer, articleImgHolder, articleItemPic,
          articleOverlay, articleParentLayout, articlePlayButton, articleReadTime, articleText,
          articleTitle, articleVideoGroups, binding_audioplayerBuzz, avatarView, barchart,
          btnPollApply, binding_buzzMeta, challengeImg, challengeParentContainer, customMessage,
          dotsMenu, guideline, guideline2, guideline3, imgLike, itemDetails, itemTitle, itemType,
          ivAudioPlay, ivAward, ivProfile, ivReceiverImage, llComment, llLike, llPost, llShare,
          llTalentHuntMedia1, llTalentHuntMedia2, newsDate, newsItemPic, newsText, newsfeedImage,
          overlay, parentIavContainer, parentImage, pollQuestion, postDelete, postEdit, progressBar,
          progressIndicator, rgPollOptions, statusButton, totalCommentCount, totalLikeCount,
          tvTextLike, binding_videoItem);
    }
    // Turns the failed ID into its full resource name, in the form package:id/entry. For example,
    // a missing article_date yields a name ending in id/article_date, which is more useful than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null or a partly filled binding, surfaces a layout
    // mismatch at bind time instead of at the first field access somewhere else. The message
    // carries the first missing ID only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
