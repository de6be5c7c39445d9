/*
 * Wraps the view tree of the edit_news_feed layout in an object whose public final fields hold
 * each required child, so callers can reach them without their own lookups. Either inflate
 * overload inflates the layout, adds it to a parent only on request, and hands the root to bind;
 * bind can also be called directly on a tree inflated elsewhere. bind looks each child up by ID in
 * a fixed order, wraps the image_viewer_enf and toolbar children in their own binding types, and
 * only then calls the private constructor. If any lookup comes back null, no object is built and a
 * NullPointerException naming that resource ID is thrown instead.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class EditNewsFeedBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; bind casts the same root into both this field
   * and editNfParent, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioIconNf;

  @NonNull
  public final Button btnFeedPost;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView deleteButtonAudio;

  @NonNull
  public final ImageView deleteButtonImage;

  @NonNull
  public final ConstraintLayout editNfParent;

  @NonNull
  public final EditText edtPost;

  @NonNull
  public final ImageView imageIconNf;

  /**
   * Holds the object that FullScreenImageViewerBinding.bind returned for the image_viewer_enf
   * child, not the child view itself.
   */
  @NonNull
  public final FullScreenImageViewerBinding imageViewerEnf;

  @NonNull
  public final ShapeableImageView imgPreviewNf;

  @NonNull
  public final RelativeLayout phAudio;

  @NonNull
  public final RelativeLayout phImage;

  @NonNull
  public final RelativeLayout phVideo;

  /**
   * Likewise holds the result of ToolbarBinding.bind on the toolbar child rather than the child
   * view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final ConstraintLayout uploadContainer;

  @NonNull
  public final ImageView videoIconNf;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final ShapeableImageView videoThumbnailIcon;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * checks nothing, relying on bind to have rejected nulls first.
   */
  private EditNewsFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audioIconNf,
      @NonNull Button btnFeedPost, @NonNull ImageView deleteButton,
      @NonNull ImageView deleteButtonAudio, @NonNull ImageView deleteButtonImage,
      @NonNull ConstraintLayout editNfParent, @NonNull EditText edtPost,
      @NonNull ImageView imageIconNf, @NonNull FullScreenImageViewerBinding imageViewerEnf,
      @NonNull ShapeableImageView imgPreviewNf, @NonNull RelativeLayout phAudio,
      @NonNull RelativeLayout phImage, @NonNull RelativeLayout phVideo,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAudio, @NonNull TextView tvImage,
      @NonNull TextView tvVideo, @NonNull ConstraintLayout uploadContainer,
      @NonNull ImageView videoIconNf, @NonNull FrameLayout videoLayout,
      @NonNull ShapeableImageView videoThumbnailIcon) {
    this.rootView = rootView;
    this.audioIconNf = audioIconNf;
    this.btnFeedPost = btnFeedPost;
    this.deleteButton = deleteButton;
    this.deleteButtonAudio = deleteButtonAudio;
    this.deleteButtonImage = deleteButtonImage;
    this.editNfParent = editNfParent;
    this.edtPost = edtPost;
    this.imageIconNf = imageIconNf;
    this.imageViewerEnf = imageViewerEnf;
    this.imgPreviewNf = imgPreviewNf;
    this.phAudio = phAudio;
    this.phImage = phImage;
    this.phVideo = phVideo;
    this.toolbar = toolbar;
    this.tvAudio = tvAudio;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
    this.uploadContainer = uploadContainer;
    this.videoIconNf = videoIconNf;
    this.videoLayout = videoLayout;
    this.videoThumbnailIcon = videoThumbnailIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the returned root has
   * no parent and no layout params taken from one.
   */
  @NonNull
  public static EditNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even when it is not
   * attached; when attachToParent is true the parent must not be null, because addView is called
   * on it directly.
   */
  @NonNull
  public static EditNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.edit_news_feed, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the parent still keeps the
      // newly added view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order and stops at the first one missing, so a later missing ID
   * is not reported until the earlier ones exist. For example, if btn_feed_post is absent, its
   * lookup returns null, the break leaves id holding R.id.btn_feed_post, and the message reads
   * "Missing required view with ID: " followed by that ID's resource name.
   */
  @NonNull
  public static EditNewsFeedBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, once the labelled block is left by a break, it still
    // holds the ID that failed; the only return is inside the block.
    int id;
    missingId: {
      id = R.id.audio_icon_nf;
      ImageView audioIconNf = ViewBindings.findChildViewById(rootView, id);
      if (audioIconNf == null) {
        break missingId;
      }

      id = R.id.btn_feed_post;
      Button btnFeedPost = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedPost == null) {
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

      // The root itself is exposed under this name with no lookup; the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout editNfParent = (ConstraintLayout) rootView;

      id = R.id.edt_post;
      EditText edtPost = ViewBindings.findChildViewById(rootView, id);
      if (edtPost == null) {
        break missingId;
      }

      id = R.id.image_icon_nf;
      ImageView imageIconNf = ViewBindings.findChildViewById(rootView, id);
      if (imageIconNf == null) {
        break missingId;
      }

      id = R.id.image_viewer_enf;
      // Looked up as a plain View and null-checked here, then passed to
      // FullScreenImageViewerBinding.bind, which builds the nested binding from it.
      View imageViewerEnf = ViewBindings.findChildViewById(rootView, id);
      if (imageViewerEnf == null) {
        break missingId;
      }
      FullScreenImageViewerBinding binding_imageViewerEnf = FullScreenImageViewerBinding.bind(imageViewerEnf);

      id = R.id.img_preview_nf;
      ShapeableImageView imgPreviewNf = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewNf == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      // The toolbar child gets the same treatment: its nested binding is built only after the null
      // check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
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

      id = R.id.video_icon_nf;
      ImageView videoIconNf = ViewBindings.findChildViewById(rootView, id);
      if (videoIconNf == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_icon;
      ShapeableImageView videoThumbnailIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the rootView
      // parameter, the same object already held as editNfParent.
      return new EditNewsFeedBinding((ConstraintLayout) rootView, audioIconNf, btnFeedPost,
          deleteButton, deleteButtonAudio, deleteButtonImage, editNfParent, edtPost, imageIconNf,
          binding_imageViewerEnf, imgPreviewNf, phAudio, phImage, phVideo, binding_toolbar, tvAudio,
          tvImage, tvVideo, uploadContainer, videoIconNf, videoLayout, videoThumbnailIcon);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name for a readable
    // message; it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
