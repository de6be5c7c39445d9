/*
 * Binds the audio_recorder_view_dialog layout: a custom AudioRecorderView, an ExoPlayer
 * PlayerView, an avatar, a delete button, two progress bars, a recorder container and a title, all
 * under a RelativeLayout root. inflate funnels into bind, which resolves the eight ids one by one
 * in the order the fields are declared and stops at the first one absent. A layout change that
 * drops or renames any of these ids therefore shows up as a NullPointerException at bind time
 * rather than later, when a view is used.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welneLia.R;
import com.welneLia.audiorecording.AudioRecorderView;

public final class AudioRecorderViewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own AudioRecorderView; the generic lookup result is cast to this type on
   * assignment, so a different view class under audio_rec_dialog fails with ClassCastException.
   */
  @NonNull
  public final AudioRecorderView audioRecDialog;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView deleteButtonDialog;

  @NonNull
  public final ProgressBar loadingBarAv;

  @NonNull
  public final ProgressBar loadingBarMeta;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout recorderLayout;

  @NonNull
  public final TextView titleDialog;

  private AudioRecorderViewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioRecorderView audioRecDialog, @NonNull ImageView avatarView,
      @NonNull ImageView deleteButtonDialog, @NonNull ProgressBar loadingBarAv,
      @NonNull ProgressBar loadingBarMeta, @NonNull PlayerView playerView,
      @NonNull LinearLayout recorderLayout, @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.audioRecDialog = audioRecDialog;
    this.avatarView = avatarView;
    this.deleteButtonDialog = deleteButtonDialog;
    this.loadingBarAv = loadingBarAv;
    this.loadingBarMeta = loadingBarMeta;
    this.playerView = playerView;
    this.recorderLayout = recorderLayout;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecorderViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecorderViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_recorder_view_dialog, parent, false);
    // Adding the view here, after inflation, keeps inflate returning the layout root; with
    // attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecorderViewDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field-declaration order, and each one sets id before searching so the throw
      // below can name the view that failed.
      id = R.id.audio_rec_dialog;
      AudioRecorderView audioRecDialog = ViewBindings.findChildViewById(rootView, id);
      if (audioRecDialog == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.delete_button_dialog;
      ImageView deleteButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonDialog == null) {
        break missingId;
      }

      id = R.id.loading_bar_av;
      ProgressBar loadingBarAv = ViewBindings.findChildViewById(rootView, id);
      if (loadingBarAv == null) {
        break missingId;
      }

      id = R.id.loading_bar_meta;
      ProgressBar loadingBarMeta = ViewBindings.findChildViewById(rootView, id);
      if (loadingBarMeta == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recorder_layout;
      LinearLayout recorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (recorderLayout == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast is the last check.
      return new AudioRecorderViewDialogBinding((RelativeLayout) rootView, audioRecDialog,
          avatarView, deleteButtonDialog, loadingBarAv, loadingBarMeta, playerView, recorderLayout,
          titleDialog);
    }
    // For example, a layout with every view but title_dialog passes seven checks and then throws
    // naming title_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
