/*
 * Binds the R.layout.news_feed_post_options layout, giving typed access to a ConstraintLayout root
 * and six child views. inflate builds the tree and passes its root to bind, which looks up each id
 * in order and throws on the first one missing. The private constructor is reached only from bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class NewsFeedPostOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields it is not found by id; it is the view given to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView phAdd;

  /**
   * Declared as an ImageView here, while NewsFeedPostBinding binds the same ph_audio id as a
   * RelativeLayout; each binding's type follows its own layout.
   */
  @NonNull
  public final ImageView phAudio;

  @NonNull
  public final RelativeLayout phVideo;

  @NonNull
  public final TextView tvPostOptions;

  @NonNull
  public final ImageView videoIconNf;

  private NewsFeedPostOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ImageView phAdd, @NonNull ImageView phAudio,
      @NonNull RelativeLayout phVideo, @NonNull TextView tvPostOptions,
      @NonNull ImageView videoIconNf) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.phAdd = phAdd;
    this.phAudio = phAudio;
    this.phVideo = phVideo;
    this.tvPostOptions = tvPostOptions;
    this.videoIconNf = videoIconNf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFeedPostOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is added only after inflating with
   * attach set to false, so the returned binding wraps the layout's root rather than the parent.
   */
  @NonNull
  public static NewsFeedPostOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_feed_post_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFeedPostOptionsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id kept for the error message.
    int id;
    // Example: with delete_button and ph_add present but ph_audio absent, the break leaves id at
    // R.id.ph_audio, so the error names that id and ph_video onward are never searched.
    missingId: {
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.ph_add;
      ImageView phAdd = ViewBindings.findChildViewById(rootView, id);
      if (phAdd == null) {
        break missingId;
      }

      id = R.id.ph_audio;
      ImageView phAudio = ViewBindings.findChildViewById(rootView, id);
      if (phAudio == null) {
        break missingId;
      }

      id = R.id.ph_video;
      RelativeLayout phVideo = ViewBindings.findChildViewById(rootView, id);
      if (phVideo == null) {
        break missingId;
      }

      id = R.id.tv_post_options;
      TextView tvPostOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOptions == null) {
        break missingId;
      }

      id = R.id.video_icon_nf;
      ImageView videoIconNf = ViewBindings.findChildViewById(rootView, id);
      if (videoIconNf == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only after all six lookups succeed.
      return new NewsFeedPostOptionsBinding((ConstraintLayout) rootView, deleteButton, phAdd,
          phAudio, phVideo, tvPostOptions, videoIconNf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
