/*
 * Wraps one inflated feed item: a CardView root holding a picture, text, date, image and pager, a
 * poll question with an options container, an apply button and a bar chart. It also holds like and
 * comment rows with their counts, edit, delete, share and report buttons, and audio, meta and
 * video previews. Both inflate overloads pass the inflated root to bind, which finds twenty-three
 * children by id and returns a binding only when all of them exist. Three children are handed to
 * their own binding classes, and this class stores those bindings instead of the raw views.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.ui.NetworkImageView;
import com.github.mikephil.charting.charts.BarChart;
import com.pkmmte.view.CircularImageView;
import com.welneLia.R;

public final class HobbyFeedItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A binding for the view found under R.id.audioplayer_buzz, built by
   * LayoutAudioViewPreviewBinding.bind; the raw view itself is not kept.
   */
  @NonNull
  public final LayoutAudioViewPreviewBinding audioplayerBuzz;

  /**
   * A chart view from the MPAndroidChart library, found like any other child; bind checks only
   * that it is present.
   */
  @NonNull
  public final BarChart barchart;

  @NonNull
  public final Button btnPollApply;

  @NonNull
  public final LayoutMetaViewPreviewBinding buzzMeta;

  @NonNull
  public final TextView customMessage;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final ViewPager newsFeedPager;

  @NonNull
  public final CircularImageView newsItemPic;

  @NonNull
  public final TextView newsText;

  /**
   * Volley's NetworkImageView, stored as found; this class sets no image URL on it.
   */
  @NonNull
  public final NetworkImageView newsfeedImage;

  @NonNull
  public final TextView pollQuestion;

  @NonNull
  public final Button postDelete;

  @NonNull
  public final Button postEdit;

  @NonNull
  public final ImageButton postReport;

  @NonNull
  public final Button postShare;

  @NonNull
  public final LinearLayout rgPollOptions;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView totalCommentCount;

  @NonNull
  public final TextView totalLikeCount;

  /**
   * A binding built from the view under R.id.video_item by LayoutVideoViewPreviewBinding.bind.
   */
  @NonNull
  public final LayoutVideoViewPreviewBinding videoItem;

  private HobbyFeedItemsBinding(@NonNull CardView rootView,
      @NonNull LayoutAudioViewPreviewBinding audioplayerBuzz, @NonNull BarChart barchart,
      @NonNull Button btnPollApply, @NonNull LayoutMetaViewPreviewBinding buzzMeta,
      @NonNull TextView customMessage, @NonNull ImageView imgLike, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull TextView newsDate, @NonNull ViewPager newsFeedPager,
      @NonNull CircularImageView newsItemPic, @NonNull TextView newsText,
      @NonNull NetworkImageView newsfeedImage, @NonNull TextView pollQuestion,
      @NonNull Button postDelete, @NonNull Button postEdit, @NonNull ImageButton postReport,
      @NonNull Button postShare, @NonNull LinearLayout rgPollOptions, @NonNull TextView textView,
      @NonNull TextView totalCommentCount, @NonNull TextView totalLikeCount,
      @NonNull LayoutVideoViewPreviewBinding videoItem) {
    this.rootView = rootView;
    this.audioplayerBuzz = audioplayerBuzz;
    this.barchart = barchart;
    this.btnPollApply = btnPollApply;
    this.buzzMeta = buzzMeta;
    this.customMessage = customMessage;
    this.imgLike = imgLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.newsDate = newsDate;
    this.newsFeedPager = newsFeedPager;
    this.newsItemPic = newsItemPic;
    this.newsText = newsText;
    this.newsfeedImage = newsfeedImage;
    this.pollQuestion = pollQuestion;
    this.postDelete = postDelete;
    this.postEdit = postEdit;
    this.postReport = postReport;
    this.postShare = postShare;
    this.rgPollOptions = rgPollOptions;
    this.textView = textView;
    this.totalCommentCount = totalCommentCount;
    this.totalLikeCount = totalLikeCount;
    this.videoItem = videoItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyFeedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyFeedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params, and the root is
    // added by hand afterwards. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.hobby_feed_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyFeedItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, and each stores its id before searching, so a break leaves id
    // on the first missing child. For example, a layout without post_share stops with id equal to
    // R.id.post_share and never looks for rg_poll_options or anything after it.
    missingId: {
      id = R.id.audioplayer_buzz;
      // Found as a plain View, since only the binding made from it is kept.
      View audioplayerBuzz = ViewBindings.findChildViewById(rootView, id);
      if (audioplayerBuzz == null) {
        break missingId;
      }
      // Built right after its lookup, before the remaining children are checked, so this nested
      // binding already exists if a later lookup fails and bind throws.
      LayoutAudioViewPreviewBinding binding_audioplayerBuzz = LayoutAudioViewPreviewBinding.bind(audioplayerBuzz);

      id = R.id.barchart;
      // Assigning the generic result to BarChart casts it, so a view of another class under this
      // id throws ClassCastException here instead of breaking out.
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
      // Follows the same pattern as the audio preview: the found view goes straight into
      // LayoutMetaViewPreviewBinding.bind.
      LayoutMetaViewPreviewBinding binding_buzzMeta = LayoutMetaViewPreviewBinding.bind(buzzMeta);

      id = R.id.custom_message;
      TextView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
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

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_feed_pager;
      ViewPager newsFeedPager = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedPager == null) {
        break missingId;
      }

      id = R.id.news_item_pic;
      CircularImageView newsItemPic = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.post_report;
      ImageButton postReport = ViewBindings.findChildViewById(rootView, id);
      if (postReport == null) {
        break missingId;
      }

      id = R.id.post_share;
      Button postShare = ViewBindings.findChildViewById(rootView, id);
      if (postShare == null) {
        break missingId;
      }

      id = R.id.rg_poll_options;
      LinearLayout rgPollOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgPollOptions == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.video_item;
      View videoItem = ViewBindings.findChildViewById(rootView, id);
      if (videoItem == null) {
        break missingId;
      }
      LayoutVideoViewPreviewBinding binding_videoItem = LayoutVideoViewPreviewBinding.bind(videoItem);

      // Reached only when all twenty-three lookups succeed. The three preview bindings, not their
      // raw views, are passed in, and the root is cast to CardView, which fails with
      // ClassCastException for any other root type.
      return new HobbyFeedItemsBinding((CardView) rootView, binding_audioplayerBuzz, barchart,
          btnPollApply, binding_buzzMeta, customMessage, imgLike, llComment, llLike, newsDate,
          newsFeedPager, newsItemPic, newsText, newsfeedImage, pollQuestion, postDelete, postEdit,
          postReport, postShare, rgPollOptions, textView, totalCommentCount, totalLikeCount,
          binding_videoItem);
    }
    // Resolves the id left by the failed lookup into a name of the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
