/*
 * Binds the views of the fragment_buzz_post_dialog layout to typed final fields along the same
 * path: both inflate methods end in bind, which either returns a fully populated binding or throws
 * naming the first missing id. Unlike the other fields, layoutPost is not searched for but taken
 * from the root itself, so the root must be a RelativeLayout. One field uses the app's own
 * TouchInterceptorRelativeLayout type, which bind requests by id like any other view.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;
import com.welneLia.service.upload.TouchInterceptorRelativeLayout;

/**
 * Every field is final and non-null once built, because bind calls the constructor only after
 * every lookup has returned a view.
 */
public final class FragmentBuzzPostDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioContainer;

  @NonNull
  public final Button btnBuzzPost;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final TextView imageContainer;

  /**
   * Holds the same object as the private rootView field, giving public access to the root under a
   * second name.
   */
  @NonNull
  public final RelativeLayout layoutPost;

  @NonNull
  public final LinearLayout llPostLayout;

  @NonNull
  public final EditText messageBuzz;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final ConstraintLayout postLayout;

  @NonNull
  public final Spinner postTypeSpinner;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvIav;

  /**
   * Typed as TouchInterceptorRelativeLayout, so the view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final TouchInterceptorRelativeLayout tirlBottomSheet;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView videoContainer;

  /**
   * Private; instances come only from bind, which has done all null checks before calling it.
   */
  private FragmentBuzzPostDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioContainer, @NonNull Button btnBuzzPost,
      @NonNull ImageView crossButton, @NonNull TextView imageContainer,
      @NonNull RelativeLayout layoutPost, @NonNull LinearLayout llPostLayout,
      @NonNull EditText messageBuzz, @NonNull ProgressBar pbUpload,
      @NonNull ConstraintLayout postLayout, @NonNull Spinner postTypeSpinner,
      @NonNull RelativeLayout rlPost, @NonNull RelativeLayout rlUserInfo,
      @NonNull RecyclerView rvIav, @NonNull TouchInterceptorRelativeLayout tirlBottomSheet,
      @NonNull ShapeableImageView userImage, @NonNull TextView userName,
      @NonNull TextView videoContainer) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.btnBuzzPost = btnBuzzPost;
    this.crossButton = crossButton;
    this.imageContainer = imageContainer;
    this.layoutPost = layoutPost;
    this.llPostLayout = llPostLayout;
    this.messageBuzz = messageBuzz;
    this.pbUpload = pbUpload;
    this.postLayout = postLayout;
    this.postTypeSpinner = postTypeSpinner;
    this.rlPost = rlPost;
    this.rlUserInfo = rlUserInfo;
    this.rvIav = rvIav;
    this.tirlBottomSheet = tirlBottomSheet;
    this.userImage = userImage;
    this.userName = userName;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuzzPostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root is added with addView
   * afterwards, so bind gets the inflated RelativeLayout rather than parent. parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentBuzzPostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buzz_post_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 16 children by id below rootView and takes layoutPost from rootView itself, giving 17
   * bound views in all.
   */
  @NonNull
  public static FragmentBuzzPostDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.audio_container;
      TextView audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = R.id.btn_buzz_post;
      Button btnBuzzPost = ViewBindings.findChildViewById(rootView, id);
      if (btnBuzzPost == null) {
        break missingId;
      }

      id = R.id.cross_button;
      ImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.image_container;
      TextView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly and id is left unchanged, so this step never
      // breaks out. A root of another type fails with ClassCastException at this line, before the
      // remaining lookups run.
      RelativeLayout layoutPost = (RelativeLayout) rootView;

      id = R.id.ll_post_layout;
      LinearLayout llPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPostLayout == null) {
        break missingId;
      }

      id = R.id.message_buzz;
      EditText messageBuzz = ViewBindings.findChildViewById(rootView, id);
      if (messageBuzz == null) {
        break missingId;
      }

      id = R.id.pb_upload;
      ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.post_layout;
      ConstraintLayout postLayout = ViewBindings.findChildViewById(rootView, id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.post_type_spinner;
      Spinner postTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (postTypeSpinner == null) {
        break missingId;
      }

      id = R.id.rl_post;
      RelativeLayout rlPost = ViewBindings.findChildViewById(rootView, id);
      if (rlPost == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_iav;
      RecyclerView rvIav = ViewBindings.findChildViewById(rootView, id);
      if (rvIav == null) {
        break missingId;
      }

      id = R.id.tirl_bottom_sheet;
      TouchInterceptorRelativeLayout tirlBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tirlBottomSheet == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_container;
      TextView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object already stored in
      // layoutPost.
      return new FragmentBuzzPostDialogBinding((RelativeLayout) rootView, audioContainer,
          btnBuzzPost, crossButton, imageContainer, layoutPost, llPostLayout, messageBuzz,
          pbUpload, postLayout, postTypeSpinner, rlPost, rlUserInfo, rvIav, tirlBottomSheet,
          userImage, userName, videoContainer);
    }
    // id holds the lookup that broke out, so the message carries that view's full resource name,
    // for example ending in id/audio_container when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
