/*
 * Wraps one inflated news feed post layout and keeps a typed reference to each of its child views,
 * so callers reach them as fields instead of repeating lookups. Either inflate overload builds the
 * tree from R.layout.news_feed_post and hands the root to bind. bind looks up every required id in
 * a fixed order and stops at the first one that is absent. Only bind calls the private
 * constructor, so every instance holds all its fields non-null. Each field is final and set once,
 * and the object keeps no other state.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class NewsFeedPostBinding implements ViewBinding {
  /**
   * Holds the view that inflate produced or the caller passed to bind, cast to RelativeLayout.
   * getRoot returns it, and it is the same object as mainContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field refers to the view found under its matching id inside the rootView tree,
   * assigned once from bind's lookups.
   */
  @NonNull
  public final TextView audioContainer;

  @NonNull
  public final ImageView audioIconNf;

  @NonNull
  public final Button btnAttachImage;

  @NonNull
  public final Button btnFeedPost;

  @NonNull
  public final ImageButton btnRemoveImage;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView deleteButtonAudio;

  @NonNull
  public final ImageView deleteButtonImage;

  @NonNull
  public final TextView edtPost;

  @NonNull
  public final TextView hobbyAudioContainer;

  @NonNull
  public final TextView hobbyImageContainer;

  @NonNull
  public final TextView hobbyVideoContainer;

  @NonNull
  public final TextView imageContainer;

  @NonNull
  public final ImageView imageIconNf;

  @NonNull
  public final ImageView imgAttched;

  @NonNull
  public final ShapeableImageView imgPreviewNf;

  @NonNull
  public final ConstraintLayout layoutPost;

  @NonNull
  public final LinearLayout llHobbyFeedPost;

  /**
   * This field is not found by id. bind fills it by casting the root itself, so it always refers
   * to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout mainContent;

  /**
   * phAudio, phImage and phVideo are RelativeLayout containers here, while
   * NewsFeedPostOptionsBinding binds the same ph_audio id as an ImageView; each binding's types
   * follow its own layout.
   */
  @NonNull
  public final RelativeLayout phAudio;

  @NonNull
  public final RelativeLayout phImage;

  @NonNull
  public final RelativeLayout phVideo;

  @NonNull
  public final ConstraintLayout postLayout;

  @NonNull
  public final ConstraintLayout rvVideoPreview;

  @NonNull
  public final Spinner spinnerFeedType;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvHobbyTc;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvPostOptions;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final ConstraintLayout uploadContainer;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final TextView videoContainer;

  @NonNull
  public final ImageView videoIconNf;

  @NonNull
  public final FrameLayout videoLayoutNews;

  @NonNull
  public final ShapeableImageView videoThumbnailIconNews;

  /**
   * Declared as plain View, so callers get only the base View API for it unless they cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build one; it only stores references and checks nothing,
   * relying on bind to have ruled out null for every argument.
   */
  private NewsFeedPostBinding(@NonNull RelativeLayout rootView, @NonNull TextView audioContainer,
      @NonNull ImageView audioIconNf, @NonNull Button btnAttachImage, @NonNull Button btnFeedPost,
      @NonNull ImageButton btnRemoveImage, @NonNull ImageView deleteButton,
      @NonNull ImageView deleteButtonAudio, @NonNull ImageView deleteButtonImage,
      @NonNull TextView edtPost, @NonNull TextView hobbyAudioContainer,
      @NonNull TextView hobbyImageContainer, @NonNull TextView hobbyVideoContainer,
      @NonNull TextView imageContainer, @NonNull ImageView imageIconNf,
      @NonNull ImageView imgAttched, @NonNull ShapeableImageView imgPreviewNf,
      @NonNull ConstraintLayout layoutPost, @NonNull LinearLayout llHobbyFeedPost,
      @NonNull RelativeLayout mainContent, @NonNull RelativeLayout phAudio,
      @NonNull RelativeLayout phImage, @NonNull RelativeLayout phVideo,
      @NonNull ConstraintLayout postLayout, @NonNull ConstraintLayout rvVideoPreview,
      @NonNull Spinner spinnerFeedType, @NonNull TextView tvAudio, @NonNull TextView tvHobbyTc,
      @NonNull TextView tvImage, @NonNull TextView tvPostOptions, @NonNull TextView tvText,
      @NonNull TextView tvUserName, @NonNull TextView tvVideo,
      @NonNull ConstraintLayout uploadContainer, @NonNull ShapeableImageView userImage,
      @NonNull TextView videoContainer, @NonNull ImageView videoIconNf,
      @NonNull FrameLayout videoLayoutNews, @NonNull ShapeableImageView videoThumbnailIconNews,
      @NonNull View view) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.audioIconNf = audioIconNf;
    this.btnAttachImage = btnAttachImage;
    this.btnFeedPost = btnFeedPost;
    this.btnRemoveImage = btnRemoveImage;
    this.deleteButton = deleteButton;
    this.deleteButtonAudio = deleteButtonAudio;
    this.deleteButtonImage = deleteButtonImage;
    this.edtPost = edtPost;
    this.hobbyAudioContainer = hobbyAudioContainer;
    this.hobbyImageContainer = hobbyImageContainer;
    this.hobbyVideoContainer = hobbyVideoContainer;
    this.imageContainer = imageContainer;
    this.imageIconNf = imageIconNf;
    this.imgAttched = imgAttched;
    this.imgPreviewNf = imgPreviewNf;
    this.layoutPost = layoutPost;
    this.llHobbyFeedPost = llHobbyFeedPost;
    this.mainContent = mainContent;
    this.phAudio = phAudio;
    this.phImage = phImage;
    this.phVideo = phVideo;
    this.postLayout = postLayout;
    this.rvVideoPreview = rvVideoPreview;
    this.spinnerFeedType = spinnerFeedType;
    this.tvAudio = tvAudio;
    this.tvHobbyTc = tvHobbyTc;
    this.tvImage = tvImage;
    this.tvPostOptions = tvPostOptions;
    this.tvText = tvText;
    this.tvUserName = tvUserName;
    this.tvVideo = tvVideo;
    this.uploadContainer = uploadContainer;
    this.userImage = userImage;
    this.videoContainer = videoContainer;
    this.videoIconNf = videoIconNf;
    this.videoLayoutNews = videoLayoutNews;
    this.videoThumbnailIconNews = videoThumbnailIconNews;
    this.view = view;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root with its narrower RelativeLayout
   * type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, and the root
   * is left unattached for the caller to place.
   */
  @NonNull
  public static NewsFeedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since addView is then called on it
   * directly.
   */
  @NonNull
  public static NewsFeedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only to build layout
    // params for the root. Attaching is done by the explicit addView below, which keeps bind
    // working on the layout's root rather than on the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.news_feed_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id, whether inflated here or elsewhere. It
   * throws NullPointerException naming the first absent id, and ClassCastException if the root is
   * not a RelativeLayout or a found view does not match its field's type.
   */
  @NonNull
  public static NewsFeedPostBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before the lookup, so when a break leaves the block, id still names the
    // view that was missing. Example: if audio_container is found but audio_icon_nf is not, id
    // holds R.id.audio_icon_nf at the break, the message names that resource, and no later id is
    // searched.
    missingId: {
      id = R.id.audio_container;
      // findChildViewById returns a type inferred from the target variable, so a view with this id
      // but of another class fails here with ClassCastException rather than yielding null.
      TextView audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = R.id.audio_icon_nf;
      ImageView audioIconNf = ViewBindings.findChildViewById(rootView, id);
      if (audioIconNf == null) {
        break missingId;
      }

      id = R.id.btn_attach_image;
      Button btnAttachImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachImage == null) {
        break missingId;
      }

      id = R.id.btn_feed_post;
      Button btnFeedPost = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedPost == null) {
        break missingId;
      }

      id = R.id.btn_remove_image;
      ImageButton btnRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveImage == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_button_audio;
      ImageView deleteButtonAudio = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonAudio == null) {
        break missingId;
      }

      id = R.id.delete_button_image;
      ImageView deleteButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonImage == null) {
        break missingId;
      }

      id = R.id.edt_post;
      TextView edtPost = ViewBindings.findChildViewById(rootView, id);
      if (edtPost == null) {
        break missingId;
      }

      id = R.id.hobby_audio_container;
      TextView hobbyAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (hobbyAudioContainer == null) {
        break missingId;
      }

      id = R.id.hobby_image_container;
      TextView hobbyImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (hobbyImageContainer == null) {
        break missingId;
      }

      id = R.id.hobby_video_container;
      TextView hobbyVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (hobbyVideoContainer == null) {
        break missingId;
      }

      id = R.id.image_container;
      TextView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_icon_nf;
      ImageView imageIconNf = ViewBindings.findChildViewById(rootView, id);
      if (imageIconNf == null) {
        break missingId;
      }

      id = R.id.img_attched;
      ImageView imgAttched = ViewBindings.findChildViewById(rootView, id);
      if (imgAttched == null) {
        break missingId;
      }

      id = R.id.img_preview_nf;
      ShapeableImageView imgPreviewNf = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewNf == null) {
        break missingId;
      }

      id = R.id.layout_post;
      ConstraintLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.ll_hobby_feed_post;
      LinearLayout llHobbyFeedPost = ViewBindings.findChildViewById(rootView, id);
      if (llHobbyFeedPost == null) {
        break missingId;
      }

      // The root itself serves as mainContent, so it needs no lookup or null check. The cast means
      // a root of another type fails here with ClassCastException, after the earlier ids were
      // already found, instead of with the missing-id error.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.ph_audio;
      RelativeLayout phAudio = ViewBindings.findChildViewById(rootView, id);
      if (phAudio == null) {
        break missingId;
      }

      id = R.id.ph_image;
      RelativeLayout phImage = ViewBindings.findChildViewById(rootView, id);
      if (phImage == null) {
        break missingId;
      }

      id = R.id.ph_video;
      RelativeLayout phVideo = ViewBindings.findChildViewById(rootView, id);
      if (phVideo == null) {
        break missingId;
      }

      id = R.id.post_layout;
      ConstraintLayout postLayout = ViewBindings.findChildViewById(rootView, id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.rv_video_preview;
      ConstraintLayout rvVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoPreview == null) {
        break missingId;
      }

      id = R.id.spinner_feed_type;
      Spinner spinnerFeedType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFeedType == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_hobby_tc;
      TextView tvHobbyTc = ViewBindings.findChildViewById(rootView, id);
      if (tvHobbyTc == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_post_options;
      TextView tvPostOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOptions == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.upload_container;
      ConstraintLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.video_container;
      TextView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_icon_nf;
      ImageView videoIconNf = ViewBindings.findChildViewById(rootView, id);
      if (videoIconNf == null) {
        break missingId;
      }

      id = R.id.video_layout_news;
      FrameLayout videoLayoutNews = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutNews == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_icon_news;
      ShapeableImageView videoThumbnailIconNews = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailIconNews == null) {
        break missingId;
      }

      // This is the last required id, so reaching the return below means every earlier lookup
      // succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, because many
      // neighbouring parameters share a type and a swapped pair would still compile.
      return new NewsFeedPostBinding((RelativeLayout) rootView, audioContainer, audioIconNf,
          btnAttachImage, btnFeedPost, btnRemoveImage, deleteButton, deleteButtonAudio,
          deleteButtonImage, edtPost, hobbyAudioContainer, hobbyImageContainer, hobbyVideoContainer,
          imageContainer, imageIconNf, imgAttched, imgPreviewNf, layoutPost, llHobbyFeedPost,
          mainContent, phAudio, phImage, phVideo, postLayout, rvVideoPreview, spinnerFeedType,
          tvAudio, tvHobbyTc, tvImage, tvPostOptions, tvText, tvUserName, tvVideo, uploadContainer,
          userImage, videoContainer, videoIconNf, videoLayoutNews, videoThumbnailIconNews, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a binding with some fields
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
