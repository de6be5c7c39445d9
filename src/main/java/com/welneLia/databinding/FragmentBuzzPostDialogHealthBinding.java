/*
 * Binds the views of the fragment_buzz_post_dialog_health layout to typed, non-null fields so
 * callers can reach them without their own lookups. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated root to bind. Both routes end in
 * bind, which looks up each required view by id and builds the instance only when every one is
 * found. The root must be a RelativeLayout, and that same object is returned by getRoot() and
 * stored as layoutPost. Once built, an instance only holds references and keeps no other state.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentBuzzPostDialogHealthBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is kept private, so getRoot() is the only accessor and it
   * keeps the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioContainer;

  @NonNull
  public final Button btnBuzzPost;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView imageContainer;

  /**
   * This view is not looked up by id. bind sets it to the root view itself, so this field and
   * getRoot() refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutPost;

  @NonNull
  public final LinearLayout llPostLayout;

  @NonNull
  public final EditText messageBuzz;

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

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView videoContainer;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private FragmentBuzzPostDialogHealthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioContainer, @NonNull Button btnBuzzPost,
      @NonNull ImageView crossButton, @NonNull View divider, @NonNull TextView imageContainer,
      @NonNull RelativeLayout layoutPost, @NonNull LinearLayout llPostLayout,
      @NonNull EditText messageBuzz, @NonNull ConstraintLayout postLayout,
      @NonNull Spinner postTypeSpinner, @NonNull RelativeLayout rlPost,
      @NonNull RelativeLayout rlUserInfo, @NonNull RecyclerView rvIav,
      @NonNull ShapeableImageView userImage, @NonNull TextView userName,
      @NonNull TextView videoContainer) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.btnBuzzPost = btnBuzzPost;
    this.crossButton = crossButton;
    this.divider = divider;
    this.imageContainer = imageContainer;
    this.layoutPost = layoutPost;
    this.llPostLayout = llPostLayout;
    this.messageBuzz = messageBuzz;
    this.postLayout = postLayout;
    this.postTypeSpinner = postTypeSpinner;
    this.rlPost = rlPost;
    this.rlUserInfo = rlUserInfo;
    this.rvIav = rvIav;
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
  public static FragmentBuzzPostDialogHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuzzPostDialogHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it, and attaching is
    // left to the next step. When attachToParent is true, parent must not be null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.fragment_buzz_post_dialog_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentBuzzPostDialogHealthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. Lookups run in this fixed order and stop at the first miss. For example, with
    // audio_container found but btn_buzz_post absent, the message names btn_buzz_post and no later
    // id is searched.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_container;
      TextView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The root itself is used here rather than a searched child, so this entry can never break
      // the block. The cast throws ClassCastException if the root is not a RelativeLayout.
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

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field, which is the same object as layoutPost.
      return new FragmentBuzzPostDialogHealthBinding((RelativeLayout) rootView, audioContainer,
          btnBuzzPost, crossButton, divider, imageContainer, layoutPost, llPostLayout, messageBuzz,
          postLayout, postTypeSpinner, rlPost, rlUserInfo, rvIav, userImage, userName,
          videoContainer);
    }
    // Turns the numeric id left by the break into its resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name, never by returning a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
