/*
 * Gives typed access to the views of the anp_ar_layout layout, whose root RelativeLayout is also
 * exposed as recordContainer. inflate builds the tree and passes the root to bind. bind resolves
 * eight child views by id in field order and returns one binding, or throws naming the first id it
 * could not find. Its field names are a subset of AnpArDialogLayoutBinding's, but here
 * recordContainer is the root and not a looked-up child.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.audiorecording.wavevisualizer.LineBarVisualizer;

public final class AnpArLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout anpLayoutSeekAndAudioFreq;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView fileNameView;

  @NonNull
  public final LineBarVisualizer horizontalWave;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView playButton;

  /**
   * Same object as rootView; bind casts the root instead of searching for R.id.record_container.
   */
  @NonNull
  public final RelativeLayout recordContainer;

  @NonNull
  public final TextView timerView;

  @NonNull
  public final TextView timerViewCurrent;

  /**
   * Only bind calls this, once all eight lookups have returned non-null views.
   */
  private AnpArLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout anpLayoutSeekAndAudioFreq, @NonNull ImageView deleteButton,
      @NonNull TextView fileNameView, @NonNull LineBarVisualizer horizontalWave,
      @NonNull ImageView pauseButton, @NonNull ImageView playButton,
      @NonNull RelativeLayout recordContainer, @NonNull TextView timerView,
      @NonNull TextView timerViewCurrent) {
    this.rootView = rootView;
    this.anpLayoutSeekAndAudioFreq = anpLayoutSeekAndAudioFreq;
    this.deleteButton = deleteButton;
    this.fileNameView = fileNameView;
    this.horizontalWave = horizontalWave;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.recordContainer = recordContainer;
    this.timerView = timerView;
    this.timerViewCurrent = timerViewCurrent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnpArLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnpArLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, if requested.
    View root = inflater.inflate(R.layout.anp_ar_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnpArLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.anp_layout_seek_and_audio_freq;
      LinearLayout anpLayoutSeekAndAudioFreq = ViewBindings.findChildViewById(rootView, id);
      if (anpLayoutSeekAndAudioFreq == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.file_name_view;
      TextView fileNameView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameView == null) {
        break missingId;
      }

      id = R.id.horizontal_wave;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // LineBarVisualizer throws ClassCastException.
      LineBarVisualizer horizontalWave = ViewBindings.findChildViewById(rootView, id);
      if (horizontalWave == null) {
        break missingId;
      }

      id = R.id.pause_button;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout fails here only
      // after the first six lookups succeed.
      RelativeLayout recordContainer = (RelativeLayout) rootView;

      id = R.id.timer_view;
      TextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.timer_view_current;
      TextView timerViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timerViewCurrent == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field; it is the same object as
      // recordContainer.
      return new AnpArLayoutBinding((RelativeLayout) rootView, anpLayoutSeekAndAudioFreq,
          deleteButton, fileNameView, horizontalWave, pauseButton, playButton, recordContainer,
          timerView, timerViewCurrent);
    }
    // Lookups stop at the first break. Example: if both play_button and timer_view are missing,
    // play_button is reported because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
